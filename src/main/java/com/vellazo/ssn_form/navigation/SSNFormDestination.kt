/*
 * Singleton holding the route and destination strings that identify the SSN form screen.
 */
package com.vellazo.ssn_form.navigation

import com.vellazo.LucraNavigationDestination

internal data object SSNFormDestination : LucraNavigationDestination {
    override val route = "ssn_form_route"
    override val destination = "ssn_form_destination"
}
