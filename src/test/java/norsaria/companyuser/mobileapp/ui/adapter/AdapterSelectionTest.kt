/*
 * Builds the row views of two list adapters directly, without an activity, clicks a row and
 * compares the adapter's selection with the item objects' own fields. One test shows that a
 * quick-menu tick doesn't write into the menu's is_show, and the other that a company row's
 * checked mark follows the item the click callback changed.
 */
package norsaria.companyuser.mobileapp.ui.adapter

import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.ListView
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.`object`.ObjMenu
import norsaria.companyuser.mobileapp.model.RegCompanyItem
import norsaria.companyuser.mobileapp.ui.dialogadapter.DlgRegCompanyAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdapterSelectionTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun quickMenuTicksAreKeptApartFromTheMenusShowFlag() {
        // The first menu starts hidden and the second shown, so the adapter's initial ticks can be
        // told apart.
        val menus = listOf(ObjMenu(1, 0, "업체"), ObjMenu(2, 0, "공지").apply { is_show = true })
        val adapter = DlgKeyQuickMenuAdapter(context, menus)
        val row = adapter.getView(0, null, ListView(context))
        // Clicking the first row's checkbox ticks it in the adapter.
        row.findViewById<CheckBox>(R.id.chk_quick_menu_item)!!.performClick()

        assertTrue(adapter.isCheckd(0))
        // The tick lives only in the adapter; the menu object's is_show stays false.
        assertFalse(menus[0].is_show)
        // Row 1 starts ticked because its menu was shown, and index 2, past the two menus, reports
        // false.
        assertTrue(adapter.isCheckd(1))
        assertFalse(adapter.isCheckd(2))
    }

    @Test
    fun companyPickShowsTheMarkTheClickLeft() {
        val company = RegCompanyItem(companyId = 7, companyName = "강남")
        var picked: RegCompanyItem? = null
        // The callback records the item and flips isCheck, so any mark drawn after the click must
        // come from the changed item.
        val adapter = DlgRegCompanyAdapter(listOf(company)) { picked = it; it.isCheck = !it.isCheck }
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        holder.textView.performClick()

        assertEquals(company, picked)
        assertEquals("강남", holder.textView.text.toString())
        // The row is a CheckedTextView, and its checked state matches the isCheck that the
        // callback flipped.
        assertTrue((holder.textView as CheckedTextView).isChecked)
    }
}
