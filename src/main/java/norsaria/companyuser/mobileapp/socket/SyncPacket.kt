package norsaria.companyuser.mobileapp.socket

import com.google.gson.annotations.SerializedName
import norsaria.companyuser.mobileapp.model.Order

/** What the sync server pushes: one JSON object a line, told apart by its "cmd". */
class SyncPacket {
    enum class NetCommand(val cmd: String, val type: Class<out Base>) {
        ORDER_ADD("ORDER_ADD", OrderResponse::class.java),
        ORDER_STATE_CHANGE("ORDER_STATE_CHANGE", OrderStateChange::class.java),
        SERVER_COMMON_MESSAGE("SERVER_COMMON_MESSAGE", ServerCommonMessage::class.java),
    }

    open class Base(@SerializedName("cmd") val commend: String = "")

    /** The new order itself comes along, so the order store needs no request for it. */
    class OrderResponse(val orderId: Long = 0, val order: Order? = null) : Base(NetCommand.ORDER_ADD.cmd)

    /** The changed order comes along when the server sends it; otherwise only its state is stored. */
    class OrderStateChange(val orderId: Long = 0, val stateCd: Int = 0, val order: Order? = null) : Base(NetCommand.ORDER_STATE_CHANGE.cmd)

    class ServerCommonMessage(
        val nid: Long = 0,
        val userId: Int = 0,
        val companyId: Int = 0,
        val title: String = "",
        val message: String = "",
        val regPerson: String = "",
        val regDate: String = "",
        val msgType: Int = 0,
    ) : Base(NetCommand.SERVER_COMMON_MESSAGE.cmd)
}
