/*
 * Decides from the intent extras whether the map shows an order, a driver or a single point, and
 * hands the loading to MapViewModel. Every list MapViewModel puts in markers is shown in tvw_map,
 * one marker per line. MapViewModel's Toast events are shown as toasts. In point mode with
 * key_map_update above 0, btn_select stores the point in appDoc.mSelMapSearchItem, sets RESULT_OK
 * and finishes.
 */
package norsaria.companyuser.mobileapp.ui.map

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.databinding.ActivityMapBinding
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.model.LocateSearch
import norsaria.companyuser.mobileapp.ui.base.BaseActivity

/**
 * The map of an order (key_order_id), of a driver (key_driver_id), or of one point to pick (key_map_lat/lng/address;
 * with key_map_update the point can be taken back to the caller in appDoc.mSelMapSearchItem).
 * The map SDKs can't be had: tvw_map stands in for the map and lists the markers it is given, one a line.
 */
@AndroidEntryPoint(BaseActivity::class)
class MapActivity : Hilt_MapActivity() {
    /**
     * The layout is set on first use of binding, which happens in onCreate after super.onCreate.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityMapBinding>(this, R.layout.activity_map) }
    private val viewModel: MapViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        // Both collectors start at each STARTED and stop below it. The markers flow then repeats
        // its latest list on restart.
        lifecycleScope.launch(viewModel.mainContext()) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Launched separately because collecting eventFlow never returns, and a second
                // collect after it would never start.
                launch { viewModel.markers.collect { binding.tvwMap.text = it.joinToString("\n") } }
                viewModel.eventFlow.collect { event ->
                    if (event is AppEvent.Toast) Toast.makeText(this@MapActivity, event.message, event.duration).show()
                }
            }
        }
        // 0 stands for a missing extra. An order id wins over a driver id, and if neither is given
        // the map shows a single point.
        val orderId = intent.getLongExtra(getString(R.string.key_order_id), 0)
        val driverId = intent.getIntExtra(getString(R.string.key_driver_id), 0)
        when {
            orderId > 0 -> {
                binding.tvwTitle.text = getString(R.string.map_title_order)
                viewModel.loadOrder(orderId)
            }
            driverId > 0 -> {
                binding.tvwTitle.text = getString(R.string.map_title_driver)
                viewModel.loadDriver(driverId)
            }
            else -> showPickPoint()
        }
    }

    private fun showPickPoint() {
        val address = intent.getStringExtra(getString(R.string.key_map_address)) ?: ""
        // The coordinates come as Int extras and default to 0 when absent.
        val lat = intent.getIntExtra(getString(R.string.key_map_lat), 0)
        val lng = intent.getIntExtra(getString(R.string.key_map_lng), 0)
        binding.tvwTitle.text = getString(R.string.map_title_locate)
        viewModel.showPoint(address, lat, lng)
        val updateType = intent.getIntExtra(getString(R.string.key_map_update), 0)
        // An update type of 0 or less means the point can only be viewed, so btn_select stays
        // hidden.
        if (updateType <= 0) return
        binding.btnSelect.visibility = View.VISIBLE
        binding.btnSelect.setOnClickListener {
            // The address fills both name and address, and lng comes before lat. The update type
            // is passed through so the caller knows what the point is for.
            appCore?.appDoc?.mSelMapSearchItem = LocateSearch.AddressSearchResultItem(address, address, "", lng, lat, updateType)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
