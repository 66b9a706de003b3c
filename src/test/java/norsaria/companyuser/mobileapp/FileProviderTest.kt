/*
 * Checks that both content authorities the app uses resolve through a FileProvider for a file in
 * the cache directory. getUriForFile throws when no provider is declared for an authority, or when
 * the file lies outside that provider's configured paths. A passing assert therefore covers both
 * the manifest entry and the path setup.
 */
package norsaria.companyuser.mobileapp

import androidx.core.content.FileProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** OrderImageActivity (packageName + ".provider") and UpdateManager (its own literal) share the one FileProvider. */
@RunWith(RobolectricTestRunner::class)
class FileProviderTest {
    @Test
    fun bothAuthoritiesThatTheCodeNamesGiveContentUris() {
        val context = RuntimeEnvironment.getApplication()
        val file = File(context.cacheDir, "photo.jpg").apply { writeText("x") }
        // The first authority is built from the package name; the second is a fixed literal, so
        // both must be declared.
        for (authority in listOf(context.packageName + ".provider", "gogoriders.norsaria.companyuser.mobileapp.provider")) {
            assertEquals(authority, FileProvider.getUriForFile(context, authority, file).authority)
        }
    }
}
