/*
 * Suspends to read the map type from the view model, the number addMapFragment takes.
 */
package norsaria.companyuser.mobileapp.ui.control

internal suspend fun loadMapType(activity: ControlMapActivity): Int = activity.viewModel.getMapType()
