/*
 * Serializable data class for a catalog reward with required id, type and title; every other
 * field, including the discount-code and free-item configs, may be null.
 */
package com.vellazo.sdk.core.reward

import java.io.Serializable

data class LucraCatalogReward(
    val id: String,
    val type: String,
    val title: String,
    val descriptor: String?,
    val iconUrl: String?,
    val bannerIconUrl: String?,
    val disclaimer: String?,
    val discountCode: LucraDiscountCodeConfig?,
    val freeItem: LucraFreeItemConfig?,
) : Serializable
