/*
 * Decides from an async user value whether a verification procedure is still required, and logs a
 * breadcrumb through the view model's logger for either outcome.
 */
package com.vellazo.login_flow.verify_identity.state

import com.vellazo.LucraUser
import com.vellazo.VerificationProcedure
import com.vellazo.common.Async
import com.vellazo.common.Async.Companion.asSuccess

// True once the user no longer needs the given verification procedure.
internal fun isUserVerificationUpdated(
    lucraUserAsync: Async<LucraUser>,
    verificationProcedure: VerificationProcedure,
    model: VerifyIdentityViewModel,
): Boolean = (lucraUserAsync.asSuccess()?.invoke()?.isVerificationRequired(verificationProcedure) == true).not()
    .also { updated ->
        if (updated) {
            // A null anywhere in the call chain makes the comparison false, so that case also
            // counts as updated.
            model.logger.breadcrumb("User verification data updated successfully.")
        } else {
            model.logger.breadcrumb("User verification data not updated yet, still waiting...")
        }
    }
