/*
 * Passes sync-packet events to the order detail's packet handler and ignores every other event.
 */
package norsaria.companyuser.mobileapp.ui.orderdetail

import norsaria.companyuser.mobileapp.event.AppEvent

private class OrderDetailSyncPacketAction(
    private val detail: OrderDetail,
) {
    suspend operator fun invoke(event: Any) {
        when (event) {
            is AppEvent.SyncPacketEvent -> detail.handleSyncPacket(event.packet)
        }
    }
}
