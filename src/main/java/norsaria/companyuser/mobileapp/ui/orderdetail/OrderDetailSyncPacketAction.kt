package norsaria.companyuser.mobileapp.ui.orderdetail

import norsaria.companyuser.mobileapp.event.AppEvent

private class OrderDetailSyncPacketAction(
    private val detail: OrderDetail,
) {
    suspend operator fun invoke(it: Any) {
        // Only sync packet events are handled; every other value is ignored.
        when (it) {
            is AppEvent.SyncPacketEvent -> detail.handleSyncPacket((it as AppEvent.SyncPacketEvent).packet)
        }
    }
}
