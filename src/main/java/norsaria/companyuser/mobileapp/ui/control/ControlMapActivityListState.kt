/*
 * Suspending pass-through that sets the view model's list-only-view state from a flag.
 */
package norsaria.companyuser.mobileapp.ui.control

internal suspend fun setListStateOnlyView(
    activity: ControlMapActivity,
    onlyView: Boolean,
) {
    activity.viewModel.setListState2OnlyView(onlyView)
}
