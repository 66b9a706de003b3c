/*
 * Shows or hides the fast-delivery cost rows of the order detail screen from a selected company's
 * flags. The view update is launched on the view model's main context, so invoke returns without
 * waiting for it.
 */
package norsaria.companyuser.mobileapp.ui.orderdetail

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.model.CompanyObject
import norsaria.companyuser.mobileapp.model.SelCompany

internal class OrderDetailQuickCostRows(
    private val scope: CoroutineScope,
    private val detail: OrderDetail,
) {
    suspend operator fun invoke(company: SelCompany) {
        scope.launch(detail.viewModel.mainContext()) {
            val config = company.companyShopConfigFlag
            // Both bit tests must pass: if the shop flag has the quick-delivery bit but the
            // level-1 extend flag lacks the brand bit, both rows are hidden.
            val fastUse =
                (config and CompanyObject.SHOP_CONFIG_FLAG.IS_USE_QUICK_DELIVERY.value) > 0 && (company.companyLevel1ConfigExtendFlag and CompanyObject.COMPANY_CONFIG_EXTEND_FLAG.IS_USE_QUICK_DELIVERY_BRAND.value) > 0
            if (fastUse) {
                detail.binding.layShopCostFast.visibility = View.VISIBLE
                detail.binding.viewShopCostFast.visibility = View.VISIBLE
            } else {
                detail.binding.layShopCostFast.visibility = View.GONE
                detail.binding.viewShopCostFast.visibility = View.GONE
            }
        }
    }
}
