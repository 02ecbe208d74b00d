/*
 * Renders the controls for entering a matchup result, in two layouts. In the free-for-all layout,
 * each participant group becomes a selectable option built from its first participant. The chosen
 * group id is held in remembered state and drives the rows' radio buttons, the status message and
 * whether the confirm button is enabled; confirming passes that id to enterMatchupOutcome. The
 * two-team layout skips selection: three buttons pass null, the opponent group id or the user
 * group id to the same kind of callback. The free-for-all layout emits its spacer, divider,
 * message and button straight into the caller's column, so the caller must supply that column's
 * ColumnScope.
 */
package com.vellazo.recreational_game_detail.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.button.PrimaryButton
import com.vellazo.core.designsystem.component.button.SecondaryButton
import com.vellazo.core.designsystem.component.contests.LucraUserAvatar
import com.vellazo.core.designsystem.component.dividers.LucraHorizontalDivider
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.medium
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.core.designsystem.theme.onSurfaceBorderColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.surfaceColor
import com.vellazo.core.designsystem.theme.surfaceDimColor
import com.vellazo.matchup.ParticipantGroup

/**
 * Must be called inside a Column whose scope is passed as columnScope, because the content after
 * the selection card is placed as siblings in that parent column rather than in its own container.
 */
@Composable
fun FreeForAllResultOptions(
    primaryButtonText: String,
    enterMatchupOutcome: (String) -> Unit,
    participantGroups: List<ParticipantGroup>,
    currentUserId: String,
    columnScope: ColumnScope,
) {
    // Keyed on participantGroups and currentUserId, so the options are rebuilt only when one of
    // these changes. Groups with no participants are dropped: given groups A (first participant
    // "sam") and B (empty), only A can be selected.
    val winnerSelectionOptions = remember(participantGroups, currentUserId) {
        participantGroups.mapNotNull { group ->
            val participant = group.participants.firstOrNull() ?: return@mapNotNull null
            // Only the group's first participant is checked, so a group counts as the current
            // user's only when that participant's idString equals currentUserId.
            val isCurrentUser = participant.user.idString == currentUserId
            WinnerSelectionOption(
                groupId = group.id,
                winnerLabel = if (isCurrentUser) "You" else participant.user.username,
                winnerName = when {
                    // For the current user, a username of " ann " gives "ann (You)" and a blank
                    // one gives just "You". Other users keep their username untrimmed.
                    isCurrentUser && participant.user.username.trim().isNotBlank() ->
                        "${participant.user.username.trim()} (You)"
                    isCurrentUser -> "You"
                    else -> participant.user.username
                },
                isCurrentUser = isCurrentUser,
                avatarUrl = participant.user.avatarUrl,
            )
        }
    }
    // Not keyed on the options, so the selection survives when participantGroups changes. If the
    // selected group disappears, the lookup below finds no match and the view falls back to its
    // unselected state.
    var selectedWinnerGroupId by remember { mutableStateOf("") }
    // Recomputed on every recomposition; a null result both swaps the message to the prompt and
    // disables the confirm button.
    val selectedWinnerSelectionOption =
        winnerSelectionOptions.firstOrNull { it.groupId == selectedWinnerGroupId }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        ManualWinnerSelectionCard(
            winnerOptions = winnerSelectionOptions,
            selectedWinnerGroupId = selectedWinnerGroupId,
            onWinnerSelected = { option ->
                selectedWinnerGroupId = option.groupId
            },
        )
    }

    // Modifier.weight is only available inside ColumnScope; borrowing the caller's scope lets this
    // spacer take the leftover height and push the divider, message and button to the bottom.
    Spacer(modifier = with(columnScope) { Modifier.weight(1f) })

    LucraHorizontalDivider()

    val winnerMessage =
        if (selectedWinnerSelectionOption != null) {
            // Two spans: the winner's name in the primary color and semibold, then the rest of the
            // sentence in the regular text color.
            buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = primaryColor(),
                        fontWeight = FontWeight.SemiBold,
                    ),
                ) {
                    append(selectedWinnerSelectionOption.winnerName)
                }
                withStyle(
                    SpanStyle(
                        color = onBackgroundColor(),
                    ),
                ) {
                    // Picks the verb to fit the name: "You are the winner", "ann (You) are the
                    // winner" or "sam is the winner".
                    append(
                        if (selectedWinnerSelectionOption.isCurrentUser) {
                            " are the winner"
                        } else {
                            " is the winner"
                        },
                    )
                }
            }
        } else {
            buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = onBackgroundColor(),
                    ),
                ) {
                    // Shown while nothing is selected, which includes the first display and the
                    // case where the selected group has left the list.
                    append("Go play, then come back to select the winner")
                }
            }
        }

    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = winnerMessage,
        style = BodySmallFont(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        textAlign = TextAlign.Center,
    )

    // Clicks are also null-safe, so the callback never receives a group id that is missing from
    // the current options.
    PrimaryButton(
        modifier = Modifier.padding(
            horizontal = 24.dp,
            vertical = 16.dp,
        ),
        text = primaryButtonText,
        onClick = {
            selectedWinnerSelectionOption?.groupId?.let(enterMatchupOutcome)
        },
        enabled = selectedWinnerSelectionOption != null,
    )
}

