/*
 * Events a view model hands its screen, one subclass per kind, so a when over the sealed AppEvent
 * can cover them all. Numbered events carry a code the receiver matches on, with optional text,
 * result code, list and payload that default to empty, zero or null.
 */
package norsaria.companyuser.mobileapp.event

import norsaria.companyuser.mobileapp.custom.CustomDialog
import norsaria.companyuser.mobileapp.custom.CustomDialogListener
import norsaria.companyuser.mobileapp.model.DriverItem
import norsaria.companyuser.mobileapp.`object`.ObjKeyObjectPair
import norsaria.companyuser.mobileapp.socket.SyncPacket

/**
 * What a view model sends its screen: numbered events, lists, toasts and message boxes.
 */
sealed class AppEvent {
    /**
     * data is Any?, so the receiver casts it according to what num means.
     */
    class Event(val num: Int, val message: String = "", val retCd: Int = 0, val data: Any? = null) : AppEvent()

    class EventList(val num: Int, val list: List<*>? = null, val data: Any? = null, val value: Int = 0, val text: String = "") : AppEvent()

    class GridMenuAdapter(val list: List<ObjKeyObjectPair>, val item: DriverItem) : AppEvent()

    class NotifyEvent(val num: Int) : AppEvent()

    class OrderStateChange(
        val orderId: Long,
        val orderState: Int,
        val newState: Int,
        val extraDataInt: Int,
        val extraDataVar: String,
        val returnMessage: String,
        val driverName: String = "",
    ) : AppEvent()

    class SyncPacketEvent(val packet: SyncPacket.Base) : AppEvent()

    /**
     * duration takes the platform Toast length constants and is LENGTH_SHORT when omitted.
     */
    class Toast(val message: String, val duration: Int = android.widget.Toast.LENGTH_SHORT) : AppEvent()

    class DialogOpen(val customDialog: CustomDialog) : AppEvent()

    class DialogClose(val customDialog: CustomDialog) : AppEvent()

    class createMessageBox(
        title: String? = null,
        message: String = "",
        val cancel: String = "",
        val center: String = "",
        val ok: String = "확 인",
        val event: CustomDialogListener? = null,
        val is_copy: Boolean = false,
    ) : AppEvent() {
        /**
         * A null or missing title falls back to the default notice text.
         */
        val title: String = title ?: "알 림"
        /**
         * The message argument is kept as content.
         */
        val content: String = message
    }
}
