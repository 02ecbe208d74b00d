/*
 * Immutable catalog reward: id, type and title are required, while description, disclaimer and
 * icon URLs may be null.
 */
package com.vellazo.sdk.core.contest.tournament

data class CatalogReward(
    val id: String,
    val type: String,
    val title: String,
    val description: String?,
    val iconUrl: String?,
    val bannerIconUrl: String?,
    val disclaimer: String?
)
