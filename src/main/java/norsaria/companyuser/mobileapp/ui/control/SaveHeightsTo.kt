package norsaria.companyuser.mobileapp.ui.control

import android.content.SharedPreferences

/** Stores the pane sizes and the expanded mode under the keys restoreViewHeights reads. */
internal fun ControlMapActivity.saveHeightsTo(sp: SharedPreferences, activity: ControlMapActivity) {
    val vm = activity.viewModel
    sp.edit()
        .putInt("gridListViewHeight", vm.gridListViewHeight.value)
        .putInt("driverOrderViewHeight", vm.driverOrderViewHeight.value)
        .putInt("orderListViewHeight", vm.orderListViewHeight.value)
        .putInt("rayListViewWidth", vm.rayListViewWidth.value)
        .putBoolean("switchExpandLiveType", vm.switchExpandLiveTypeOption.value)
        .apply()
}
