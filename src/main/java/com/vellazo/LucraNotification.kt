/*
 * A notification record whose sender is a sealed FromType (system, a user or a group), so a `when`
 * over it can be exhaustive.
 */
package com.vellazo

import com.vellazo.sports_contests.LucraGroup

data class LucraNotification(
    val id: Any,
    val createdAt: String,
    val title: String,
    val description: String,
    val deeplink: String?,
    val fromType: FromType
) {
    sealed class FromType {
        data object System: FromType()
        class User(val user: LucraUser): FromType()
        class Group(val group: LucraGroup): FromType()
    }
}
