/*
 * Names the situations in which a location check runs and gives each one a string value. It also
 * picks the game context from the free-to-play and minigame flags.
 */
package com.vellazo.velvetec

/**
 * Describes the context in which the VelveTec check is being performed.
 */
enum class VelveTecContext {
    Deposit,
    Withdrawal,
    FreeBuyIn,
    CashBuyIn,
    FreeMinigames,
    CashMinigames;

    /**
     * Each string is written out, so renaming a constant does not change the value it sends.
     */
    val value: String
        get() = when (this) {
            Deposit -> "Deposit"
            Withdrawal -> "Withdrawal"
            FreeBuyIn -> "FreeBuyIn"
            CashBuyIn -> "CashBuyIn"
            FreeMinigames -> "FreeMinigames"
            CashMinigames -> "CashMinigames"
        }

    companion object {
        /**
         * Free-to-play is tested first: true/true gives FreeMinigames, true/false gives FreeBuyIn,
         * false/true gives CashMinigames and false/false gives CashBuyIn. Deposit and Withdrawal
         * are never returned.
         */
        fun forGame(isFreeToPlay: Boolean, isMinigameEnabled: Boolean): VelveTecContext {
            return when {
                isFreeToPlay && isMinigameEnabled -> FreeMinigames
                isFreeToPlay -> FreeBuyIn
                isMinigameEnabled -> CashMinigames
                else -> CashBuyIn
            }
        }
    }
}
