package norsaria.companyuser.mobileapp.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import norsaria.companyuser.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every layout with a binding in the build inflates, and its BindingImpl finds each of its views.
 * Built directly until the app's DataBinderMapperImpl joins the build and DataBindingUtil can map them.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    @Test
    fun everyBoundLayoutInflatesAndBindsItsViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val inflater = LayoutInflater.from(context)
        var count = 0
        for (field in R.layout::class.java.fields) {
            val name = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            val impl = try { Class.forName("norsaria.companyuser.mobileapp.databinding.$name") } catch (e: ClassNotFoundException) { continue }
            val root = inflater.inflate(field.getInt(null), null, false)
            assertEquals("layout/${field.name}_0", root.tag)
            val binding = impl.getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(null, root) as ViewDataBinding
            assertTrue(binding.root === root)
            impl.superclass.declaredFields.filter { View::class.java.isAssignableFrom(it.type) }.forEach {
                assertNotNull("${field.name}.${it.name}", it.get(binding))
            }
            count++
        }
        assertTrue(count >= 64)
    }
}
