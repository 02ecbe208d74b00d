/*
 * Holds one saved credit card of a user and builds it from a CreditCardFragment. The companion's
 * mergeCreditCardFragment copies each fragment field once into the constructor under camelCase
 * names, and turns the provider name into a ProviderName.
 */
package com.vellazo.data.model

import com.vellazo.fragment.CreditCardFragment
import com.vellazo.type.card_status_types_enum
import com.vellazo.type.card_types_enum

/**
 * Equality, hashing and copy come from the data class over all seventeen properties. defaultCard
 * is the only var, so it alone can change in place after construction.
 */
data class UserCreditCardInfo(
    val id: Any,
    val providerToken: String,
    val expMonth: Int,
    val expYear: Int,
    val last4: String,
    val type: card_types_enum,
    var defaultCard: Boolean,
    val issuer: String,
    val firstName: String,
    val lastName: String,
    val address: String,
    val addressCont: String?,
    val city: String,
    val state: String,
    val zip: String,
    val status: card_status_types_enum?,
    val providerName: ProviderName
){
    companion object{
        /**
         * addressCont and status stay nullable as in the fragment. When provider_name is null, the
         * safe call hands null to findByRawValue rather than a raw value.
         */
        fun mergeCreditCardFragment(creditCardFragment: CreditCardFragment): UserCreditCardInfo{
            return UserCreditCardInfo(
                id                = creditCardFragment.id,
                providerToken     = creditCardFragment.provider_token,
                expMonth          = creditCardFragment.exp_month,
                expYear           = creditCardFragment.exp_year,
                last4             = creditCardFragment.last4,
                defaultCard       = creditCardFragment.default_card,
                issuer            = creditCardFragment.issuer,
                firstName         = creditCardFragment.first_name,
                lastName          = creditCardFragment.last_name,
                address           = creditCardFragment.address,
                addressCont       = creditCardFragment.address_cont,
                city              = creditCardFragment.city,
                state             = creditCardFragment.state,
                zip               = creditCardFragment.zip,
                status            = creditCardFragment.status,
                type              = creditCardFragment.type,
                providerName = ProviderName.findByRawValue(creditCardFragment.provider_name?.rawValue)
            )
        }
    }
}
