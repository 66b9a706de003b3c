/*
 * Dispatches events for MainViewModel. An AppEvent.Event is routed by its num, while a plain value
 * acts as a code that notifies the order fragment, starts a full request or cancels the background
 * jobs.
 */
package norsaria.companyuser.mobileapp.ui.main

import norsaria.companyuser.mobileapp.datastore.PrefDataStore
import norsaria.companyuser.mobileapp.event.AppEvent

internal suspend fun MainViewModel.handleEvent(event: Any?) {
    if (event is AppEvent.Event) {
        when (event.num) {
            77 -> {
                // Event 77 locks ordering only when retCd is 4, then re-emits the stored sync
                // server connect value.
                if (event.retCd == 4) {
                    isOrderLock.emit(true)
                } else {
                    isOrderLock.emit(false)
                }
                syncServerConnect.emit(preferencesService.getString(PrefDataStore.SYNC_SERVER_CONNECT))
            }

            else -> Unit
        }
        return
    }

    when (event) {
        3, 2 -> {
            // Reaching this branch means event matched 2 or 3, so the cast to Int succeeds.
            orderFragmentEvent(AppEvent.NotifyEvent(event as Int))
            syncServerConnect.emit(preferencesService.getString(PrefDataStore.SYNC_SERVER_CONNECT))
            return
        }

        10 -> {
            sendRequest(MainViewModel.REQUEST_ALL)
            return
        }

        // Codes 11, 12 and 99 do nothing, the same as any unmatched value.
        11, 12 -> Unit

        98 -> {
            // Stop the running background jobs
            refreshJob?.cancel()
            loadJob?.cancel()
            syncJob?.cancel()
            return
        }

        99 -> return
        else -> return
    }
}
