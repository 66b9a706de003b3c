/*
 * Stateless handler that accepts a set of Long ids and ignores it.
 */
package norsaria.companyuser.mobileapp.ui.control

import java.util.HashSet

internal object DriverOrderSelectionIgnore : (HashSet<Long>) -> Unit {
    override fun invoke(ignored: HashSet<Long>) {
        Unit
    }
}
