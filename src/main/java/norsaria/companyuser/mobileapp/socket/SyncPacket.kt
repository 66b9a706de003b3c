package norsaria.companyuser.mobileapp.socket

import com.google.gson.annotations.SerializedName

/** What the sync server pushes: one JSON object a line, told apart by its "cmd". */
class SyncPacket {
    enum class NetCommand(val cmd: String, val type: Class<out Base>) {
        ORDER_ADD("ORDER_ADD", OrderResponse::class.java),
        ORDER_STATE_CHANGE("ORDER_STATE_CHANGE", OrderStateChange::class.java),
        SERVER_COMMON_MESSAGE("SERVER_COMMON_MESSAGE", ServerCommonMessage::class.java),
    }

    open class Base(@SerializedName("cmd") val commend: String = "")

    class OrderResponse(val orderId: Long = 0) : Base(NetCommand.ORDER_ADD.cmd)

    class OrderStateChange(val orderId: Long = 0, val stateCd: Int = 0) : Base(NetCommand.ORDER_STATE_CHANGE.cmd)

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
