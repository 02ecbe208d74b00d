/*
 * Models the dialog a contest details screen should show as one sealed state, so HandleDialogState
 * can switch over it exhaustively. Cases that need data carry it: alert text, matchup type,
 * failure message or verification procedure.
 */
package com.vellazo.core.designsystem.component.dialog

import com.vellazo.VerificationProcedure
import com.vellazo.data.model.AlertData
import com.vellazo.matchup.TopLevelMatchupType

/**
 * The dialog a contest details screen shows, or [None].
 */
sealed class ContestDetailsDialog {
    data object None : ContestDetailsDialog()
    data class Alert(val alertData: AlertData) : ContestDetailsDialog()
    data object AcceptThisContest : ContestDetailsDialog()
    /**
     * matchupType defaults to null, so this case can be raised without one.
     */
    data class ContestAccepted(val matchupType: TopLevelMatchupType? = null) : ContestDetailsDialog()
    data class FailedToAccept(val message: String? = null) : ContestDetailsDialog()
    data object CancelContest : ContestDetailsDialog()
    data class ContestCancelled(val matchupType: TopLevelMatchupType) : ContestDetailsDialog()
    data object ContestHasBeenCanceled : ContestDetailsDialog()
    data object FailedToCancel : ContestDetailsDialog()
    data class ContestShared(val matchupType: TopLevelMatchupType?) : ContestDetailsDialog()
    /**
     * Not drawn as a dialog: HandleDialogState turns it into navigation to ID verification.
     */
    data class IdVerification(val verificationProcedure: VerificationProcedure) : ContestDetailsDialog()
    data object InsufficientFunds : ContestDetailsDialog()
}
