/*
 * Turns the configuration's gyp and syw enabled flags into the allowed contest kinds, each with a
 * wager type, and answers free-to-play questions about the result. The mapper pairs GYP with Money
 * and SYW with FreeToPlay in every branch. Both.default instead uses Money for both.
 */
package com.vellazo.data.repository

import com.vellazo.data.model.Configuration

sealed class AllowedContestTypeConfiguration {

    companion object {
        /**
         * If neither flag is on, the result falls back to Both, the same as when both are on. For
         * example, gypEnabled=false and sywEnabled=true give SYW(FreeToPlay).
         */
        fun Configuration.toAllowedContestTypeConfiguration(): AllowedContestTypeConfiguration {
            return if (gypEnabled && sywEnabled) {
                Both(
                    gyp = GYP(WagerType.Money),
                    syw = SYW(WagerType.FreeToPlay),
                )
            } else if (gypEnabled) {
                GYP(WagerType.Money)
            } else if (sywEnabled) {
                SYW(WagerType.FreeToPlay)
            } else {
                Both(
                    gyp = GYP(WagerType.Money),
                    syw = SYW(WagerType.FreeToPlay)
                )
            }
        }
    }

    sealed interface WagerType {
        data object FreeToPlay : WagerType
        data object Money : WagerType
    }

    data class GYP(val wagerType: WagerType = WagerType.Money) :
        AllowedContestTypeConfiguration()

    data class SYW(val wagerType: WagerType) :
        AllowedContestTypeConfiguration()

    data class Both(
        val gyp: GYP,
        val syw: SYW,
    ) : AllowedContestTypeConfiguration() {
        companion object {
            /**
             * Unlike the mapper, this gives SYW Money, so isFTPOnly and isSYWFTP are both false
             * for it.
             */
            fun default() = Both(
                gyp = GYP(WagerType.Money),
                syw = SYW(WagerType.Money),
            )
        }
    }

    /**
     * True only when every allowed kind is free-to-play. For example, Both(GYP(Money),
     * SYW(FreeToPlay)) gives false.
     */
    fun isFTPOnly(): Boolean {
        return when (this) {
            is GYP -> wagerType == WagerType.FreeToPlay
            is SYW -> wagerType == WagerType.FreeToPlay
            is Both -> {
                this.gyp.wagerType == WagerType.FreeToPlay && this.syw.wagerType == WagerType.FreeToPlay
            }
        }
    }

    /**
     * Looks only at the SYW part: GYP alone gives false, and the mapper's Both gives true.
     */
    fun isSYWFTP(): Boolean {
        return when (this) {
            is GYP -> false
            is SYW -> this.isFTPOnly()
            is Both -> this.syw.wagerType == WagerType.FreeToPlay
        }
    }

}
