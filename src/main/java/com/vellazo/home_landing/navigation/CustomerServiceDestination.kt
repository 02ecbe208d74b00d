/*
 * Defines the customer-service route, with request_id as a query argument.
 */
package com.vellazo.home_landing.navigation

import com.vellazo.LucraNavigationDestination

object CustomerServiceDestination : LucraNavigationDestination {
    const val REQUEST_CASE_ID = "request_id"
    override val route: String = "customer_service_route?request_id={$REQUEST_CASE_ID}"
    override val destination: String = "customer_service_destination"

    /**
     * Fills the query placeholder: "7" gives "customer_service_route?request_id=7".
     */
    fun createRouteWith(caseId: String) = "customer_service_route?request_id=$caseId"
}
