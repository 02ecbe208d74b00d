/*
 * Serializable holder for a free item's id, which may be null.
 */
package com.vellazo.sdk.core.reward

import java.io.Serializable

data class LucraFreeItemConfig(
    val itemId: String?,
) : Serializable
