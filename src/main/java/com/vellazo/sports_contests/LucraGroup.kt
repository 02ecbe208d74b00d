/*
 * Immutable value describing a group: its owner, members, optional avatar and social link, and
 * visibility.
 */
package com.vellazo.sports_contests

import com.vellazo.LucraUser

data class LucraGroup(
    val id: String,
    val socialConnectionId: String?,
    val owner: LucraUser,
    val name: String,
    val avatarUrl: String?,
    val members: List<LucraUser>,
    val isPublic: Boolean
)
