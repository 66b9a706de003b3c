package norsaria.companyuser.mobileapp.ui.orderdetail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.model.CompanyObject
import norsaria.companyuser.mobileapp.model.Order
import norsaria.companyuser.mobileapp.model.OrderDetail as OrderDetailModel
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.server.ModelAuthority

internal class OrderDetailResultHandler(
    private val detail: OrderDetail,
    private val scope: CoroutineScope,
    private val orderRequestAllowed: Boolean,
) {
    suspend operator fun invoke(apiResult: ResultApi<OrderDetailModel>) {
        detail.showResultApiLoading(apiResult)
        when (apiResult) {
            is ResultApi.Success -> {
                val binding = detail.binding
                binding.item = apiResult.data

                // The edit fields are filled only while oldOrder has no positive orderId, so later
                // reloads keep what the user typed.
                if (0L >= detail.viewModel.oldOrder.orderId) {
                    scope.launch(detail.viewModel.mainContext()) {
                        binding.let {
                            it.edtDptLocateName.setText(apiResult.data.dptLocateName)
                            it.edtDptLocateMemo.setText(apiResult.data.dptLocateMemo)
                            it.edtDptLocateTel.setText(apiResult.data.dptPersonTelNum)
                            it.edtArvLocateName.setText(apiResult.data.arvLocateName)
                            it.edtArvLocateMemo.setText(apiResult.data.arvLocateMemo)
                            it.edtArvLocateTel.setText(apiResult.data.arvPersonTelNum)
                            it.edtOrderMemo.setText(apiResult.data.shopRequestMemo)
                        }
                    }
                }
                // Assigned after the check above, so the check always sees the previous oldOrder.
                detail.viewModel.oldOrder = apiResult.data

                val orderNumString = apiResult.data.orderNum
                val externDataString = apiResult.data.externDataString

                scope.launch(detail.viewModel.mainContext()) {
                    binding.let {
                        it.tvwBindOrderCnt.isEnabled = false
                        it.tvwOrderCompany.isEnabled = false
                        it.edtOrderShop.isEnabled = false
                        it.edtShopName.isEnabled = false
                        it.tvwShopTelSearch.isEnabled = false
                        it.tvwShopNameSearch.isEnabled = false
                        it.tvwShopCodeSearch.isEnabled = false
                        it.edtShopCode.isEnabled = false

                        it.btnState0Ok.visibility = View.GONE

                        // Checked only when driverOrderFeeTypeCd is 1; any other code unchecks it.
                        it.chkDriverOrderFlagIsDriverOrderFeeFixed.isChecked =
                            1 == apiResult.data.driverOrderFeeTypeCd
                    }

                    // Without appCore or appDoc the rest of this block is skipped. The request
                    // button, order info and clipboard listener then stay unchanged.
                    val appCore = detail.appCore1 ?: return@launch
                    val appDoc = appCore.appDoc ?: return@launch
                    binding.edtShopCostAdd.isEnabled =
                        apiResult.data.run {
                            // Extra cost can be edited only when the login company is the order's
                            // company, one of its level 0 to 4 companies, or its parent.
                            appDoc.loginCompanyId == companyId
                                    || appDoc.loginCompanyId == companyLevel0Id
                                    || appDoc.loginCompanyId == companyLevel1Id
                                    || appDoc.loginCompanyId == companyLevel2Id
                                    || appDoc.loginCompanyId == companyLevel3Id
                                    || appDoc.loginCompanyId == companyLevel4Id
                                    || appDoc.loginCompanyId == companyParentId
                        }

                    if (detail.appCore1?.appAuth?.isHaveAuthority(ModelAuthority.ORDER_OBJ_EDIT) == true && orderRequestAllowed) {
                        binding.btnOrderRequest.visibility = View.VISIBLE
                        binding.btnOrderRequest.text = detail.getString(R.string.button_order_update)
                    } else {
                        binding.btnOrderRequest.visibility = View.GONE
                    }

                    // In state 6 this hides the button even when the authority check above showed
                    // it. The masked value is zero unless companyConfigFlag has the
                    // DONE_ORDER_COST_EDIT bit.
                    if(apiResult.data.stateCd == Order.ORDER_STATE.STATE_6.ordinal) {
                        if((apiResult.data.companyConfigFlag and CompanyObject.COMPANY_CONFIG_FLAG.DONE_ORDER_COST_EDIT.value) <= 0) {
                            binding.btnOrderRequest.visibility = View.GONE
                        }
                    }

                    binding.tvwOrderInfo.visibility = View.VISIBLE

                    binding.tvwOrderInfo.text = orderNumString
                    binding.tvwExternData.text = externDataString

                    // With neither plan datetime set, the whole extern list is hidden.
                    if(apiResult.data.pickupPlanDatetime.isNotBlank() || apiResult.data.donePlanDatetime.isNotBlank()) {
                        binding.tvwPickUpSchedule.text = apiResult.data.pickupPlanDatetime
                        binding.tvwConsumerInfo.text = apiResult.data.donePlanDatetime
                    } else {
                        binding.orderExternList.visibility = View.GONE
                    }

                    // A long press copies the extern data. Blank data copies nothing, but the
                    // press is still consumed.
                    binding.tvwExternLayout.setOnLongClickListener {
                        val text = externDataString
                        if(text.isNotBlank()) {
                            val clipboard = detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clip = ClipData.newPlainText("label", text)
                            clipboard.setPrimaryClip(clip)
                            detail.showToast(detail.getString(R.string.order_detail_copy_on_clipboard))
                        }
                        true
                    }
                }
            }

            is ResultApi.Loading -> {
                // Only Loading shows the spinner here; other results go through
                // showResultApiLoading alone.
                scope.launch(detail.viewModel.mainContext()) {
                    detail.displayLoading(true)
                }
            }

            else -> {}

        }

    }
}
