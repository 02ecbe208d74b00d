/*
 * A serializable reward at a position, with amounts kept as strings that default to "0.00" when
 * absent.
 */
package com.vellazo.featured_games_flow.data.forge

import kotlinx.serialization.Serializable

@Serializable
data class ForgeRewardDto(
    val position: Int,
    val positionOverride: Int? = null,
    val netAmount: String = "0.00",
    val totalAmount: String = "0.00",
    val feeAmount: String? = null,
)
