/*
 * Carries one user's private account, contact and status fields as Apollo fragment data, which
 * PrivateUserImpl_ResponseAdapter reads from and writes to JSON.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * All eighteen fields are nullable, and each Any? field holds whatever value NullableAnyAdapter
 * decodes from JSON.
 */
data class PrivateUser(
    val email: kotlin.Any?,
    val balance: kotlin.Any?,
    val referral_bonus_eligible: kotlin.Boolean?,
    val tos_accept_timestamp: kotlin.Any?,
    val has_dob: kotlin.Boolean?,
    val global_id: kotlin.Any?,
    val last_name: kotlin.String?,
    val address: kotlin.String?,
    val address_cont: kotlin.String?,
    val city: kotlin.String?,
    val state: kotlin.String?,
    val zip: kotlin.String?,
    val phone_number: kotlin.String?,
    val first_name: kotlin.String?,
    val account_status: kotlin.String?,
    val kyc_failure_code: kotlin.String?,
    val tax_info_collected: kotlin.Boolean?,
    val metadata: kotlin.Any?
) : Fragment.Data
