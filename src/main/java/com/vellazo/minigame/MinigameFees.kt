/*
 * Computes a prize pool after a fractional fee using decimal arithmetic, and shows a fee fraction
 * as a percentage string.
 */
package com.vellazo.minigame

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Example: entry 5.0, 4 players and fee 0.1 give 5 × 4 × 0.9 = 18.00, rounded half-even to cents.
 */
fun minigamePrizePool(entry: Double, players: Int, fee: Double): Double {
    return BigDecimal.valueOf(entry)
        .multiply(BigDecimal(players))
        .multiply(BigDecimal.ONE.subtract(BigDecimal.valueOf(fee)))
        .setScale(2, RoundingMode.HALF_EVEN)
        .toDouble()
}

fun formatFeePercent(fee: Double): String {
    // Pattern "#.#" keeps at most one decimal and drops a trailing zero, so fee 0.1 formats as
    // "10".
    val fmt = DecimalFormat("#.#").apply { roundingMode = RoundingMode.HALF_UP }
    return fmt.format(fee * 100)
}
