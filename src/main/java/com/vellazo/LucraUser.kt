/*
 * Represents a user and works out from its optional private info whether the account is blocked or
 * suspended, whether profile data still has to be collected, and whether it can cover an amount.
 * The verification checks go through a VerificationProcedure, and a user without private info
 * counts as Unverified. The public funds check passes straight to a private one, which tests
 * verification before balance.
 */
package com.vellazo

data class LucraUser(
    val id: Any,
    val username: String,
    val socialConnectionId: String?,
    val avatarUrl: String?,
    val loyaltyPoints: Any,
    val privateInfo: PrivateInfo?
) {
    /**
     * Cast once at construction, so an id that is not a String throws ClassCastException as the
     * object is built.
     */
    val idString: String = id as String
    /**
     * Evaluated once at construction; null private info or any other status gives Nice.
     */
    val naughtyStatus: HowNaughtyIsUser = when (privateInfo?.accountStatus) {
        VerificationStatus.Blocked -> HowNaughtyIsUser.Blocked
        VerificationStatus.Suspended -> HowNaughtyIsUser.Suspended
        else -> HowNaughtyIsUser.Nice
    }

    /**
     * True if any required field is missing. Email is always checked, zip and names only when the
     * config asks for them, and date of birth only when private info exists. Null private info
     * therefore returns true through the email check.
     */
    fun requiresDemographicCollection(config: DemographicUserProperties = DemographicUserProperties()): Boolean {
        return privateInfo?.email.isNullOrEmpty() ||
               (config.zip && privateInfo?.zip.isNullOrEmpty()) ||
               (config.firstAndLastName && (privateInfo?.firstName.isNullOrEmpty() || privateInfo?.lastName.isNullOrEmpty())) ||
               (privateInfo != null && !privateInfo.hasDob)
    }

    private fun checkAvailableFundsSDK(requiredVerificationProcedure: VerificationProcedure, amount: Double, bypassVerification: Boolean = false): FundsCheckStatus {
        return when {
            // Checked before the balance, so an unverified user with no money gets
            // IdVerificationRequired rather than InsufficientFunds, unless the bypass flag is set.
            !bypassVerification && !isVerified(requiredVerificationProcedure) -> FundsCheckStatus.IdVerificationRequired
            // A missing balance counts as 0.0, so any positive amount is insufficient, while an
            // amount equal to the balance passes.
            amount > (privateInfo?.balance ?: 0.0) -> FundsCheckStatus.InsufficientFunds
            else -> FundsCheckStatus.SufficientFunds
        }
    }

    fun checkAvailableFunds(requiredVerificationProcedure: VerificationProcedure, amount: Double, bypassVerification: Boolean = false): FundsCheckStatus {
        return checkAvailableFundsSDK(requiredVerificationProcedure, amount, bypassVerification)
    }

    fun isVerified(verificationProcedure: VerificationProcedure): Boolean {
        val accountStatus = privateInfo?.accountStatus ?: VerificationStatus.Unverified
        return verificationProcedure.verificationConditionMet(accountStatus)
    }

    fun isVerificationRequired(verificationProcedure: VerificationProcedure): Boolean {
        return !isVerified(verificationProcedure)
    }

    companion object {
        /**
         * Uses an empty String id so that the idString cast succeeds.
         */
        fun empty() = LucraUser("", "", null, null, 0, null)
    }
}
