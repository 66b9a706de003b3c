/*
 * Dialog listener that sends OrderDetail back only on an OK click when backOnOk is set; cancel and
 * center clicks do nothing.
 */
package norsaria.companyuser.mobileapp.ui.orderdetail

import norsaria.companyuser.mobileapp.custom.CustomDialogListener

class OrderDetailBackDialogListener(
    private val backOnOk: Boolean,
    private val detail: OrderDetail,
) : CustomDialogListener {
    override fun onOkClickListener() {
        if (backOnOk) {
            detail.onBackPressed()
        }
    }

    override fun onCancelClickListener() {}

    override fun onCenterClickListener() {}
}
