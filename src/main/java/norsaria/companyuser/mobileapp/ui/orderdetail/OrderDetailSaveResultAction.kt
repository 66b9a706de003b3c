/*
 * Handles a save call's result on the order detail screen. Every result is first handed to the
 * loading handler. Only a Success then locks the order and shop fields, hides the loading
 * indicator and either toasts the message, closes the screen or shows a message box, all on the
 * main context.
 */
package norsaria.companyuser.mobileapp.ui.orderdetail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.model.ProcedureResult
import norsaria.companyuser.mobileapp.retrofit.ResultApi

internal class OrderDetailSaveResultAction(
    private val detail: OrderDetail,
    private val scope: CoroutineScope,
) {
    suspend operator fun invoke(apiResult: ResultApi<ProcedureResult>) {
        detail.resultApiLoading(apiResult)

        // Results other than Success get nothing beyond the loading handler above.
        when (apiResult) {
            is ResultApi.Success -> {
                // A ret_cd of zero or below counts as failure.
                val isSuccess = apiResult.data.ret_cd > 0

                scope.launch(detail.viewModel.mainContext()) {
                    detail.binding.tvwBindOrderCnt.setEnabled(false)

                    detail.binding.tvwOrderCompany.setEnabled(false)
                    detail.binding.edtOrderShop.setEnabled(false)

                    detail.binding.edtShopName.setEnabled(false)
                    detail.binding.tvwShopTelSearch.setEnabled(false)
                    detail.binding.tvwShopNameSearch.setEnabled(false)
                    detail.binding.tvwShopCodeSearch.setEnabled(false)
                    detail.binding.edtShopCode.setEnabled(false)

                    detail.displayLoading(false)

                    // While totalCallCount is positive, the message is only toasted and the screen
                    // stays open, whatever isSuccess is.
                    if (detail.viewModel.totalCallCount.value > 0)
                        detail.showToast(apiResult.data.ret_msg)
                    else {
                        // An empty ret_msg becomes null: a success then goes straight back and a
                        // failure does nothing; a non-empty message waits for the dialog, whose
                        // listener receives isSuccess.
                        val msg = apiResult.data.ret_msg.takeIf { it.isNotEmpty() }
                        if (msg == null) {
                            if (isSuccess)
                                detail.onBackPressed()
                        } else {
                            detail.showMessageBox(msg, OrderDetailBackDialogListener(isSuccess, detail))
                        }
                    }
                }
            }

            else -> {

            }
        }
    }
}
