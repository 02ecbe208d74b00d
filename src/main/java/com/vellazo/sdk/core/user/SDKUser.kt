/*
 * Builds an SDK-side user snapshot from a LucraUser and checks whether a given SDKUser carries
 * values that differ from one. fromLucraUser reads most fields from privateInfo, so a LucraUser
 * without privateInfo yields at most userId, username and avatarUrl. Both same overloads route to
 * compare, which checks twelve properties and logs its outcome only when a logger is passed.
 * toString renders every field on its own line.
 */
package com.vellazo.sdk.core.user

import com.vellazo.LucraUser
import com.vellazo.common.toJsonString
import com.vellazo.common.toMonthDayYearReadableText
import com.vellazo.logger.LucraLogger
import java.util.Calendar

data class SDKUser (
    val userId: String? = null,
    val address: String? = null,
    val addressCont: String? = null,
    val city: String? = null,
    val email: String? = null,
    val lastName: String? = null,
    val firstName: String? = null,
    val username: String? = null,
    val phoneNumber: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val avatarUrl: String? = null,
    val accountStatus: String? = null,
    val balance: Double? = null,
    @Deprecated("User DOB is no longer preconfigured with the user, this will be removed eventually")
    val birthday: Calendar? = null,
    val metadata: Map<String, String>? = null,
) {
    companion object {
        /**
         * Copies fields straight across, except that accountStatus takes the status's value,
         * balance takes combinedFunds, and birthday is always left null.
         */
        fun fromLucraUser(lucraUser: LucraUser): SDKUser {
            // The safe cast on id leaves userId null when the id is not a String, rather than
            // throwing.
            return SDKUser(
                userId = lucraUser.id as? String,
                address = lucraUser.privateInfo?.address,
                addressCont = lucraUser.privateInfo?.addressCont,
                city = lucraUser.privateInfo?.city,
                email = lucraUser.privateInfo?.email,
                lastName = lucraUser.privateInfo?.lastName,
                firstName = lucraUser.privateInfo?.firstName,
                username = lucraUser.username,
                phoneNumber = lucraUser.privateInfo?.phoneNumber,
                state = lucraUser.privateInfo?.state,
                zip = lucraUser.privateInfo?.zip,
                avatarUrl = lucraUser.avatarUrl,
                accountStatus = lucraUser.privateInfo?.accountStatus?.value,
                birthday = null,
                balance = lucraUser.privateInfo?.combinedFunds,
                metadata = lucraUser.privateInfo?.metadata
            )
        }

        /**
         * No logger reaches compare from this overload, so the result is returned silently.
         */
        fun same(lucraUser: LucraUser, sdkUser: SDKUser, includeValuesInLog: Boolean = true): Boolean {
            return compare(lucraUser, sdkUser)
        }

        /**
         * The result and any differing property labels are written to the given logger at debug
         * level.
         */
        fun same(lucraUser: LucraUser, sdkUser: SDKUser, lucraLogger: LucraLogger, includeValuesInLog: Boolean = true): Boolean {
            return compare(lucraUser, sdkUser, lucraLogger)
        }

        /**
         * Returns true when no compared property differs. userId, accountStatus, balance and
         * birthday are never checked, so differences there cannot make it return false.
         */
        private fun compare(lucraUser: LucraUser, sdkUser: SDKUser, lucraLogger: LucraLogger? = null): Boolean {
            val diffs = mutableListOf<String>()
            // A property only counts as different when the SDK user has a value for it
            fun addDiffIfNeeded(label: String, lucraValue: Any?, sdkValue: Any?) {
                // Example: a null sdkUser.city against a LucraUser city of X adds nothing, while
                // sdkUser.email a@x against b@x adds the label email. Metadata maps are compared
                // by content through Map equality.
                if (sdkValue != null && lucraValue != sdkValue) {
                    diffs.add(label)
                }
            }

            // The order of these calls sets the order of labels in the logged difference list.
            addDiffIfNeeded("address", lucraUser.privateInfo?.address, sdkUser.address)
            addDiffIfNeeded("addressCont", lucraUser.privateInfo?.addressCont, sdkUser.addressCont)
            addDiffIfNeeded("city", lucraUser.privateInfo?.city, sdkUser.city)
            addDiffIfNeeded("email", lucraUser.privateInfo?.email, sdkUser.email)
            addDiffIfNeeded("lastName", lucraUser.privateInfo?.lastName, sdkUser.lastName)
            addDiffIfNeeded("firstName", lucraUser.privateInfo?.firstName, sdkUser.firstName)
            addDiffIfNeeded("metadata", lucraUser.privateInfo?.metadata, sdkUser.metadata)
            addDiffIfNeeded("username", lucraUser.username, sdkUser.username)
            addDiffIfNeeded("phoneNumber", lucraUser.privateInfo?.phoneNumber, sdkUser.phoneNumber)
            addDiffIfNeeded("state", lucraUser.privateInfo?.state, sdkUser.state)
            addDiffIfNeeded("zip", lucraUser.privateInfo?.zip, sdkUser.zip)
            addDiffIfNeeded("avatarUrl", lucraUser.avatarUrl, sdkUser.avatarUrl)

            return if (diffs.isEmpty()) {
                lucraLogger?.debug("SDKUser matched all compared properties")
                true
            } else {
                // Only the property labels are logged, never the differing values.
                lucraLogger?.debug("SDKUser has new properties, differences found: ${diffs.joinToString()}")
                false
            }
        }
    }

    /**
     * Null fields print as the word null, and birthday and metadata go through their formatting
     * helpers only when present.
     */
    override fun toString(): String {
        return "Username: $username" +
                "\nFirst: $firstName" +
                "\nLast: $lastName" +
                "\nUserID: $userId" +
                "\nEmail: $email" +
                "\nPhone: $phoneNumber" +
                "\nAddress: $address" +
                "\nAddressCont: $addressCont" +
                "\nState: $state" +
                "\nZip: $zip" +
                "\navatarUrl: $avatarUrl" +
                "\naccountStatus: $accountStatus" +
                "\nbalance: $balance" +
                "\nbirthday: ${birthday?.toMonthDayYearReadableText()}" +
                "\nmetadata: ${metadata?.toJsonString(true)}" +
            "\n"
    }
}
