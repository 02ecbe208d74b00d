/*
 * Records which extra steps deposits and withdrawals require; every flag defaults to false.
 */
package com.vellazo.sdk.ui.feature.profile

data class FundsActionFlags(
    val depositDemographicRequired: Boolean = false,
    val depositVerificationRequired: Boolean = false,
    val withdrawVerificationRequired: Boolean = false
)
