/*
 * Maps promotion trigger strings to enum constants, returning Unknown for null or unrecognized
 * input.
 */
package com.vellazo

enum class PromotionTriggerType(val raw: String?) {
    DepositBonus("DEPOSIT_BONUS"),
    FirstDepositBonus("FIRST_DEPOSIT_BONUS"),
    SignUpBonus("SIGN_UP_BONUS"),
    FirstCashTournamentCompleted("FIRST_CASH_TOURNAMENT_COMPLETED"),
    FirstCashTournamentScoreSubmitted("FIRST_CASH_TOURNAMENT_SCORE_SUBMITTED"),
    Unknown(null);

    companion object {
        /**
         * The null check keeps Unknown from matching by its null raw value, so null input reaches
         * Unknown only through the fallback.
         */
        fun fromRaw(raw: String?): PromotionTriggerType =
            entries.firstOrNull { it.raw != null && it.raw == raw } ?: Unknown
    }
}
