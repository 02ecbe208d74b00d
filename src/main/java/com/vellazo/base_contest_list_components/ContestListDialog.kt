/*
 * Lists the dialog requests a contest list can raise; None means no dialog, and the two cases with
 * fields carry the data their handlers need.
 */
package com.vellazo.base_contest_list_components

import com.vellazo.VerificationProcedure
import com.vellazo.data.model.AlertData

sealed class ContestListDialog {
    data object None : ContestListDialog()
    data object InsufficientFunds : ContestListDialog()
    data class IdVerification(val verificationProcedure: VerificationProcedure) : ContestListDialog()
    /**
     * Alert is a plain class, not a data class, so two Alerts with equal fields are not equal.
     */
    class Alert(val alertData: AlertData, val textMessage: String? = null) : ContestListDialog()
    data object SecurityRequired : ContestListDialog()
}
