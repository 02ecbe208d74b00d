/*
 * Helpers that retag user recipients with a team and give each share item a display title.
 */
@file:JvmName("ShareItemKt")

package com.vellazo.sports_contests

/**
 * User and TeamUser both become TeamUser with the given teamId, replacing any earlier one; other
 * items pass through, and no item maps to null, so the list length is kept.
 */
fun List<ShareItem>.userToTeamUser(teamId: String?): List<ShareItem> = mapNotNull {
    when (it) {
        is ShareItem.User -> ShareItem.TeamUser(it.user, teamId)
        is ShareItem.TeamUser -> ShareItem.TeamUser(it.user, teamId)
        else -> it
    }
}

fun ShareItem.title(): String = when (this) {
    is ShareItem.Text -> "text"
    is ShareItem.PublicFeed -> "public feed"
    is ShareItem.Group -> group.name
    is ShareItem.User -> user.username
    is ShareItem.TeamUser -> user.username
}
