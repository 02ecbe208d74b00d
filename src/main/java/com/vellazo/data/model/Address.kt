/*
 * Immutable snapshot of address input with nullable fields; isFilledOut and isAnyFilledOut check
 * completeness, and validate turns those checks into one user-facing message or null.
 */
package com.vellazo.data.model

import com.vellazo.data.util.State

data class Address(
    val useAccountAddress: Boolean = false,
    val confirmAddress: Boolean = false,
    val firstName: String? = null,
    val lastName: String? = null,
    val address: String? = null,
    val addressCont: String? = null,
    val city: String? = null,
    val state: State? = null,
    val zipCode: String? = null,
    val phoneNumber: String? = null,
    val isRequired: Boolean = false,
) {
    val singleLineText get() = "$address, $city ${state?.stateName}"

    /**
     * Complete means every field except addressCont, phoneNumber, useAccountAddress and isRequired
     * is set, and the address is also confirmed.
     */
    fun isFilledOut() =
        !firstName.isNullOrBlank() &&
        !lastName.isNullOrBlank() &&
        !address.isNullOrBlank() &&
        !city.isNullOrBlank() &&
        state != null &&
        !zipCode.isNullOrBlank() &&
        confirmAddress

    fun isAnyFilledOut() =
        !firstName.isNullOrBlank() ||
        !lastName.isNullOrBlank() ||
        !address.isNullOrBlank() ||
        !city.isNullOrBlank() ||
        state != null ||
        !zipCode.isNullOrBlank() ||
        confirmAddress

    val validate: String?
        get() = when {
            // Forcing confirmAddress true tests only the fields here, so a complete but
            // unconfirmed address reaches the confirm message instead of this one.
            !copy(confirmAddress = true).isFilledOut() -> "Please fill out all address field."
            !confirmAddress -> "Please confirm your address."
            else -> null
        }
}
