/*
 * Derives deposit and withdrawal gating flags from the user result, the optional configuration and
 * demographic properties. Only a successful user response counts, and a null configuration means
 * KYC is not deferred.
 */
package com.vellazo.sdk.ui.feature.profile

import com.vellazo.DemographicUserProperties
import com.vellazo.LucraUser
import com.vellazo.VerificationProcedure
import com.vellazo.common.Async
import com.vellazo.common.Success
import com.vellazo.data.model.Configuration

internal class FundsActionFlagsCalculator {
    operator fun invoke(
        userResponse: Async<LucraUser>,
        configuration: Configuration?,
        demographicUserProperties: DemographicUserProperties
    ): FundsActionFlags {
        // Loading or failed responses give a null user, so every flag that depends on the user
        // comes out false.
        val user = when (userResponse) {
            is Success<LucraUser> -> userResponse()
            else -> null
        }
        // With deferral on, deposits ask only for demographic collection and full KYC waits for
        // withdrawal; for example, deferral true and verification required gives deposit
        // verification false but withdraw verification true.
        val deferKycUntilWithdrawal = configuration?.deferKycUntilWithdrawal ?: false
        val verificationRequired = user?.isVerificationRequired(VerificationProcedure.FullKYCVerification) ?: false
        return FundsActionFlags(
            depositDemographicRequired = deferKycUntilWithdrawal &&
                (user?.requiresDemographicCollection(demographicUserProperties) ?: false),
            depositVerificationRequired = !deferKycUntilWithdrawal &&
                verificationRequired,
            withdrawVerificationRequired = verificationRequired
        )
    }
}
