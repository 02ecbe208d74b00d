/*
 * A closed set of three user states, so each when over it can list every case.
 */
package com.vellazo

sealed class HowNaughtyIsUser {
    data object Nice: HowNaughtyIsUser()
    data object Blocked: HowNaughtyIsUser()
    data object Suspended: HowNaughtyIsUser()
}
