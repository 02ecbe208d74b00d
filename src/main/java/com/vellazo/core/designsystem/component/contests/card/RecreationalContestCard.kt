package com.vellazo.core.designsystem.component.contests.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.vellazo.LucraUser
import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.core.designsystem.component.contests.LucraUserAvatar
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.H5Font
import com.vellazo.core.designsystem.theme.H6Font
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.backgroundInverseColor
import com.vellazo.core.designsystem.theme.normal
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundOutlineColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.matchup.ParticipantGroup
import com.vellazo.matchup.RecreationalGame.AtStake

@Composable
fun RecreationalContestCard(
    currentUserId: String,
    participantGroups: List<ParticipantGroup>,
    contestFormatName: String,
    gameName: String,
    onClicked: () -> Unit,
    stake: AtStake,
    isVersus: Boolean = false
) {
    // Groups containing the current user go to userTeams and every other group to opponentTeams.
    // If the user is in no group, userTeams is empty.
    val (userTeams, opponentTeams) = participantGroups.partition { group ->
        group.participants.any { participant -> participant.user.idString == currentUserId }
    }

    // Versus mode shows only the first group on each side; any further groups are ignored there.
    val userTeam = userTeams.firstOrNull()
    val opponentTeam = opponentTeams.firstOrNull()
    // User groups come first, so the free-for-all rows list the current user's team before the
    // others.
    val allTeams = userTeams + opponentTeams

    Column(
        modifier = Modifier
            .background(color = backgroundColor())
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = onBackgroundOutlineColor(),
                shape = RoundedCornerShape(16.dp)
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        if (isVersus) {
            // Returning from Column skips everything below, including format name, game name and
            // the bottom panel, so the card shows only the top spacer when either side is missing.
            if (userTeam == null || opponentTeam == null) return@Column
            VersusNameRow(userTeam, opponentTeam)
            Spacer(modifier = Modifier.height(16.dp))
            VersusAvatarRow(userTeam, opponentTeam)
        } else {
            // Free-for-all: names and avatars of every participant
            val allParticipants = allTeams.flatMap { it.participants }
            
            TruncatedUsernamesRow(
                names = allParticipants.map { it.user.username },
                modifier = Modifier.fillMaxWidth()
            )
            
            Spacer(modifier = Modifier.height(16.dp))
            
            FreeForAllAvatarRow(
                participants = allParticipants.map { it.user },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            style = BodySmallFont(),
            color = primaryColor(),
            text = contestFormatName
        )
        Spacer(modifier = Modifier.height(4.dp))

        Text(
            style = H5Font(),
            color = onBackgroundColor(),
            text = gameName
        )

        Spacer(modifier = Modifier.height(16.dp))
        
        BottomPanelLayout(
            backgroundColor = backgroundInverseColor(),
            onClick = onClicked
        ) {
            // The when is an expression with no else branch, so each new AtStake kind needs its
            // own branch here.
            val stakeText = when(stake) {
                is AtStake.Cash -> "$${stake.buyInAmount.wholeNumberOrRoundTwoDecimalString()} MATCHUP"
                is AtStake.TenantReward -> stake.reward.title
            }
            GenericBottomPanelItem(
                currentUserInvolvedOrCanJoin = true,
                titleText = "SEE DETAILS",
                buttonText = stakeText,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }

    }
}

@Composable
private fun VersusNameRow(
    userTeam: ParticipantGroup,
    opponentTeam: ParticipantGroup
) {
    // The partition guarantees at least one participant, so this reads "You" for one member and,
    // for example, "You +2" for three.
    val youPlusMore = "You${if (userTeam.participants.size > 1) " +${userTeam.participants.size - 1}" else ""}"
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val opponentNames = opponentTeam.participants.map { it.user.username }
        val opponentText = if (opponentNames.isNotEmpty()) {
            // Only the first opponent name is shown. It is cut to 8 characters plus ".." only when
            // others follow, e.g. ["Alexander", "Bo", "Cy"] gives "Alexande.., +2".
            val truncatedNames = opponentNames.take(1).map { name ->
                // Truncate if there is more than 1 name and name is longer than 8 chars
                if (opponentNames.size > 1 && name.length > 8) {
                    name.take(8) + ".."
                } else {
                    name
                }
            }.toMutableList()
            val remaining = opponentNames.size - 1
            if (remaining > 0) {
                truncatedNames.add("+$remaining")
            }
            truncatedNames.joinToString(", ")
        } else {
            "TBD"
        }
        Text(
            modifier = Modifier.fillMaxWidth(),
            style = normal(BodySmallFont()),
            color = onBackgroundColor(),
            text = "$youPlusMore vs $opponentText",
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun VersusAvatarRow(
    userTeam: ParticipantGroup,
    opponentTeam: ParticipantGroup
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
            // With maxVisible = 1, a team of three shows one avatar plus a "+2" bubble.
            FreeForAllAvatarRow(
                participants = userTeam.participants.map { it.user },
                maxVisible = 1
            )
        }

        Image(
            painter = painterResource(LucraIcons.versus),
            contentDescription = "VS",
            modifier = Modifier.size(28.dp)
        )

        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
            if (opponentTeam.participants.isNotEmpty()) {
                FreeForAllAvatarRow(
                    participants = opponentTeam.participants.map { it.user },
                    maxVisible = 1
                )
            } else {
                // An empty opponent group gets a placeholder avatar with no user, matching the
                // "TBD" name text.
                LucraUserAvatar(modifier = Modifier.size(60.dp))
            }
        }
    }
}

@Composable
fun TruncatedUsernamesRow(
    names: List<String>,
    modifier: Modifier = Modifier,
    maxVisible: Int = 5,
    maxLength: Int = 4,
    truncSuffix: String = "..",
    textStyle: TextStyle = normal(BodySmallFont()),
    color: Color = onSurfaceColor()
) {
    // A lone name is never truncated. With the defaults, seven names show the first five, each cut
    // to 4 characters plus "..", followed by "+2".
    val displayedNames = names.take(maxVisible).map { name ->
        // Truncate if there is more than 1 name and name is longer than maxLength chars
        if (names.size > 1 && name.length > maxLength) name.take(maxLength) + truncSuffix else name
    }
    val allNames = displayedNames.toMutableList()
    
    // This is negative when there are fewer names than maxVisible, so the guard below adds no
    // counter then.
    val remaining = names.size - maxVisible
    if (remaining > 0) {
        allNames.add("+$remaining")
    }

    Text(
        modifier = modifier,
        style = textStyle,
        color = color,
        text = allNames.joinToString(", "),
        textAlign = TextAlign.Center
    )
}

@Composable
fun FreeForAllAvatarRow(
    participants: List<LucraUser>,
    modifier: Modifier = Modifier,
    maxVisible: Int = 5,
    avatarSize: Dp = 60.dp,
    overlap: Dp = 12.dp
) {
    val visibleCount = maxVisible
    val visibleParticipants = participants.take(visibleCount)
    // Clamped so short lists give 0 instead of a negative count. For example, 7 participants with
    // maxVisible 5 give 2 hidden.
    val hiddenCount = (participants.size - visibleCount).coerceAtLeast(0)

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(-overlap, Alignment.CenterHorizontally),
        modifier = modifier
    ) {
        visibleParticipants.forEach { participant ->
            LucraUserAvatar(
                modifier = Modifier.size(avatarSize),
                user = participant
            )
        }

        if (hiddenCount > 0) {
            // The overflow bubble uses the avatar size, so it lines up in the overlapping row as
            // one more circle.
            Box(
                modifier = Modifier
                    .size(avatarSize)
                    .border(width = 1.dp, color = Color(0xFF4B4B6D), shape = CircleShape)
                    .background(color = backgroundColor(), shape = CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "+$hiddenCount",
                    style = H6Font(),
                    color = onBackgroundColor()
                )
            }
        }
    }
}
