/*
 * Promotion identified by id, name and trigger type; reward and minimum deposit may be null.
 */
package com.vellazo

data class AvailablePromotion(
    val promotionId: String,
    val name: String,
    val triggerType: PromotionTriggerType,
    val reward: AvailablePromotionReward?,
    val minDepositAmount: Double?
)
