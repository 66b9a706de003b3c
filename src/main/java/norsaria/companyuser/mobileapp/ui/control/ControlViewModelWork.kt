package norsaria.companyuser.mobileapp.ui.control

internal suspend fun ControlViewModel.state2Work(activity: ControlMapActivity, isChecked: Boolean) =
    setListStateOnlyView(activity, isChecked)

internal suspend fun ControlViewModel.ioFragmentWork(activity: ControlMapActivity): Int = loadMapType(activity)
