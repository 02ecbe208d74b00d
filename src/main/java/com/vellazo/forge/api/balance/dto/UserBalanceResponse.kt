/*
 * Serializable body of the balance call, holding the balance and withdrawable amount.
 */
package com.vellazo.forge.api.balance.dto

import kotlinx.serialization.Serializable

@Serializable
data class UserBalanceResponse(
    val balance: Double,
    val withdrawableBalance: Double
)
