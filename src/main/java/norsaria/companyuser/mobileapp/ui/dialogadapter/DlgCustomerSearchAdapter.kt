package norsaria.companyuser.mobileapp.ui.dialogadapter

import norsaria.companyuser.mobileapp.model.CustomerSearch
import norsaria.companyuser.mobileapp.tsutility.TsUtil
import norsaria.companyuser.mobileapp.ui.orderdetail.CustomerSearchClickListener

/** Rows show the place name and the address in the chosen address type. */
class DlgCustomerSearchAdapter(list: List<CustomerSearch.CustomerSearchItem>, addressType: Int, listener: CustomerSearchClickListener) :
    DlgTextAdapter<CustomerSearch.CustomerSearchItem>(list, {
        TsUtil.getLocateAddress(addressType, it.locate_name, it.locate_address, it.locate_alternative_address)
    }, listener::onClick)
