/*
 * Builds and parses the navigation route for the identity-verification landing screen. The route
 * template declares five query placeholders. createRoute fills them with a procedure id, an
 * encoded error code, two navigation flags and a KYC reason. deserializeIDVerifyError turns the
 * error-code argument back into an IDVerifyError, splitting off any message that follows a colon.
 */
package com.vellazo.login_flow.verify_identity.navigation

import android.net.Uri
import com.vellazo.IDVerifyError
import com.vellazo.LucraNavigationDestination
import com.vellazo.VerificationProcedure

object VerifyIdentityLandingDestination: LucraNavigationDestination {
    /**
     * Each placeholder is its argument name in braces, for example kyc_reason={kyc_reason], in the
     * same order createRoute writes the values.
     */
    override val route: String =
        "$ROUTE_PREFIX_CONST?$VERIFICATION_PROCEDURE_ID_CONST={$VERIFICATION_PROCEDURE_ID_CONST}&$ID_VERIFY_ERROR_CODE_CONST={$ID_VERIFY_ERROR_CODE_CONST}&${NAVIGATE_TO_ADD_FUNDS_AFTER_SUCCESS_CONST}={$NAVIGATE_TO_ADD_FUNDS_AFTER_SUCCESS_CONST}&${NAVIGATE_TO_WITHDRAW_FUNDS_AFTER_SUCCESS_CONST}={$NAVIGATE_TO_WITHDRAW_FUNDS_AFTER_SUCCESS_CONST}&${KYC_REASON_CONST}={$KYC_REASON_CONST}"
    override val destination: String = "verify_identity_landing_destination"

    /**
     * Create the navigation route for VerifyIdentityLandingDestination.
     *
     * @param verificationProcedure The verification procedure to start with
     * @param idVerifyError Optional error that caused the navigation to landing
     * @param navigateToAddFundsAfterSuccess If true, navigate to add funds after verification completes
     * @param navigateToWithdrawFundsAfterSuccess If true, navigate to withdraw funds after verification completes
     * @param kycReason Reason for verification (defaults based on navigation flags if not provided)
     */
    fun createRoute(
        verificationProcedure: VerificationProcedure,
        idVerifyError: IDVerifyError? = null,
        navigateToAddFundsAfterSuccess: Boolean = false,
        navigateToWithdrawFundsAfterSuccess: Boolean = false,
        kycReason: KycReason? = null
    ): String {
        // The code is URI-encoded so that a message containing & or = cannot break the query
        // string. With no error, the argument is left empty.
        val errorCode = idVerifyError?.let { Uri.encode(serializeIDVerifyError(it)) } ?: ""
        // Derive kycReason from navigation flags if not explicitly provided
        val reason = kycReason ?: when {
            // An explicit kycReason wins. Otherwise the add-funds flag is checked first, so both
            // flags set gives Deposit.
            navigateToAddFundsAfterSuccess -> KycReason.Deposit
            navigateToWithdrawFundsAfterSuccess -> KycReason.Withdrawal
            else -> KycReason.Default
        }
        // Booleans are written as true or false, and the reason by its enum name, for example
        // kyc_reason=Withdrawal.
        return "$ROUTE_PREFIX_CONST?$VERIFICATION_PROCEDURE_ID_CONST=${verificationProcedure.id}&$ID_VERIFY_ERROR_CODE_CONST=${errorCode}&${NAVIGATE_TO_ADD_FUNDS_AFTER_SUCCESS_CONST}=${navigateToAddFundsAfterSuccess}&${NAVIGATE_TO_WITHDRAW_FUNDS_AFTER_SUCCESS_CONST}=${navigateToWithdrawFundsAfterSuccess}&${KYC_REASON_CONST}=${reason.name}"
    }

    /**
     * Each subtype maps to a fixed code. Only InvalidResult and Unknown add their message after a
     * colon, so the message survives the round trip.
     */
    private fun serializeIDVerifyError(error: IDVerifyError): String {
        return when (error) {
            is IDVerifyError.ScanRequired -> "SCAN_REQUIRED"
            is IDVerifyError.TooManyAttempts -> "ID_VERIFY_TOO_MANY_ATTEMPTS"
            is IDVerifyError.BirthdayNotMatched -> "BIRTHDAY_NOT_MATCHED"
            is IDVerifyError.IdNotFound -> "ID_VERIFY_ID_NOT_FOUND"
            is IDVerifyError.UserFlagged -> "ID_VERIFY_USER_FLAGGED"
            is IDVerifyError.IdProcessingError -> "ID_PROCESSING_ERROR"
            is IDVerifyError.DuplicateAttempt -> "ID_VERIFY_DUPLICATE_INFORMATION_SUBMITTED"
            is IDVerifyError.InvalidResult -> "ID_COMPLY_VERIFY_INVALID_RESULT:${error.message}"
            is IDVerifyError.Unknown -> "UNKNOWN:${error.message}"
        }
    }

    /**
     * Deserialize an error code back to an IDVerifyError.
     */
    fun deserializeIDVerifyError(errorCode: String?): IDVerifyError? {
        if (errorCode.isNullOrBlank()) return null
        return when {
            errorCode == "SCAN_REQUIRED" -> IDVerifyError.ScanRequired
            // The prefix branches come before the general fallback because these codes carry a
            // message. For example, ID_COMPLY_VERIFY_INVALID_RESULT:bad calls fromCode with the
            // message bad.
            errorCode.startsWith("ID_COMPLY_VERIFY_INVALID_RESULT:") -> {
                IDVerifyError.fromCode(
                    "ID_COMPLY_VERIFY_INVALID_RESULT",
                    errorCode.removePrefix("ID_COMPLY_VERIFY_INVALID_RESULT:")
                )
            }
            errorCode.startsWith("UNKNOWN:") -> {
                // The code is written as UNKNOWN but handed to fromCode as UNKNOWN_CODE.
                IDVerifyError.fromCode("UNKNOWN_CODE", errorCode.removePrefix("UNKNOWN:"))
            }
            else -> {
                // Any other code is passed to fromCode with an empty message.
                IDVerifyError.fromCode(errorCode, "")
            }
        }
    }

    const val ROUTE_PREFIX_CONST = "verify_identity_landing_route"
    const val VERIFICATION_PROCEDURE_ID_CONST = "verification_procedure_id"
    const val ID_VERIFY_ERROR_CODE_CONST = "id_verify_error_code"
    const val NAVIGATE_TO_ADD_FUNDS_AFTER_SUCCESS_CONST = "navigate_to_add_funds_after_success"
    const val NAVIGATE_TO_WITHDRAW_FUNDS_AFTER_SUCCESS_CONST = "navigate_to_withdraw_funds_after_success"
    const val KYC_REASON_CONST = "kyc_reason"
}
