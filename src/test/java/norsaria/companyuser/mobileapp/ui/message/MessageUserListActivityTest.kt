/*
 * Checks that a message typed on the driver-messaging screen reaches each checked driver. Two
 * drivers are written straight into the app's Room database file, and the screen is opened through
 * DriverScreens against a StubServer. The test checks all of them, sends one text and then polls
 * the server's getMessageList for each driver id until the text is there.
 */
package norsaria.companyuser.mobileapp.ui.message

import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.appmain.AppCore
import norsaria.companyuser.mobileapp.room.AppDatabase
import norsaria.companyuser.mobileapp.ui.DriverScreens
import norsaria.companyuser.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageUserListActivityTest {
    /**
     * StubServer.start(0) runs while the field is built, so the server is up before any screen
     * opens; the port it returns is handed to DriverScreens.
     */
    private val screens = DriverScreens(StubServer.start(0))

    @After
    fun stop() {
        StubServer.stop()
        AppCore.releaseInstance()
    }

    @Test
    fun messageGoesToEveryCheckedDriver() {
        // The local store holds the drivers that the sync socket brought in.
        Room.databaseBuilder(screens.context, AppDatabase::class.java, "app_database.db").allowMainThreadQueries().build().run {
            // Eighteen ", 0" values fill the eighteen columns from locateX to takingOrderCount, so
            // each row gives 23 values for the 23 named columns.
            val zeros = ", 0".repeat(18)
            openHelper.writableDatabase.execSQL("INSERT INTO tbDriver (driverId, stateCd, companyId, driverOnline, locateX, locateY, driverInfoState, isAttendance, runningCount, doneCount, companyLevel0Id, companyLevel1Id, companyLevel2Id, companyLevel3Id, companyLevel4Id, companyParentId, companyConfigFlag, companyLevel1ConfigFlag, companyLevel2ConfigFlag, driverState, allOrderCount, takingOrderCount, driverName) VALUES (11, 1, 100, 1$zeros, '박기사'), (12, 1, 101, 1$zeros, '최기사')")
            // Closing releases this connection before the screen opens its own connection on the
            // same file.
            close()
        }
        val screen = screens.startHilt(MessageUserListActivity::class.java, R.string.key_user_type to "DRV")
        val list = screen.findViewById<RecyclerView>(R.id.rv_list)
        // The list fills asynchronously, so the test waits until both inserted drivers are rows
        // before it checks all of them.
        screens.waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        screen.findViewById<CheckBox>(R.id.chk_all).performClick()
        screen.findViewById<EditText>(R.id.edt_message).setText("오늘 비가 옵니다")
        screen.findViewById<Button>(R.id.btn_send).performClick()
        // Sending finishes after the click returns, so the test waits on driver 12's thread first
        // and then asserts both. A send that reached only some drivers fails.
        screens.waitFor { screens.askApi("getMessageList", "targetType=DRV", "targetId=12").contains("오늘 비가 옵니다") }
        assertTrue(screens.askApi("getMessageList", "targetType=DRV", "targetId=11").contains("오늘 비가 옵니다"))
        assertTrue(screens.askApi("getMessageList", "targetType=DRV", "targetId=12").contains("오늘 비가 옵니다"))
    }
}
