/*
 * Wraps one LastFiveSport record and turns its fields into display values for a row: a
 * wins-losses-ties string, sport name, icon, formatted earnings and a text color.
 */
package com.vellazo.head_to_head_stats

import androidx.compose.ui.graphics.Color
import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.core.designsystem.theme.Error_Light
import com.vellazo.core.designsystem.theme.Live_Game_Green
import com.vellazo.stats.LastFiveSport

class LastFiveSportHandler(
    val lastFiveSport: LastFiveSport
) {
    fun winLossTieText(): String {
            // Example: 3 wins, 1 loss and 0 ties give "3-1-0".
            return "${lastFiveSport.userWins}-${lastFiveSport.userLosses}-${lastFiveSport.userTies}"
    }

    fun gameIconName(): String {
        return lastFiveSport.iconUrl
    }

    fun gameName(): String {
        return lastFiveSport.sport
    }

    fun userEarningsText(): String {
        // The first $ is a literal dollar sign placed before the template value.
        return "$${lastFiveSport.earnings.wholeNumberOrRoundTwoDecimalString()}"
    }

    fun textColor(): Color {
        // Only earnings strictly above zero are green; zero and negative earnings both use the
        // error color.
        return if(lastFiveSport.earnings > 0.0) {
            Live_Game_Green
        } else {
            Error_Light
        }
    }
}
