/*
 * Holds two composable lambdas that each render ParticipantsList with current user id "1", title
 * "fds" and visibleCount 5. The first passes exactly five participants, so the list length equals
 * visibleCount. The second passes nine, four past visibleCount, and those last four have no avatar
 * URL.
 */
package com.vellazo.create_recreational_game_flow.invitee_flow.presentation.components

import androidx.compose.runtime.Composable
import com.vellazo.LucraUser

/**
 * Each lambda is stored as a val of this object, so it is built once, when the object is first
 * used, and the same instance is then reused on every access.
 */
internal object ComposableSingletonsParticipantsListKt {

    // Sample list of five participants
    internal val `lambda$-1362629695`: @Composable () -> Unit = {
        ParticipantsList(currentUserId = "1", title = "fds", participants = listOf(
            LucraUser("1", "Sam H.", null, "https://example.com/avatar1.jpg", 0, null),
            LucraUser("2", "Joe D.", null, "https://example.com/avatar2.jpg", 0, null),
            LucraUser("3", "Jordan H.", null, "https://example.com/avatar3.jpg", 0, null),
            LucraUser("4", "Michael M.", null, "https://example.com/avatar4.jpg", 0, null),
            LucraUser("5", "Dylan R.", null, "https://example.com/avatar5.jpg", 0, null)
        ), visibleCount = 5)
    }

    // Sample list with more participants than the per-team maximum
    internal val `lambda$2140136753`: @Composable () -> Unit = {
        ParticipantsList(
            currentUserId = "1", title = "fds", participants = listOf(
                LucraUser("1", "Sam H.", null, "https://example.com/avatar1.jpg", 0, null),
                LucraUser("2", "Joe D.", null, "https://example.com/avatar2.jpg", 0, null),
                LucraUser("3", "Jordan H.", null, "https://example.com/avatar3.jpg", 0, null),
                LucraUser("4", "Michael M.", null, "https://example.com/avatar4.jpg", 0, null),
                LucraUser("5", "Dylan R.", null, "https://example.com/avatar5.jpg", 0, null),
                LucraUser("6", "User 6", null, null, 0, null),
                LucraUser("7", "User 7", null, null, 0, null),
                LucraUser("8", "User 8", null, null, 0, null),
                LucraUser("9", "User 9", null, null, 0, null)
            ),
            visibleCount = 5
        )
    }
}
