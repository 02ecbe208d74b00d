/*
 * Renders a titled list of participants in two side-by-side columns, capped at a visible count,
 * with an "and N more" footer for the rest. The composable takes the first visibleCount users and
 * deals them alternately into a left and a right column. Each tile is labelled through
 * getFormattedName, which shows "You" in place of the current user's name. Two previews pass six
 * and nine sample users with a cap of six, so only the second one shows the footer. The private
 * overloads at the bottom build sample users and private info from just the fields the previews
 * vary.
 */
package com.vellazo.create_recreational_game_flow.invitee_flow.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.LucraUser
import com.vellazo.PrivateInfo
import com.vellazo.VerificationStatus
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.h3Font
import com.vellazo.core.designsystem.theme.normal
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.surfaceColor
import com.vellazo.core.designsystem.user_flow.team_selection.TeamMemberTile

/**
 * Lays out the title, the two-column grid of tiles and an optional overflow footer. The default
 * visibleCount of Int.MAX_VALUE makes take return every participant, so the footer never appears.
 * A visibleCount of zero shows no tiles and counts everyone in the footer. A negative value makes
 * take throw IllegalArgumentException.
 */
@Composable
fun ParticipantsList(
    currentUserId: String,
    participants: List<LucraUser>,
    modifier: Modifier = Modifier,
    title: String = "Pool Participants",
    visibleCount: Int = Int.MAX_VALUE,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title fills the full width, so TextAlign.Center centres it even though the parent
        // Column aligns its children to the start.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp),
            text = title,
            color = onBackgroundColor(),
            textAlign = TextAlign.Center,
            style = normal(BodySmallFont()),
        )
        // Calculate how many to show and how many more
        val visibleParticipants = participants.take(visibleCount)
        // Because take never returns more than the list size, the difference is never negative in
        // practice. For example, 9 participants with visibleCount 6 gives 6 tiles and
        // remainingCount 3, while 4 participants with the default cap gives 0.
        val remainingCount = (participants.size - visibleParticipants.size).coerceAtLeast(0)
        // Two columns with participants alternating between them (zigzag)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Left column (members at index 0, 2, 4, ...)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Even positions go left. With an odd count the left column is one tile longer:
                // for 5 users, indices 0, 2, 4 go left and 1, 3 go right. The list therefore reads
                // row by row across the two columns.
                visibleParticipants
                    .filterIndexed { index, _ -> index % 2 == 0 }
                    .forEach { user ->
                        val formattedName = getFormattedName(user, currentUserId)
                        // A null avatar URL is passed on as an empty string, because the tile
                        // takes a non-null value.
                        TeamMemberTile(
                            userNameLabel = formattedName,
                            userAvatarUrl = user.avatarUrl ?: "",
                        )
                    }
            }
            // Right column (members at index 1, 3, 5, ...)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // This runs a second pass over the same visible list with the opposite parity, so
                // each user lands in exactly one column.
                visibleParticipants
                    .filterIndexed { index, _ -> index % 2 == 1 }
                    .forEach { user ->
                        val formattedName = getFormattedName(user, currentUserId)
                        TeamMemberTile(
                            userNameLabel = formattedName,
                            userAvatarUrl = user.avatarUrl ?: ""
                        )
                    }
            }
        }
        // The footer appears only when the cap actually hid someone, meaning the list was longer
        // than visibleCount.
        if (remainingCount > 0) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                color = surfaceColor(),
            ) {
                Text(
                    modifier = Modifier.padding(vertical = 16.dp),
                    text = "and $remainingCount more",
                    color = onBackgroundColor(),
                    textAlign = TextAlign.Center,
                    style = h3Font(),
                )
            }
        }
    }
}

/**
 * A match on the current user's id wins over any name, so in the previews user "1" shows as "You"
 * rather than "Alex". Any other user shows the first name from private info, falling back to the
 * username when that chain yields null.
 */
private fun getFormattedName(user: LucraUser, currentUserId: String): String {
    if (user.id == currentUserId) {
        return "You"
    }
    return user.privateInfo?.firstName ?: user.username
}

/**
 * Six users with a cap of six leave remainingCount at 0, so no footer is drawn. The left column
 * shows You, Casey and Emery, and the right column shows Blair, Drew and F.
 */
@Preview
@Composable
private fun PreviewParticipantsList() {
    LucraTheme {
        ParticipantsList(
            modifier = Modifier.fillMaxWidth(),
            currentUserId = "1",
            participants = listOf(
                LucraUser(
                    id = "1",
                    username = "Alex S.",
                    privateInfo = PrivateInfo(firstName = "Alex"),
                ),
                LucraUser(
                    id = "2",
                    username = "Blair Doe",
                    privateInfo = PrivateInfo(firstName = "Blair"),
                ),
                LucraUser(
                    id = "3",
                    username = "Casey_Sample_RC",
                    privateInfo = PrivateInfo(firstName = "Casey"),
                ),
                LucraUser(
                    id = "4",
                    username = "Drew Example",
                    privateInfo = PrivateInfo(firstName = "Drew"),
                ),
                LucraUser(
                    id = "5",
                    username = "Emery Test",
                    privateInfo = PrivateInfo(firstName = "Emery"),
                ),
                LucraUser(
                    id = "6",
                    username = "F. Placeholder",
                    privateInfo = PrivateInfo(firstName = "F."),
                ),
            ),
            visibleCount = 6
        )
    }
}

/**
 * Nine users with a cap of six show the same six tiles as the first preview. Gray, Harper and Indy
 * are hidden, and the footer reads "and 3 more".
 */
@Preview
@Composable
private fun PreviewParticipantsListWithHidden() {
    LucraTheme {
        ParticipantsList(
            modifier =
                Modifier
                    .fillMaxWidth(),
            currentUserId = "1",
            participants = listOf(
                LucraUser(
                    id = "1",
                    username = "Alex S.",
                    privateInfo = PrivateInfo(firstName = "Alex"),
                ),
                LucraUser(
                    id = "2",
                    username = "Blair Doe",
                    privateInfo = PrivateInfo(firstName = "Blair"),
                ),
                LucraUser(
                    id = "3",
                    username = "Casey_Sample_RC",
                    privateInfo = PrivateInfo(firstName = "Casey"),
                ),
                LucraUser(
                    id = "4",
                    username = "Drew Example",
                    privateInfo = PrivateInfo(firstName = "Drew"),
                ),
                LucraUser(
                    id = "5",
                    username = "Emery Test",
                    privateInfo = PrivateInfo(firstName = "Emery"),
                ),
                LucraUser(
                    id = "6",
                    username = "F. Placeholder",
                    privateInfo = PrivateInfo(firstName = "F."),
                ),
                LucraUser(
                    id = "7",
                    username = "Gray Mock",
                    privateInfo = PrivateInfo(firstName = "Gray"),
                ),
                LucraUser(
                    id = "8",
                    username = "Harper Demo",
                    privateInfo = PrivateInfo(firstName = "Harper"),
                ),
                LucraUser(
                    id = "9",
                    username = "Indy Sample",
                    privateInfo = PrivateInfo(firstName = "Indy"),
                ),
            ),
            visibleCount = 6,
        )
    }
}

/** Preview user with no avatar or social connection and no loyalty points. */
private fun LucraUser(id: String, username: String, privateInfo: PrivateInfo) = LucraUser(id, username, null, null, 0, privateInfo)

/** Preview private info holding only a first name, unverified, with no balance. */
private fun PrivateInfo(firstName: String) =
    PrivateInfo(null, null, null, null, 0.0, "", firstName, null, null, null, null, VerificationStatus.Unverified, null, false, false, null)
