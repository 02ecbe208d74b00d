/*
 * Draws a tappable tournament card with the participants' names, their avatars, a "Tournament"
 * label, the game name and a bottom panel that shows buttonText. Participants are reordered once
 * so the current user leads, and that single ordering feeds both the name row and the avatar row,
 * so each position in one row matches the same position in the other.
 */
package com.vellazo.core.designsystem.component.contests.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.H5Font
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.backgroundInverseColor
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.matchup.Participant

@Composable
fun TournamentContestCard(
    currentUserId: String,
    participants: List<Participant>,
    gameName: String,
    buttonText: String,
    onClicked: () -> Unit
) {
    // Current user comes first
    val sortedParticipants = remember(currentUserId, participants) {
        // sortedBy is stable and orders false before true, so [A, Me, B] gives keys [true, false,
        // true] and becomes [Me, A, B]. Everyone else keeps their input order. If no id matches,
        // the list is unchanged, and if several ids match, all of them move to the front. remember
        // recomputes only when currentUserId or participants changes.
        participants
            .sortedBy { it.user.idString != currentUserId }
    }

    Column(
        modifier = Modifier
            .clickable { onClicked() }
            .background(backgroundColor())
            .fillMaxWidth()
            .border(width = 1.dp, color = primaryColor(), shape = RoundedCornerShape(16.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // Matching ids are shown as "You" rather than the username, so [Me, A, B] renders as
        // ["You", A's username, B's username].
        TruncatedUsernamesRow(
            sortedParticipants.map { if (it.user.idString == currentUserId) "You" else it.user.username },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Takes its users from the same sorted list as the name row, which keeps each avatar lined
        // up with its name.
        FreeForAllAvatarRow(
            sortedParticipants.map { it.user },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "Tournament",
            modifier = Modifier.fillMaxWidth(),
            color = primaryColor(),
            textAlign = TextAlign.Center,
            style = BodySmallFont(),
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The game name is limited to one line, so a long name is cut off with an ellipsis rather
        // than making the card taller.
        Text(
            text = gameName,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            color = onBackgroundColor(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = H5Font(),
        )
        Spacer(modifier = Modifier.height(16.dp))
        BottomPanelLayout(
            backgroundColor = backgroundInverseColor(),
            onClick = {}
        ) {
            // The panel item receives the caller's buttonText alongside the fixed "SEE DETAILS"
            // label.
            GenericBottomPanelItem(
                true,
                "SEE DETAILS",
                buttonText,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
    }
}
