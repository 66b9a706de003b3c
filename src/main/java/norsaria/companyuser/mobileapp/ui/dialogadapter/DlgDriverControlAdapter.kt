package norsaria.companyuser.mobileapp.ui.dialogadapter

import norsaria.companyuser.mobileapp.model.DriverControl

/** Drivers to pick from, one "name (number)" line each. */
class DlgDriverControlAdapter(list: List<DriverControl>, onClick: (DriverControl) -> Unit) :
    DlgTextAdapter<DriverControl>(list, { "${it.driverName} (${it.driverNum})" }, { _, item, _ -> onClick(item) })
