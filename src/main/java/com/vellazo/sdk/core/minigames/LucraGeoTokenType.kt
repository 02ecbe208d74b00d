/*
 * Defines the public geo-token types and maps each one to a VelveTecContext value. The mapping is
 * an exhaustive when, so adding a constant needs a matching branch.
 */
package com.vellazo.sdk.core.minigames

import com.vellazo.velvetec.VelveTecContext

enum class LucraGeoTokenType {
    /**
     * Cash minigames
     */
    CashMinigame,

    /**
     * Free play minigames
     */
    FreeMinigame,

    /**
     * Cash buy-in
     */
    CashBuyIn,

    /**
     * Free buy-in
     */
    FreeBuyIn,
}

/**
 * Internal, so code outside the module cannot call this conversion.
 */
internal fun LucraGeoTokenType.toVelveTecContext(): VelveTecContext = when(this) {
    LucraGeoTokenType.CashBuyIn -> VelveTecContext.CashBuyIn
    LucraGeoTokenType.CashMinigame -> VelveTecContext.CashMinigames
    LucraGeoTokenType.FreeBuyIn -> VelveTecContext.FreeBuyIn
    LucraGeoTokenType.FreeMinigame -> VelveTecContext.FreeMinigames
}
