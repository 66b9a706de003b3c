/*
 * Checks Main's menu tab and quick menu after a login through MainSession against StubServer. Most
 * screens are checked through the intent Main queues with startActivity. Where a screen's own
 * behaviour matters, the test builds that activity from the queued intent and drives it. In those
 * tests checkActivities(true) makes an undeclared target fail, and stop() shuts the server and
 * releases AppCore.
 */
package norsaria.companyuser.mobileapp.ui.main

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.custom.CustomCircleMenuLayout
import norsaria.companyuser.mobileapp.custom.CustomDialog
import norsaria.companyuser.mobileapp.ui.CompanyCashPointRequestActivity
import norsaria.companyuser.mobileapp.ui.CompanyDeliveryRequestTimeSetupActivity
import norsaria.companyuser.mobileapp.ui.CompanyListActivity
import norsaria.companyuser.mobileapp.ui.CompanyOrderShareListActivity
import norsaria.companyuser.mobileapp.ui.CompanyUserListActivity
import norsaria.companyuser.mobileapp.ui.OrderShareListActivity
import norsaria.companyuser.mobileapp.ui.base.BaseActivity
import norsaria.companyuser.mobileapp.ui.dialog.DialogQuickMenu
import norsaria.companyuser.mobileapp.ui.messagelist.chat.ChatActivity
import norsaria.companyuser.mobileapp.ui.messagelist.message_box.MessageBoxActivity
import norsaria.companyuser.mobileapp.ui.notice.NoticeListActivity
import norsaria.companyuser.mobileapp.ui.setup.Setup
import norsaria.companyuser.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Main's menu tab and its quick menu after a login through the replacement. */
@RunWith(RobolectricTestRunner::class)
class MainMenuTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        StubServer.stop()
        AppCore.releaseInstance()
    }

    private fun login(): Main = MainSession.login()

    private fun <T> await(what: () -> T?): T = MainSession.await(what)

    @Test
    fun menuTabEntriesOpenTheirScreensAndExitAsksToEnd() {
        val main = login()
        val list = MainSession.menuList(main)
        // Every entry except the last opens an activity. Each click's intent is removed with
        // nextStartedActivity, so the next click reads a fresh one. The !! fails if a holder was
        // not laid out.
        val opened = (0 until list.adapter!!.itemCount - 1).map { i ->
            list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            shadowOf(main).nextStartedActivity.component!!.className
        }
        // Eight activity entries in list order; the position of each class here is the entry index
        // that later tests rely on, for example 6 for MessageBoxActivity.
        assertEquals(listOf(CompanyListActivity::class.java, NoticeListActivity::class.java, CompanyUserListActivity::class.java,
            OrderShareListActivity::class.java, CompanyOrderShareListActivity::class.java, Setup::class.java, MessageBoxActivity::class.java,
            CompanyCashPointRequestActivity::class.java).map { it.name }, opened)

        // The last entry shows an exit confirmation instead of starting an activity.
        list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.performClick()
        val box = await { ShadowDialog.getShownDialogs().filterIsInstance<CustomDialog>().lastOrNull { it.isShowing } }
        assertEquals(context.getString(R.string.text_app_exit), box.findViewById<TextView>(R.id.tvw_custom_dialog_message)!!.text.toString())
    }

    @Test
    fun quickMenuOpensAChosenScreenWithTheLoginCompany() {
        // The request-time setup (entry 12) chosen beside the company list (entry 0).
        context.getSharedPreferences("PrefData", Context.MODE_PRIVATE).edit().putInt("quick_menu", (1 shl 12) or 1).commit()
        // quick_menu is a bit mask with one bit per entry: (1 shl 12) or 1 is 4097, which chooses
        // entries 12 and 0.
        val main = login()
        main.findViewById<View>(R.id.btn_quick_menu).performClick()
        val dialog = await { ShadowDialog.getShownDialogs().filterIsInstance<DialogQuickMenu>().lastOrNull { it.isShowing } }
        val circle = dialog.findViewById<CustomCircleMenuLayout>(R.id.circle_menu_layout)!!
        // Three children for the two chosen entries; clicking the one at index 2 must start the
        // request-time setup.
        assertEquals(3, circle.childCount)
        circle.getChildAt(2).performClick()

        val started = shadowOf(main).nextStartedActivity
        assertEquals(CompanyDeliveryRequestTimeSetupActivity::class.java.name, started.component!!.className)
        // The login company 100 is passed under key_company_id.
        assertEquals(100, started.getIntExtra(context.getString(R.string.key_company_id), 0))
        // Choosing an entry also closes the quick menu.
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun twoMessagesSentToADriverFromTheMessageBoxShowOnTheChatScreen() {
        shadowOf(context).checkActivities(true)
        val main = login()
        // Entry 6 opens MessageBoxActivity, which is built from the queued intent.
        MainSession.menuList(main).findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        val box = Robolectric.buildActivity(MessageBoxActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The first conversation in the box opens ChatActivity, which is built in the same way.
        await { box.findViewById<RecyclerView>(R.id.rv_message_box_list).findViewHolderForAdapterPosition(0) }.itemView.performClick()
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(box).nextStartedActivity).setup().get()
        val rows = chat.findViewById<RecyclerView>(R.id.rv_chat_list)
        for (text in listOf("배차 확인 바랍니다", "곧 도착합니다")) {
            chat.findViewById<EditText>(R.id.et_chat_message).setText(text)
            chat.findViewById<View>(R.id.btn_send_message).performClick()
            // Each send waits until the last row shows that text, so the two messages are checked
            // in order.
            await { chat.rowTexts(rows).takeIf { it.lastOrNull() == text } }
        }
        // The chat already shows one earlier message before the two that were sent.
        assertEquals(listOf("출근했습니다", "배차 확인 바랍니다", "곧 도착합니다"), chat.rowTexts(rows))
    }

    /**
     * Reads only attached children, so rows scrolled out of view would be missing.
     */
    private fun ChatActivity.rowTexts(rows: RecyclerView) =
        (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_message_body).text.toString() }

    @Test
    fun theCompanyPickersLoadTheCompanyPickedFromAFilteredList() {
        shadowOf(context).checkActivities(true)
        val main = login()
        // For entries 2 and 9 the company name sits in different views, so each pair names the
        // entry and the view that opens the picker.
        for ((entry, nameId) in listOf(2 to R.id.tvw_company_name, 9 to R.id.tvw_select_company)) {
            val intent = MainSession.companyMenuEntry(main, 0, entry)
            // The activity class is loaded by name from the intent and cast to BaseActivity
            // without a check, so both screens go through the same build.
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<BaseActivity>, intent).setup().get()
            // The screen's first load must finish before the picker is opened.
            await { screen.takeIf { !it.isWaitHttpRes } }
            screen.findViewById<View>(nameId).performClick()
            val picker = await { ShadowDialog.getShownDialogs().filterIsInstance<CustomDialog>().lastOrNull { it.isShowing } }
            // Typing 서초 filters the list, and its first row is clicked through performItemClick
            // with a view from the adapter. The screen's field must then read 서초지사.
            picker.findViewById<EditText>(R.id.edt_input_text)!!.setText("서초")
            val rows = picker.findViewById<ListView>(R.id.lvw_item)!!
            rows.performItemClick(rows.adapter.getView(0, null, rows), 0, rows.adapter.getItemId(0))
            assertEquals("서초지사", screen.findViewById<TextView>(nameId).text.toString())
        }
    }
}
