package com.vellazo

import com.vellazo.common.roundTwoDecimalString

data class PrivateInfo(
    val address: String?,
    val addressCont: String?,
    val city: String?,
    val email: String?,
    val balance: Double,
    val lastName: String,
    val firstName: String,
    val phoneNumber: String?,
    val state: String?,
    val zip: String?,
    val globalId: Any?,
    val accountStatus: VerificationStatus,
    val kycFailureCode: KycFailureCode?,
    val referralBonusEligible: Boolean,
    val taxInfoCollected: Boolean,
    val tosAcceptTimestamp: String?,
    val metadata: Map<String, String> = mapOf(),
    val hasDob: Boolean = false
) {

    /**
     * Holds no more than balance; no other funds are added in.
     */
    val combinedFunds: Double
        get() = balance

    /**
     * Gives the same string as accountBalance.
     */
    fun totalBalance(): String = balance.roundTwoDecimalString()

    /**
     * Returns a combined [firstName] and [lastName] string.
     */
    val fullName: String
        get() = "$firstName $lastName"

    /**
     * Returns a rounded [balance] as a 2 decimal place String.
     */
    val accountBalance: String
        get() = balance.roundTwoDecimalString()

    /**
     * Returns [phoneNumber] without its first character when it is 11 characters long, otherwise unchanged.
     * Returns null if [phoneNumber] is null.

     * i.e. 5555550101 -> 5555550101
     * i.e. 15555550101 -> 5555550101
     * i.e. null -> null
     */
    val localNumberOrNull: String?
        get() = phoneNumber?.run {
            // Only the length is checked, so any 11-character value drops its first character, not
            // just a leading 1.
            if (length == 11) substring(1) else this
        }
}