/**
 * A rounded card with a "Players"/"Winner" header on a surface background above the option rows.
 * Which row is marked comes only from selectedWinnerGroupId; taps are passed up through
 * onWinnerSelected and the card keeps no state of its own.
 */
@Composable
private fun ManualWinnerSelectionCard(
    winnerOptions: List<WinnerSelectionOption>,
    selectedWinnerGroupId: String?,
    onWinnerSelected: (WinnerSelectionOption) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .background(surfaceDimColor()),
    ) {
        // The header background is rounded only at the top, matching the card's clip, so the lower
        // rows show the dimmer card color.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = surfaceColor(),
                    shape = RoundedCornerShape(
                        topStart = 24.dp,
                        topEnd = 24.dp,
                    ),
                ),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "Players",
                    color = onBackgroundVariantColor(),
                    style = BodyFont(),
                )
                Text(
                    text = "Winner",
                    color = onBackgroundVariantColor(),
                    textAlign = TextAlign.End,
                    style = BodyFont(),
                )
            }
        }

        LucraHorizontalDivider(color = onSurfaceBorderColor())

        Spacer(modifier = Modifier.height(6.dp))

        // A row is marked selected when its groupId equals the selected id, so options that share
        // a groupId would highlight together.
        winnerOptions.forEachIndexed { index, option ->
            ManualWinnerSelectionRow(
                option = option,
                isSelected = selectedWinnerGroupId == option.groupId,
                onClick = { onWinnerSelected(option) },
            )
            // Gaps go only between rows: with three options, spacers follow indices 0 and 1 but
            // not 2.
            if (index != winnerOptions.lastIndex) {
                Spacer(modifier = Modifier.height(4.dp))
            }
        }

        Spacer(modifier = Modifier.height(6.dp))
    }
}

/**
 * The whole row and its radio button share one onClick, so a tap anywhere on the row selects that
 * option.
 */
@Composable
private fun ManualWinnerSelectionRow(
    option: WinnerSelectionOption,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(
                horizontal = 16.dp,
                vertical = 6.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Takes the remaining width so the radio button stays aligned at the trailing edge,
        // whatever the label length.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LucraUserAvatar(
                modifier = Modifier.size(36.dp),
                userAvatarUrl = option.avatarUrl,
                userName = option.winnerLabel,
            )
            Spacer(modifier = Modifier.width(12.dp))
            // Uses winnerLabel ("You" for the current user) rather than winnerName, and is limited
            // to one line so long usernames don't change the row height.
            Text(
                text = option.winnerLabel,
                color = if (isSelected) {
                    primaryColor()
                } else {
                    onSurfaceColor()
                },
                maxLines = 1,
                style = BodyFont().medium(),
            )
        }
        RadioButton(
            selected = isSelected,
            onClick = onClick,
            colors = RadioButtonDefaults.colors(
                selectedColor = primaryColor(),
                unselectedColor = onBackgroundVariantColor(),
            ),
        )
    }
}

/**
 * Three equal-width buttons, each reporting a fixed outcome at once, with no selection step. From
 * left to right they pass null, opponentGroupId and userGroupId to enterMatchupOutcome. The button
 * labelled by tertiaryButtonText is the leftmost.
 */
@Composable
fun TwoTeamVTeamResultOptions(
    primaryButtonText: String,
    secondaryButtonText: String,
    tertiaryButtonText: String,
    userGroupId: String,
    opponentGroupId: String,
    enterMatchupOutcome: (winnerId: String?) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(
            text = "Go play, then come back to track the results",
            color = onBackgroundColor(),
            style = BodySmallFont(),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Passes null instead of a group id; what a null winner means is left to the caller.
            SecondaryButton(
                text = tertiaryButtonText,
                onClick = { enterMatchupOutcome(null) },
                modifier = Modifier.weight(1f),
            )
            SecondaryButton(
                text = secondaryButtonText,
                onClick = {
                    enterMatchupOutcome(opponentGroupId)
                },
                modifier = Modifier.weight(1f),
            )
            PrimaryButton(
                text = primaryButtonText,
                onClick = {
                    enterMatchupOutcome(userGroupId)
                },
                modifier = Modifier.weight(1f),
            )
        }
    }
}
