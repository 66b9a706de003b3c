package norsaria.companyuser.mobileapp.ui.control

import norsaria.companyuser.mobileapp.model.DriverControl

/** optionCode: 1 grid shown, 2 list shown, 0 neither. */
internal data class DriverDisplayState(
    val listOfDriver: List<DriverControl>,
    val isGridMapType: Boolean,
    val isListVisible: Boolean,
    val isMoveLiveGrid: Boolean,
    val optionCode: Int,
)
