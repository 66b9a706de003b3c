/*
 * Shows one shop for editing, or a blank shop to register under a company when the intent carries
 * no positive shop id. Button clicks read the edit fields and hand them to ShopDetailViewModel,
 * which does all network work. The activity only draws what the view model's shopFlow emits and
 * shows its toast and message-box events. The collectors are started before loadShop or newShop is
 * called, and every shop value that arrives overwrites whatever is in the edit fields.
 */
package norsaria.companyuser.mobileapp.ui.shopdetail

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
import norsaria.companyuser.mobileapp.databinding.ActivityShopDetailBinding
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.model.ShopObject
import norsaria.companyuser.mobileapp.`object`.ObjShopList
import norsaria.companyuser.mobileapp.ui.base.BaseActivity
import norsaria.companyuser.mobileapp.ui.base.showDialog

/**
 * 가맹점 상세: the shop of key_shop_id, or a new shop to register under the login company when no id comes
 * (key_company_id / key_company_name may name another). Save and virtual account assign.
 */
@AndroidEntryPoint(BaseActivity::class)
class ShopDetail : Hilt_ShopDetail() {
    /**
     * Lazy, so setContentView runs on first access, which is the lifecycleOwner assignment in
     * onCreate after super.onCreate.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityShopDetailBinding>(this, R.layout.activity_shop_detail) }
    private val viewModel: ShopDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.btnSave.setOnClickListener {
            // Only these four trimmed texts come from the screen; saveShop takes every other shop
            // field from the view model's edited copy.
            viewModel.saveShop(binding.edtShopName.text.toString().trim(), binding.edtShopNum.text.toString().trim(),
                binding.edtTelNum.text.toString().trim(), binding.edtLocateName.text.toString().trim())
        }
        binding.btnVaccountAssign.setOnClickListener { viewModel.requestVaccountNewAssignInfo() }
        binding.btnClose.setOnClickListener { finish() }
        lifecycleScope.launch(viewModel.mainContext()) {
            // Collection stops while the activity is below STARTED and resumes on restart;
            // shopFlow is a StateFlow, so the current shop is drawn again at that point.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Launched as a child because collecting a StateFlow never returns; collecting it
                // inline would keep the event collector below from ever starting.
                launch { viewModel.shopFlow.collect { showShop(it) } }
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        is AppEvent.Toast -> Toast.makeText(this@ShopDetail, event.message, event.duration).show()
                        is AppEvent.createMessageBox -> showDialog(event.title, event.content)
                        else -> {}
                    }
                }
            }
        }
        // A missing extra reads as 0, which selects the new-shop branch.
        val shopId = intent.getIntExtra(getString(R.string.key_shop_id), 0)
        if (0 < shopId) {
            viewModel.loadShop(shopId)
        } else if (lastNonConfigurationInstance == null) {
            // A view model retained across recreation already holds the shop being edited.
            val company = appCore?.appDoc?.selLoginCompany
            // The company id falls back from the intent extra to the login company's id and then
            // to 0; the name falls back the same way and ends at an empty string.
            viewModel.newShop(
                intent.getIntExtra(getString(R.string.key_company_id), company?.companyId ?: 0),
                intent.getStringExtra(getString(R.string.key_company_name)) ?: company?.companyName ?: ""
            )
        }
    }

    private fun showShop(shop: ShopObject) {
        // An id of 0 or less marks a shop not yet saved, which is what newShop creates.
        val isNew = 0 >= shop.shop_id
        binding.tvwTitle.text = getString(if (isNew) R.string.shop_detail_title_new else R.string.shop_detail_title)
        binding.tvwCompanyName.text = shop.company_name
        binding.tvwShopState.text = if (isNew) "" else ObjShopList.getStateType(shop.state_cd)
        binding.edtShopName.setText(shop.shop_name)
        binding.edtShopNum.setText(shop.shop_num)
        binding.edtTelNum.setText(shop.tel_num)
        binding.edtLocateName.setText(shop.locate_name)
        // Groups thousands per the default locale and appends the unit suffix, so 1234567 shows as
        // "1,234,567" plus the suffix where the locale groups with commas.
        binding.tvwPointAmount.text = String.format("%,d원", shop.point_amount)
        binding.tvwVaccount.text = shop.virtual_account
        // A shop must be saved before an account can be attached to it.
        binding.btnVaccountAssign.visibility = if (isNew) View.GONE else View.VISIBLE
    }
}
