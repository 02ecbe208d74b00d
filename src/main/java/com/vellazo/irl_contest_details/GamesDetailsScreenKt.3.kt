/*
 * Wraps each contest details composable in a private function with matching parameters and passes
 * every argument straight through, adding no state, layout or logic of its own. Next to these
 * wrappers, one-line helpers read or assign the value of Compose State, MutableState and
 * MutableIntState holders handed in by the caller. No helper creates or remembers a holder, so the
 * caller owns each one and its lifetime. Most wrappers pass arguments by position, so each of
 * those depends on the callee's parameter order.
 */
package com.vellazo.irl_contest_details

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.vellazo.VerificationProcedure
import com.vellazo.core.designsystem.component.dialog.ContestDetailsDialog
import com.vellazo.matchup.GamesMoreInfoData
import com.vellazo.matchup.MatchupType
import com.vellazo.matchup.RecreationalGameDetails
import com.vellazo.sports_contests.WinState

// State readers and writers used by the contest details composables, and wrappers that forward
// their arguments to those composables.

private fun playerBoxIntValue(state: MutableIntState): Int =
    state.intValue

/**
 * Reading value during composition registers the read with the Compose snapshot system, so the
 * calling composable recomposes when this holder changes. The returned ContestDetailsUiState is
 * whatever the holder held at that moment.
 */
private fun gamesDetailsUiStateValue(
    state: State<ContestDetailsUiState>
): ContestDetailsUiState = state.value

/**
 * Same read-and-subscribe behaviour as the UI state reader, for a Boolean holder.
 */
private fun gamesDetailsFlagValue(state: State<Boolean>): Boolean = state.value

/**
 * The new String replaces the old one outright. Readers of this same holder see it on their next
 * recomposition.
 */
