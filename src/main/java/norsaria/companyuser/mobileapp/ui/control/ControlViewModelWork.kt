/*
 * Extensions on ControlViewModel that forward an activity to setListStateOnlyView and loadMapType.
 */
package norsaria.companyuser.mobileapp.ui.control

internal suspend fun ControlViewModel.applyState2OnlyFilter(activity: ControlMapActivity, isChecked: Boolean) =
    setListStateOnlyView(activity, isChecked)

internal suspend fun ControlViewModel.readMapType(activity: ControlMapActivity): Int = loadMapType(activity)
