/*
 * Picks the map fragment for the control screen from a numeric map type and adds it to the
 * activity's map container. Types without their own case, such as 3, fall back to the INavi
 * fragment.
 */
package norsaria.companyuser.mobileapp.ui.control

import android.os.Build

import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.model.CompanyObject
import norsaria.companyuser.mobileapp.ui.control.fragment.ControlINaviMapFragment
import norsaria.companyuser.mobileapp.ui.control.fragment.ControlKakaoMapFragment
import norsaria.companyuser.mobileapp.ui.control.fragment.ControlNaverMapFragment
import norsaria.companyuser.mobileapp.ui.control.fragment.ControlTMapFragment

internal fun addMapFragment(activity: ControlMapActivity, mapType: Int) {
    val fragment = when (mapType) {
        1 -> ControlTMapFragment.newInstance()
        // Kakao is used only on API 26 (Android 8.0) and up; below that, type 2 shows INavi.
        2 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ControlKakaoMapFragment.newInstance()
        } else {
            ControlINaviMapFragment.newInstance()
        }
        4 -> {
            // Naver map only when enabled for both the parent company and the company
            val useNaver =
                0L < (activity.viewModel.getUserInfo().companyLev1ConfigExtendFlag and CompanyObject.COMPANY_CONFIG_EXTEND_FLAG.IS_USE_MOBILE_NAVER_MAP.value) &&
                    0L < (activity.viewModel.getUserInfo().companyConfigExtendFlag and CompanyObject.COMPANY_CONFIG_EXTEND_FLAG.IS_USE_MOBILE_NAVER_MAP.value)
            // Example: if the parent flag has the bit but the company flag is zero, the second AND
            // gives 0, useNaver is false, and INavi is shown.
            if (useNaver) {
                ControlNaverMapFragment.newInstance()
            } else {
                ControlINaviMapFragment.newInstance()
            }
        }
        else -> ControlINaviMapFragment.newInstance()
    }
    // commit schedules the transaction, so the fragment is attached asynchronously rather than
    // when this function returns.
    activity.supportFragmentManager.beginTransaction().apply {
        add(R.id.mapFragment, fragment)
    }.commit()
}
