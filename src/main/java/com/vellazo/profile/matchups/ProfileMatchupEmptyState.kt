/*
 * Bundles four nullable strings, any of which may be absent, as one value.
 */
package com.vellazo.profile.matchups

data class ProfileMatchupEmptyState(
    val title: String?,
    val message: String?,
    val ctaLabel: String?,
    val imageId: String?
)
