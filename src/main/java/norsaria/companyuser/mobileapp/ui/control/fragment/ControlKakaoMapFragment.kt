/*
 * Returns the view from standInMapView, a TextView that shows the activity's shared
 * ControlViewModel driver list line by line while the view lives. Hilt injection comes through
 * @AndroidEntryPoint.
 */
package norsaria.companyuser.mobileapp.ui.control.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

/** Stands in for the KakaoMap SDK fragment, which can't be had. */
@AndroidEntryPoint(Fragment::class)
class ControlKakaoMapFragment : Hilt_ControlKakaoMapFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = standInMapView(this)

    companion object {
        fun newInstance() = ControlKakaoMapFragment()
    }
}
