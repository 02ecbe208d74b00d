/*
 * Turns a head-to-head record between the user and an opponent into the title, text, icon and
 * color of one stat card, with one style each for earnings, win/loss/tie and win percentage. Every
 * card method first calls hasPlayedBefore, so a null record, or one with no wins, losses or ties,
 * falls back to the error icon, the text "0" and no color, and the !! on stats is only reached
 * after that check passes. The owner and opponent methods use opposite comparisons, so exactly one
 * side gets the positive icon and the green color.
 */
package com.vellazo.head_to_head_stats

import androidx.compose.ui.graphics.Color
import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.Error_Light
import com.vellazo.core.designsystem.theme.Live_Game_Green
import com.vellazo.stats.HeadToHeadStats

sealed class HeadToHeadCellStyle(
    internal val title: String
) {
    /**
     * Since title is internal, this accessor is how code outside the module reads it.
     */
    fun getTitle() = title

    data object Earnings : HeadToHeadCellStyle("EARNINGS")
    data object WinLossTie : HeadToHeadCellStyle("WIN / LOSS / TIE")
    data object WinPercentage : HeadToHeadCellStyle("WIN PERCENTAGE")

    /**
     * Counts above zero decide the result: a 0-0-0 record returns false and a 0-0-1 record returns
     * true. This non-null guarantee is what makes the later !! uses hold.
     */
    fun hasPlayedBefore(stats: HeadToHeadStats?): Boolean {
        return stats != null && listOf(stats.userLosses, stats.userWins, stats.userTies).any { it > 0 }
    }

    fun firstUserIconName(stats: HeadToHeadStats?): Int {
        return if (hasPlayedBefore(stats)) {
            when (this) {
                is WinLossTie ->
                    if (stats?.userWins!! >= stats.userLosses) LucraIcons.win else LucraIcons.negativeArrow

                is Earnings -> if (stats!!.earnings >= 0) LucraIcons.positiveArrow else LucraIcons.negativeArrow
                is WinPercentage ->
                    if (stats?.userWins!! >= stats.userLosses) LucraIcons.positiveArrow else LucraIcons.negativeArrow
            }
        } else {
            LucraIcons.errorIcon
        }
    }

    fun opponentUserIconName(stats: HeadToHeadStats?): Int {
        return if (hasPlayedBefore(stats)) {
            when (this) {
                is WinLossTie ->
                    if (stats?.userWins!! < stats.userLosses) LucraIcons.win else LucraIcons.negativeArrow

                is Earnings -> if (stats!!.earnings < 0) LucraIcons.positiveArrow else LucraIcons.negativeArrow
                is WinPercentage ->
                    if (stats?.userWins!! < stats.userLosses) LucraIcons.positiveArrow else LucraIcons.negativeArrow
            }
        } else {
            LucraIcons.errorIcon
        }
    }

    fun cardStat(stats: HeadToHeadStats?): String {
        return if (hasPlayedBefore(stats)) {
            when (this) {
                is WinLossTie ->
                    "${stats?.userWins}-${stats?.userLosses}-${stats?.userTies}"

                is Earnings -> "$" + (stats!!.earnings).wholeNumberOrRoundTwoDecimalString()
                is WinPercentage ->
                    "${stats!!.winPercentage.toInt()}%"
            }
        } else {
            "0"
        }
    }

    /**
     * With no record this returns null, while the opponent version returns Color.Transparent, so
     * callers must handle null here.
     */
    fun cardStatColorForOwner(stats: HeadToHeadStats?): Color? {
        return if (hasPlayedBefore(stats)) {
            when (this) {
                is WinLossTie, is WinPercentage ->
                    if (stats?.userWins!! >= stats.userLosses) {
                        Live_Game_Green
                    } else {
                        Error_Light
                    }

                is Earnings -> if (stats?.earnings!! >= 0) Live_Game_Green else Error_Light
            }
        } else {
            null
        }
    }

    fun cardStatColorForOpponent(stats: HeadToHeadStats?): Color {
        return if (hasPlayedBefore(stats)) {
            when (this) {
                is WinLossTie, is WinPercentage ->
                    if (stats?.userWins!! < stats.userLosses) {
                        Live_Game_Green
                    } else {
                        Error_Light
                    }
                is Earnings -> if (stats!!.earnings < 0) Live_Game_Green else Error_Light
            }
        } else {
            Color.Transparent
        }
    }
}
