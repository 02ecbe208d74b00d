/*
 * Maps an incoming deep link URI to an SDK flow to open, or returns null when the link names
 * nothing routable.
 */
package com.vellazo.sdk.ui.deeplink

import android.net.Uri

import com.vellazo.ReferralDeeplink
import com.vellazo.contest_details.navigation.ContestDetailsDestination
import com.vellazo.create_recreational_game_flow.invitee_flow.navigation.JoinRecreationalGameDestination
import com.vellazo.deeplink.isParsableLucraDeeplink
import com.vellazo.logger.LucraLogger
import com.vellazo.sdk.core.ui.LucraUiProvider

@JvmOverloads
fun uriToLucraFlow(
    uri: Uri,
    lucraLogger: LucraLogger? = null,
): LucraUiProvider.LucraFlow? = when {
    // Achievement-rewards links are checked first and open the minigames rewards flow without any
    // further parsing.
    ReferralDeeplink.isAchievementRewardsDeeplink(uri) -> LucraUiProvider.LucraFlow.MinigamesRewards
    isParsableLucraDeeplink(uri) -> {
        // Parsing can throw; any exception is logged as non-fatal when a logger was passed, and
        // the result is then null.
        try {
            val referralDeeplink = ReferralDeeplink.fromUri(uri)
            when {
                // A contest id wins over a games matchup id when a link carries both.
                referralDeeplink.contestId != null -> LucraUiProvider.LucraFlow.Dynamic(
                    ContestDetailsDestination,
                    ContestDetailsDestination.createRoute(referralDeeplink.contestId!!)
                )
                referralDeeplink.gamesMatchupId != null -> LucraUiProvider.LucraFlow.Dynamic(
                    JoinRecreationalGameDestination,
                    JoinRecreationalGameDestination.createRoute(referralDeeplink.gamesMatchupId!!)
                )
                else -> null
            }
        } catch (ex: Exception) {
            lucraLogger?.logNonFatalException(ex, "Error parsing uri to LucraFlow")
            null
        }
    }
    else -> null
}
