/*
 * Names the three origins a redeem reward can come from.
 */
package com.vellazo.core.designsystem.component.minigames

enum class RedeemSource {
    ACHIEVEMENT,
    TOURNAMENT,
    PROMOTION,
}
