/*
 * Exercises CustomDialog, CustomRecyclerView and CustomItemMoveCallback inside a plain activity
 * that Robolectric builds for each test instance. The dialog test records which listener fires
 * when a button is pressed. The list test changes an adapter's item count by hand and checks that
 * the empty view follows it. It also checks that drag and swipe callbacks reach the adapter with
 * the holders' adapter positions.
 */
package norsaria.companyuser.mobileapp.custom

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import norsaria.companyuser.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CustomViewsTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun messageBoxShowsGivenButtonsAndReportsTheOnePressed() {
        val pressed = mutableListOf<String>()
        // Only one of the three button labels is non-empty; the test expects the cancel button to
        // be hidden and only the ok listener to fire.
        val dialog = CustomDialog(activity, "알 림", "저장되었습니다", "", "", "확 인", object : CustomDialogListener {
            override fun onOkClickListener() { pressed += "ok" }
            override fun onCancelClickListener() { pressed += "cancel" }
            override fun onCenterClickListener() { pressed += "center" }
        }, null, false)
        dialog.addView(TextView(activity))
        dialog.show()

        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btn_custom_dialog_cancel)!!.visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.lay_custom_dialog_body)!!.visibility)
        dialog.findViewById<View>(R.id.btn_custom_dialog_ok)!!.performClick()
        assertEquals(listOf("ok"), pressed)
        // Pressing ok is expected to dismiss the dialog as well as report the press.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun listShowsEmptyViewAndPassesDragsAndSwipesToItsAdapter() {
        val moves = mutableListOf<String>()
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CustomItemMoveCallback.ItemTouchHelperAdapter {
            var count = 0
            override fun getItemCount() = count
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(activity)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun onItemMove(fromPos: Int, targetPos: Int) { moves += "move $fromPos $targetPos" }
            override fun onItemDismiss(pos: Int) { moves += "dismiss $pos" }
        }
        val list = CustomRecyclerView(activity)
        val empty = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(list, 400, 800); addView(empty) })
        list.layoutManager = CustomLinearLayoutManager(activity)
        list.setEmptyView(empty)
        list.adapter = adapter
        // With zero items right after the adapter is set, the empty view is expected to be
        // visible.
        assertEquals(View.VISIBLE, empty.visibility)

        adapter.count = 3
        // The list sees the new count only through this change notification, which is expected to
        // hide the empty view.
        adapter.notifyDataSetChanged()
        assertEquals(View.GONE, empty.visibility)
        // Measure and layout create holders for positions 0 to 2; findViewHolderForAdapterPosition
        // returns null for any position that hasn't been laid out.
        list.measure(400, 800)
        list.layout(0, 0, 400, 800)
        ShadowLooper.idleMainLooper()

        val callback = CustomItemMoveCallback(adapter)
        // Dragging holder 0 onto holder 2 must arrive as onItemMove(0, 2), and swiping holder 1
        // must arrive as onItemDismiss(1), in that order.
        callback.onMove(list, list.findViewHolderForAdapterPosition(0)!!, list.findViewHolderForAdapterPosition(2)!!)
        callback.onSwiped(list.findViewHolderForAdapterPosition(1)!!, 0)
        assertEquals(listOf("move 0 2", "dismiss 1"), moves)
    }
}
