/*
 * Carries a reward's id, display text, icon URLs and optional metadata, and implements Java
 * Serializable.
 */
package com.vellazo

import java.io.Serializable

data class Reward(
    val rewardId: String,
    val title: String,
    val descriptor: String,
    val iconUrl: String,
    val bannerIconUrl: String?,
    val disclaimer: String?,
    val metadata: Map<String, String>?
) : Serializable
