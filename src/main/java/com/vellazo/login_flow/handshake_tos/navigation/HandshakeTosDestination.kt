/*
 * A singleton that supplies fixed route and destination strings for the HandshakeTos navigation
 * entry.
 */
package com.vellazo.login_flow.handshake_tos.navigation

import com.vellazo.LucraNavigationDestination

object HandshakeTosDestination : LucraNavigationDestination {
    override val route = "handshake_tos_route"
    override val destination = "handshake_tos_destination"
}
