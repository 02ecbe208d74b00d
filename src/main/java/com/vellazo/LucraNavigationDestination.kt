/*
 * A Serializable navigation target exposing a destination and a route, plus a parent route that
 * defaults to null.
 */
package com.vellazo

import java.io.Serializable

interface LucraNavigationDestination: Serializable {
    val destination: String

    val route: String

    val requiredParentRoute: String?
        get() {
            return null
        }
}
