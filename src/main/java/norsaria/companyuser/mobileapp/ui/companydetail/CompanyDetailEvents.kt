/*
 * Holds what the company detail activities share: one helper starts the load and event handling
 * each screen needs in onCreate, and the other parses an edit field into an Int. Both collections
 * run only while the activity is at least STARTED and restart each time it returns there.
 */
package norsaria.companyuser.mobileapp.ui.companydetail

import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.model.CompanyObject
import norsaria.companyuser.mobileapp.model.RegCompanyItem
import norsaria.companyuser.mobileapp.ui.base.BaseActivity

/**
 * What the company detail screens share: the company of key_company_id (none registers a new one), handed to
 * onCompany on each load, and the view model's toasts, message boxes and company picker.
 */
internal fun BaseActivity.collectCompanyDetail(vm: CompanyDetailViewModel, onCompany: (CompanyObject) -> Unit) {
    // The view model can outlive the activity, so a load starts only when nothing is loaded yet; a
    // present company is replayed by the collector below.
    if (null == vm.companyDetail.value) vm.loadCompany(intent.getIntExtra(getString(R.string.key_company_id), 0))
    lifecycleScope.launch(vm.mainContext()) {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Runs in its own child coroutine so it works alongside the eventFlow collect below,
            // which holds this block. Null, the state before the first load, is skipped.
            launch { vm.companyDetail.collect { it?.let(onCompany) } }
            vm.eventFlow.collect { event ->
                when (event) {
                    is AppEvent.Toast -> Toast.makeText(this@collectCompanyDetail, event.message, event.duration).show()
                    is AppEvent.Event -> Toast.makeText(this@collectCompanyDetail, event.message, Toast.LENGTH_SHORT).show()
                    is AppEvent.createMessageBox -> showMessageBox(event.content)
                    is AppEvent.EventList -> if (CompanyDetailViewModel.EVENT_COMPANY_LIST == event.num) {
                        @Suppress("UNCHECKED_CAST")
                        val list = event.list as List<RegCompanyItem>
                        AlertDialog.Builder(this@collectCompanyDetail)
                            .setItems(list.map { it.companyName }.toTypedArray()) { _, which -> vm.loadCompany(list[which].companyId) }
                            .show()
                    }
                    else -> {}
                }
            }
        }
    }
}

/**
 * Blank, non-numeric or out-of-Int-range text gives 0; e.g. " 30 " gives 30, and "3.5" gives 0.
 */
internal fun EditText.number() = text.toString().trim().toIntOrNull() ?: 0
