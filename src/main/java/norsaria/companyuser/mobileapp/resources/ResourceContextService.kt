package norsaria.companyuser.mobileapp.resources

import android.content.Context
import androidx.annotation.StringRes

/** Gives ViewModels the application's resources without holding an activity. */
class ResourceContextService(private val context: Context) {
    fun getString(@StringRes resId: Int): String = context.getString(resId)
}
