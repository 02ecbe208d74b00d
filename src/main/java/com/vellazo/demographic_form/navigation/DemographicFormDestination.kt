/*
 * Identifies the demographic form in navigation through the fixed route and destination strings
 * that the destination interface requires.
 */
package com.vellazo.demographic_form.navigation

import com.vellazo.LucraNavigationDestination

internal object DemographicFormDestination : LucraNavigationDestination {
    override val route: String = "demographic_form_route"
    override val destination: String = "demographic_form_destination"
}
