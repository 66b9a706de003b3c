package norsaria.companyuser.mobileapp.socket

import kotlinx.coroutines.flow.StateFlow

interface SocketContract {
    /** True between the server's accepted LOGIN and the loss of the connection. */
    val isConnected: Boolean

    /** isConnected as it changes, for MyService to tell the screens. */
    val connectedFlow: StateFlow<Boolean>

    fun connect()

    fun disconnect()
}
