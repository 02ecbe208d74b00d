/*
 * Holds one payment card's provider token, expiry, last four digits, type, issuer, billing name
 * and address, and an optional status and provider.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment
import com.vellazo.type.card_status_types_enum
import com.vellazo.type.card_types_enum
import com.vellazo.type.payment_provider_enum_enum

/**
 * The id is typed Any, so callers must cast it; only address_cont, status and provider_name may be
 * null.
 */
data class CreditCardFragment(
    val id: Any,
    val provider_token: String,
    val exp_month: Int,
    val exp_year: Int,
    val last4: String,
    val type: card_types_enum,
    val default_card: Boolean,
    val issuer: String,
    val first_name: String,
    val last_name: String,
    val address: String,
    val address_cont: String?,
    val city: String,
    val state: String,
    val zip: String,
    val status: card_status_types_enum?,
    val provider_name: payment_provider_enum_enum?,
) : Fragment.Data
