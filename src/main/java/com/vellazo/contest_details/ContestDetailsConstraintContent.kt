/*
 * A composable class that, each time it is invoked, declares the contest details screen inside a
 * ConstraintLayoutScope. It starts by writing the content tracker and setting the composition
 * source. Next it resets the scope and creates fresh references. It then lays out a header banner
 * and whatever the current matchup state calls for: an error line, a centered loading icon, or the
 * full matchup column. Last, it registers a side effect built from the scope, the start and end
 * states and the channel.
 */
package com.vellazo.contest_details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import com.vellazo.contest_details.TopLevelContestDetailsViewModel.MatchupDetailsState
import com.vellazo.core.designsystem.component.LoadingIcon
import com.vellazo.core.designsystem.component.SeparatorWithCenteredPill
import com.vellazo.core.designsystem.component.contests.card.SelectedRewardCard
import kotlinx.coroutines.channels.Channel
import unnamed.SingleLineError

/**
 * Content of the contest details ConstraintLayout: the matchup banner on top, followed by an
 * error, a loading indicator or the matchup details depending on the current state.
 */
internal class ContestDetailsConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val onBackClick: (String) -> Unit,
    private val viewModel: TopLevelContestDetailsViewModel,
    private val matchupDetailsState: State<Async<MatchupDetailsState>>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // The source only moves from Unknown to Content. Any other value already stored is left
        // untouched.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears what the previous pass declared, so that the references and constraints below are
        // built anew on every recomposition.
        scope.reset()
        with(scope) {
            // Plain spacing is 16dp and large spacing is 32dp. Both are used only as padding,
            // never as constraint margins.
            val (spacing, largeSpacing) = 16.dp to 32.dp
            // Eight references are created on every pass, even though each branch uses only some
            // of them. For example, statement is not constrained when the matchup is finished.
            val (header, error, loading, matchupStatRow, statusIndicator, statement, scoreGuide, bottomSection) = scope.createRefs()

            // The banner is drawn in every state, pinned to the top and stretched across the full
            // width. Tapping back passes the view model's contestId to onBackClick.
            MatchupBanner(
                Modifier.constrainAs(header) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                { onBackClick(viewModel.contestId) },
                matchupDetailsState.value
            )

            // The state is read once and its type decides what sits below the header. An Async
            // value that is not Fail, Loading or Success falls through to the empty else branch,
            // so only the banner appears.
            when (val asyncMatchupDetails = matchupDetailsState.value) {
                is Fail -> {
                    SingleLineError(
                        modifier = Modifier
                            .padding(spacing)
                            .constrainAs(error) {
                                start.linkTo(parent.start)
                                top.linkTo(header.bottom)
                                end.linkTo(parent.end)
                                width = Dimension.fillToConstraints
                            },
                        text = asyncMatchupDetails.errorEntity.message
                    )
                }
                is Loading -> {
                    // All four sides are linked, so the icon is centered in the space between the
                    // header's bottom and the parent's bottom.
                    LoadingIcon(
                        modifier = Modifier.constrainAs(loading) {
                            start.linkTo(parent.start)
                            top.linkTo(header.bottom)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                        }
                    )
                }
                is Success -> {
                    // Invoking the Success value yields the loaded MatchupDetailsState that every
                    // child below reads.
                    val matchupDetails: MatchupDetailsState = asyncMatchupDetails()
                    val matchupStatusIndicator: MatchupDetailsState.MatchupStatusIndicator =
                        matchupDetails.matchupStatusIndicator
                    MatchupStatRow(
                        state = matchupDetails,
                        enableSpread = viewModel.enableSpread,
                        modifier = Modifier
                            .constrainAs(matchupStatRow) {
                                top.linkTo(header.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                width = Dimension.fillToConstraints
                            }
                            .padding(vertical = largeSpacing)
                    )
                    MatchupStatusIndicator(
                        modifier = Modifier
                            .constrainAs(statusIndicator) {
                                // The indicator is linked above and below, so it sits centered
                                // between the stat row and whichever element follows it.
                                top.linkTo(matchupStatRow.bottom)
                                // A finished matchup shows no statement, so bind to the score guide instead
                                if (matchupStatusIndicator is MatchupDetailsState.MatchupStatusIndicator.FinishedResult) {
                                    bottom.linkTo(scoreGuide.top)
                                } else {
                                    bottom.linkTo(statement.top)
                                }
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                            .padding(horizontal = spacing),
                        indicator = matchupStatusIndicator
                    )
                    // This repeats the FinishedResult test made in the constraint block above.
                    // Here it decides whether the statement and the "YOU WIN" separator are
                    // emitted at all.
                    val isFinished: Boolean =
                        matchupStatusIndicator is MatchupDetailsState.MatchupStatusIndicator.FinishedResult
                    if (!isFinished) {
                        MatchupStatement(
                            state = matchupDetails,
                            modifier = Modifier
                                .constrainAs(statement) {
                                    // Linking both top and bottom places the statement between the
                                    // status indicator and the score guide.
                                    top.linkTo(statusIndicator.bottom)
                                    bottom.linkTo(scoreGuide.top)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                }
                                .padding(horizontal = spacing)
                        )
                    }
                    Column(
                        modifier = Modifier
                            .constrainAs(scoreGuide) {
                                // The score guide is anchored only by its bottom. It therefore
                                // hangs directly above the action buttons rather than below the
                                // elements above it.
                                bottom.linkTo(bottomSection.top)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                width = Dimension.fillToConstraints
                            }
                            .fillMaxWidth()
                            .padding(bottom = largeSpacing),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The reward may be null. In that case the card still renders, showing
                        // missing-reward styling.
                        val reward = matchupDetails.reward

                        if (!isFinished) {
                            SeparatorWithCenteredPill(
                                "YOU WIN",
                                modifier = Modifier.padding(bottom = largeSpacing)
                            )
                        }

                        // With a null reward, title, descriptor, disclaimer and iconUri all become
                        // empty strings and isRewardMissing is true. The click lambda is
                        // remembered, keyed on reward, indicator and view model, so it is rebuilt
                        // only when one of them changes.
                        SelectedRewardCard(
                            title = reward?.title.orEmpty(),
                            descriptor = reward?.descriptor.orEmpty(),
                            disclaimer = reward?.disclaimer.orEmpty(),
                            iconUri = reward?.iconUrl.orEmpty(),
                            isRewardMissing = reward == null,
                            modifier = Modifier.padding(horizontal = spacing),
                            isSelected = false,
                            onClick = remember(reward, matchupStatusIndicator, viewModel) {
                                { viewModel.onRewardClick(reward, matchupStatusIndicator) }
                            }
                        )
                    }
                    // The action buttons are pinned to the parent's bottom at full width. The
                    // lower part of the screen stacks upward from here: score guide, then
                    // statement if present, then status indicator.
                    MatchupActionButtons(
                        state = matchupDetails,
                        viewModel = viewModel,
                        modifier = Modifier
                            .constrainAs(bottomSection) {
                                width = Dimension.fillToConstraints
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                bottom.linkTo(parent.bottom)
                            }
                            .padding(vertical = largeSpacing)
                    )
                }
                else -> {}
            }
        }

        // The effect object is remembered, keyed on scope and channel only. A new one is created
        // only when either of those changes, and start and end are captured at creation.
        val effect = remember(scope, channel) { ContestDetailsLayoutEffect(scope, start, end, channel) }
        // SideEffect runs the effect after every successful composition of this content.
        SideEffect(effect)
    }
}