private fun setGamesDetailsStringValue(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * Stores the lambda itself without invoking it, and passing null empties the holder. A later
 * reader gets back the same function reference to call.
 */
private fun setPendingActionValue(state: MutableState<(() -> Unit)?>, value: (() -> Unit)?) {
    state.value = value
}

/**
 * Null is accepted and overwrites any earlier GamesMoreInfoData.
 */
private fun setMoreInfoDataValue(state: MutableState<GamesMoreInfoData?>, value: GamesMoreInfoData?) {
    state.value = value
}

/**
 * Behaves exactly like readFloatStateTwo. Both return the holder's current Float and subscribe the
 * caller when read in composition.
 */
private fun readFloatStateOne(state: State<Float>): Float = state.value

private fun readFloatStateTwo(state: State<Float>): Float = state.value

/**
 * MutableIntState holds a primitive Int, so intValue is written without boxing.
 */
private fun setPlayerBoxIntValue(state: MutableIntState, value: Int) {
    state.intValue = value
}

@Composable
private fun gamesDetailsScreenContent(
    contestsCompanyIconURL: String,
    matchupHolder: GamesMatchupHolder,
    showTryAgainButton: Boolean,
    onTryAgainClick: () -> Unit,
    onWithdrawFromMatchupClick: (WinState) -> Unit,
    onFollowClick: (Boolean) -> Unit,
    onDisputeResultClick: () -> Unit,
    onResubmitScreenshotClick: () -> Unit,
    onRefreshPage: () -> Unit,
    winState: ContestDetailsDialog,
    minContestAmount: String,
    hasErrorRetrievingResult: Boolean,
    hasReportedImpossibleToCompete: Boolean,
    showConfetti: Boolean,
    onLoggedInUserMoreInfoClick: (Boolean) -> Unit,
    onFollowerMoreInfoClick: (Boolean) -> Unit,
    onTrackMyStrokesClick: () -> Unit,
    onScanAndUploadScreenshot: () -> Unit,
    onPayoutDetailsClick: () -> Unit,
    resubmittingScreenshot: Boolean,
    screenshotUris: List<Int>,
    uploadLatitude: Double?,
    uploadLongitude: Double,
    matchupDetailsLatitude: Double,
    onTimeExtensionClick: () -> Unit,
    onQuestionClick: (Double) -> Unit,
    onReportScoreClick: () -> Unit,
    onMoreInfoClicked: (VerificationProcedure) -> Unit,
    backButtonClicked: () -> Unit,
) {
    // Arguments go by position, so this order must match GamesDetailsScreen's parameter list.
    // Swapping two entries of the same type, such as two () -> Unit callbacks, would still compile
    // but route clicks to the wrong handler.
    GamesDetailsScreen(
        contestsCompanyIconURL,
        matchupHolder,
        showTryAgainButton,
        onTryAgainClick,
        onWithdrawFromMatchupClick,
        onFollowClick,
        onDisputeResultClick,
        onResubmitScreenshotClick,
        onRefreshPage,
        winState,
        minContestAmount,
        hasErrorRetrievingResult,
        hasReportedImpossibleToCompete,
        showConfetti,
        onLoggedInUserMoreInfoClick,
        onFollowerMoreInfoClick,
        onTrackMyStrokesClick,
        onScanAndUploadScreenshot,
        onPayoutDetailsClick,
        resubmittingScreenshot,
        screenshotUris,
        uploadLatitude,
        uploadLongitude,
        matchupDetailsLatitude,
        onTimeExtensionClick,
        onQuestionClick,
        onReportScoreClick,
        onMoreInfoClicked,
        backButtonClicked,
    )
}

@Composable
private fun gamesMiddleSectionContent(
    matchupHolder: GamesMatchupHolder,
    onWithdrawFromMatchupClick: (moreInfoData: GamesMoreInfoData) -> Unit,
    showResubmitButton: Boolean,
    onResubmitScreenshotClick: () -> Unit,
) {
    // Passed through unchanged. Here onWithdrawFromMatchupClick takes GamesMoreInfoData, unlike
    // the WinState-based callback of the same name in gamesDetailsScreenContent.
    GamesMiddleSection(
        matchupHolder,
        onWithdrawFromMatchupClick,
        showResubmitButton,
        onResubmitScreenshotClick,
    )
}

@Composable
private fun completedMatchMidSectionContent(
    winState: WinState,
    gamesMatchupHolder: GamesMatchupHolder,
    payoutDetailsClicked: () -> Unit,
) {
    // Named arguments bind by name, so this call keeps working if CompletedMatchMidSection
    // reorders its parameters.
    CompletedMatchMidSection(
        winState = winState,
        gamesMatchupHolder = gamesMatchupHolder,
        payoutDetailsClicked = payoutDetailsClicked,
    )
}

@Composable
private fun successfulMatchupSectionContent(winState: WinState, gamesMatchupHolder: GamesMatchupHolder) {
    // Forwards both values by position with no defaults added.
    SuccessfulMatchupSection(winState, gamesMatchupHolder)
}

@Composable
private fun playerBoxDelegateContent(
    holder: GamesMatchupHolder,
    hasCurrentUserJoined: Boolean,
    showPotentialJoin: Boolean,
    showOpposingPotentialJoin: Boolean,
    onTrackMyStrokesClick: () -> Unit,
) {
    // The three Boolean flags are forwarded by position, so their order alone ties each one to its
    // meaning in PlayerBoxDelegate.
    PlayerBoxDelegate(
        holder,
        hasCurrentUserJoined,
        showPotentialJoin,
        showOpposingPotentialJoin,
        onTrackMyStrokesClick,
    )
}

@Composable
private fun matchDetailsRowContent(title: String, value: String) {
    // Named arguments keep title and value from being swapped even though both are Strings.
    MatchDetailsRow(title = title, value = value)
}

@Composable
private fun actionSectionContent(
    contestStateString: String,
    contestClassification: String,
    gameStatus: String,
    gameSystem: String,
    onScanAndUploadScreenshot: () -> Unit,
    onReportScoreClick: () -> Unit,
    onPayoutDetailsClick: () -> Unit,
) {
    // The four String values go by position. Since they share a type, the compiler cannot catch a
    // swap among them.
    ActionSection(
        contestStateString,
        contestClassification,
        gameStatus,
        gameSystem,
        onScanAndUploadScreenshot,
        onReportScoreClick,
        onPayoutDetailsClick,
    )
}

@Composable
private fun actionSectionDelegateContent(
    defaultMoreInfoData: GamesMatchupHolder,
    hasCurrentUserJoined: Boolean,
    resubmittingScreenshot: (WinState) -> Unit,
    screenshotUris: (Boolean) -> Unit,
    uploadLatitude: () -> Unit,
    uploadLongitude: () -> Unit,
    matchupDetailsLatitude: (Boolean) -> Unit,
    onTimeExtensionClick: (Boolean) -> Unit,
    onQuestionClick: () -> Unit,
    onReportScoreClick: () -> Unit,
    onMoreInfoClicked: () -> Unit,
    resubmittingScreenshotBoolean: () -> Unit,
) {
    // The callee receives each value by slot, not by the names used here. For example, the third
    // argument, resubmittingScreenshot, is a (WinState) -> Unit and lands in
    // ActionSectionDelegate's third parameter, whatever that parameter is called.
    ActionSectionDelegate(
        defaultMoreInfoData,
        hasCurrentUserJoined,
        resubmittingScreenshot,
        screenshotUris,
        uploadLatitude,
        uploadLongitude,
        matchupDetailsLatitude,
        onTimeExtensionClick,
        onQuestionClick,
        onReportScoreClick,
        onMoreInfoClicked,
        resubmittingScreenshotBoolean,
    )
}

@Composable
private fun gamesDetailsRouteContent(
    onWithdrawFromMatchupClick: () -> Unit,
    gamesDetailsViewModel: IRLContestDetailsViewModel,
    onTrackMyStrokesClick: () -> Unit,
    onFollowClick: () -> Unit,
    onMoreInfoClick: (VerificationProcedure) -> Unit,
    onPayoutDetailsClick: (String) -> Unit,
) {
    // The view model instance is forwarded as given, and this wrapper neither creates nor scopes
    // it.
    GamesDetailsRoute(
        onWithdrawFromMatchupClick,
        gamesDetailsViewModel,
        onTrackMyStrokesClick,
        onFollowClick,
        onMoreInfoClick,
        onPayoutDetailsClick,
    )
}

@Composable
private fun playerBoxContent(
    modifier: Modifier,
    currency: String,
    score: List<String>,
    color: Color,
    hasThirdPlaceCutoff: Boolean,
    teams: List<MatchupType.MatchupTeamUser>,
    isWinner: Boolean,
    isPending: Boolean,
) {
    // score and teams are handed on as the same list references the caller passed in, and modifier
    // stays the first positional argument.
    PlayerBox(
        modifier,
        currency,
        score,
        color,
        hasThirdPlaceCutoff,
        teams,
        isWinner,
        isPending,
    )
}

@Composable
private fun confirmationLayoutContent(
    score: Double,
    players: RecreationalGameDetails,
    bet: (GamesMoreInfoData) -> Unit,
    vs: GamesMatchupHolder,
    gamesMatchupHolder: () -> Unit,
) {
    // bet receives a GamesMoreInfoData and gamesMatchupHolder takes no arguments. The wrapper only
    // hands these functions on and never calls them.
    ConfirmationLayout(
        score,
        players,
        bet,
        vs,
        gamesMatchupHolder,
    )
}

@Composable
private fun disputeBottomSheetContent(
    dismissSheet: () -> Unit,
    onDisputeResultClick: () -> Unit,
    currency: String,
    score: String,
    gamesMatchupHolder: () -> Unit,
) {
    // None of the callbacks are invoked here. Each one is only passed on, alongside the currency
    // and score Strings, in this order.
    DisputeBottomSheet(
        dismissSheet,
        onDisputeResultClick,
        currency,
        score,
        gamesMatchupHolder,
    )
}

@Composable
private fun extraInfoBannerContent(
    stringResource: String,
    resource: Int,
) {
    // stringResource arrives as an already resolved String and resource as an Int, forwarded in
    // that order.
    ExtraInfoBanner(
        stringResource,
        resource,
    )
}

@Composable
private fun optionsBottomSheetContent(
    toggleDialog: () -> Unit,
    reportImpossibleToCompete: () -> Unit,
    copyContestId: () -> Unit,
    copySharedLink: () -> Unit,
    showCopySharedLink: Boolean,
    gamesMatchupHolder: GamesMatchupHolder,
) {
    // The four lambdas are handed on without being called. showCopySharedLink and the holder
    // follow them in OptionsBottomSheet's positional order.
    OptionsBottomSheet(
        toggleDialog,
        reportImpossibleToCompete,
        copyContestId,
        copySharedLink,
        showCopySharedLink,
        gamesMatchupHolder,
    )
}
