/*
 * Static binding adapters that set a TextView's text from an Int in a layout expression. The text
 * can be the plain number, a grouped amount with or without the won unit, a count, or the customer
 * pay type's name that Order gives for a code.
 */
package norsaria.companyuser.mobileapp.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import norsaria.companyuser.mobileapp.model.Order
import norsaria.companyuser.mobileapp.tsutility.TsUtil

/** The binding adapters the layouts' expressions call. */
object ItemBinding {
    @JvmStatic
    @BindingAdapter("bindSetTextInt")
    fun bindSetTextInt(view: TextView, value: Int) {
        view.text = value.toString()
    }

    /** Thousands separated, without unit, e.g. 12000 gives "12,000". */
    @JvmStatic
    @BindingAdapter("bindSetTextMoneyS")
    fun bindSetTextMoneyS(view: TextView, value: Int) {
        view.text = TsUtil.formatMoney(value)
    }

    /** Thousands separated with the won unit, e.g. 12000 gives "12,000원". */
    @JvmStatic
    @BindingAdapter("bindSetTextMoney")
    fun bindSetTextMoney(view: TextView, value: Int) {
        view.text = String.format("%,d원", value)
    }

    /**
     * Appends "건" with no grouping, so 1200 gives "1200건", unlike the money adapters.
     */
    @JvmStatic
    @BindingAdapter("bindSetTextCount")
    fun bindSetTextCount(view: TextView, value: Int) {
        view.text = String.format("%d건", value)
    }

    /**
     * The pay type code is passed to Order.getCustomerPayTypeName unchanged. Whatever it returns
     * for an unknown code becomes the text.
     */
    @JvmStatic
    @BindingAdapter("bindSetOrderPayTypeText")
    fun bindSetOrderPayTypeText(view: TextView, payTypeCd: Int) {
        view.text = Order.getCustomerPayTypeName(payTypeCd)
    }
}
