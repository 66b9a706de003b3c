package norsaria.companyuser.mobileapp.ui.control.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import norsaria.companyuser.mobileapp.ui.control.ControlViewModel

/** Stands in for the map SDKs, which can't be had: one line per driver of the screen's list. */
internal fun standInMapView(fragment: Fragment): View {
    val viewModel: ControlViewModel by fragment.activityViewModels()
    val view = TextView(fragment.requireContext())
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        viewModel.driverControlList.collect { list ->
            view.text = list.joinToString("\n") { "${it.driverName} (배차 ${it.state4}, 픽업 ${it.state5})" }
        }
    }
    return view
}
