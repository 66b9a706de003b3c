/*
 * Lists address results, each row built by TsUtil.getLocateAddress from name, address and
 * roadAddress according to addressType.
 */
package norsaria.companyuser.mobileapp.ui.dialogadapter

import norsaria.companyuser.mobileapp.model.LocateSearch
import norsaria.companyuser.mobileapp.tsutility.TsUtil
import norsaria.companyuser.mobileapp.ui.orderdetail.MapSearchClickListener

class DlgLocateSearchAdapter(list: List<LocateSearch.AddressSearchResultItem>, addressType: Int, listener: MapSearchClickListener) :
    DlgTextAdapter<LocateSearch.AddressSearchResultItem>(list, {
        /**
         * The listener takes the position before the item, so the arguments are reordered for it.
         */
        TsUtil.getLocateAddress(addressType, it.name, it.address, it.roadAddress)
    }, { view, item, position -> listener.onClick(view, position, item) })
