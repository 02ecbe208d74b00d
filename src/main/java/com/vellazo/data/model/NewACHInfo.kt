/*
 * Holds the bank details a user enters for a new ACH account and checks them in a fixed order:
 * completeness, matching account numbers, account number format, routing number format, then
 * agreement. validate returns the message of the first failing check, or null when all pass.
 */
package com.vellazo.data.model

import com.vellazo.common.isValidBankAccountNumber
import com.vellazo.common.isValidRoutingNumber

data class NewACHInfo(
    val routingNumber: String? = null,
    val accountNumber: String? = null,
    val confirmAccountNumber: String? = null,
    val accountType: AccountType? = null,
    val approvesAuthorizationAgreement: Boolean = false
) {

    val validate: String?
        get() {
            if (!isFilledOut()) {
                return "Please fill out all the bank information."
            } else if (accountNumber != confirmAccountNumber) {
                return "Account number does not match repeat account number."
            } else if (!accountNumber!!.isValidBankAccountNumber()) {
                return "Account number is not valid."
            } else if (!routingNumber!!.isValidRoutingNumber()) {
                return "Routing number is not valid."
            } else if (!approvesAuthorizationAgreement) {
                return "Please accept our terms of service below."
            }

            return null
        }

    fun isFilledOut(): Boolean {
        // Whitespace-only input counts as missing.
        return !routingNumber.isNullOrBlank() &&
                !accountNumber.isNullOrBlank() &&
                !confirmAccountNumber.isNullOrBlank() &&
                accountType != null &&
                approvesAuthorizationAgreement
    }
}
