/*
 * A share sent by one user, where the recipient user, team id and receiving user id all default to
 * null.
 */
package com.vellazo

data class LucraShare(
    val id: String,
    val sendingUser: LucraUser,
    val sentToUser: LucraUser? = null,
    val teamId: String? = null,
    val receivingUserId: String? = null
)
