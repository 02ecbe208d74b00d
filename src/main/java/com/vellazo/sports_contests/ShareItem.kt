/*
 * Models where a share can be sent and derives a receiving user id and team id from each
 * destination. Only User and TeamUser carry a user, and only TeamUser carries a team id, so every
 * other kind yields null for these.
 */
package com.vellazo.sports_contests

import com.vellazo.LucraShare
import com.vellazo.LucraUser

sealed interface ShareItem {
    data object PublicFeed : ShareItem
    data object Text : ShareItem
    class Group(val group: LucraGroup) : ShareItem
    class User(val user: LucraUser) : ShareItem
    class TeamUser(val user: LucraUser, val teamId: String?) : ShareItem

    val receivingUserId: String?
        get() = when (this) {
            is User -> user.idString
            is TeamUser -> user.idString
            PublicFeed,
            Text,
            is Group -> null
        }

    val shareTeamId: String?
        get() = when (this) {
            is TeamUser -> teamId
            PublicFeed,
            Text,
            is Group,
            is User -> null
        }

    companion object {
        /**
         * Builds User items for recipients already shared with: shares without sentToUser are
         * dropped, and when a user appears more than once, only the first by id is kept.
         */
        fun alreadySelectedShareItems(lucraShares: List<LucraShare>): List<ShareItem> = lucraShares.mapNotNull {
            it.sentToUser
        }.distinctBy {
            it.id
        }.map { user ->
            User(user)
        }
    }
}
