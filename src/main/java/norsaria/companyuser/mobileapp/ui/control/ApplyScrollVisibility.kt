/*
 * Passes the view-mode flag straight to the activity's scroll-view visibility setter.
 */
package norsaria.companyuser.mobileapp.ui.control

internal fun applyScrollVisibility(activity: ControlMapActivity, isViewMode: Boolean) {
    activity.setScrollViewsVisible(isViewMode)
}
