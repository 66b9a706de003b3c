/*
 * Walks every layout resource by reflection. Where a generated binding implementation exists for a
 * layout, it inflates the layout through DataBindingUtil and checks that the right class comes
 * back with every view field set. Layouts without such a class are skipped, and the final count
 * pins how many bound layouts exist.
 */
package norsaria.companyuser.mobileapp.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import norsaria.companyuser.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Every layout that the app's DataBinderMapperImpl names inflates through DataBindingUtil and gets its binding, with each of its views found. */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    @Test
    fun everyBoundLayoutInflatesAndBindsItsViews() {
        // An AppCompat theme lets layouts that refer to AppCompat theme attributes inflate.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val inflater = LayoutInflater.from(context)
        var count = 0
        for (field in R.layout::class.java.fields) {
            // Snake case becomes Pascal case plus the suffix, so activity_shop_detail becomes
            // ActivityShopDetailBindingImpl.
            val name = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            val impl = try { Class.forName("norsaria.companyuser.mobileapp.databinding.$name") } catch (e: ClassNotFoundException) { continue }
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, field.getInt(null), null, false)
            assertEquals(impl, binding.javaClass)
            // The view fields are declared on the generated binding class, which is the
            // implementation's superclass.
            impl.superclass.declaredFields.filter { View::class.java.isAssignableFrom(it.type) }.forEach {
                assertNotNull("${field.name}.${it.name}", it.get(binding))
            }
            count++
        }
        // Adding or removing a bound layout changes this count, so the number must be updated with
        // it.
        assertEquals(68, count)
    }
}
