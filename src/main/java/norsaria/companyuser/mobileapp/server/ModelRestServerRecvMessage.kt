/*
 * Posts a Message to the server's handler when rest is non-null: the notify ordinal goes in what,
 * the protocol ordinal in arg1 and the body in obj.
 */
package norsaria.companyuser.mobileapp.server

import android.os.Message
import norsaria.companyuser.mobileapp.event.IAppNotify
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest

/** 메인 에게 메세지를 보낸다. */
fun ModelRestServer.sendRecvMessage(rest: ProtocolHttpRest?, notify: IAppNotify.APP_NOTIFY, server: ModelRestServer){
	rest?.let {
		val msg = Message()
		msg.what = notify.ordinal			// 메세지를 통지한다.
		msg.arg1 = server.protocol!!.ordinal	// 식별자
		msg.obj  = rest.bodyMsg				// 본문메세지
		// Both server.protocol and server.handler must be set before this call, or the !!
		// operators throw.
		server.handler!!.sendMessage(msg)
	}
}
