/*
 * Names the route and destination strings for the phone-number sign-in screen's navigation entry.
 */
package com.vellazo.login_flow.phone_number_sign_in.navigation

import com.vellazo.LucraNavigationDestination

object PhoneNumberSignInDestination : LucraNavigationDestination {
    override val route = "phone_number_sign_in_route"
    override val destination = "phone_number_sign_in_destination"
}
