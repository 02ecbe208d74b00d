/*
 * Three choices for where a back navigation goes.
 */
package com.vellazo

enum class NavigationBackStrategy {
    ORIGIN_DESTINATION,
    LAST_DESTINATION,
    EXIT_SDK_FLOW
}
