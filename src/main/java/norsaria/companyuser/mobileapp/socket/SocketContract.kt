package norsaria.companyuser.mobileapp.socket

interface SocketContract {
    /** True between the server's accepted LOGIN and the loss of the connection. */
    val isConnected: Boolean

    fun connect()

    fun disconnect()
}
