/*
 * Builds a referral deep link from the user and matchup results, returning null unless both yield
 * a value and the matchup has an id.
 */
package com.vellazo.contest_details

import com.vellazo.LucraUser
import com.vellazo.ReferralDeeplink
import com.vellazo.common.Async
import com.vellazo.matchup.TopLevelMatchupType

internal suspend fun referralLinkForThisContest(async: Async<LucraUser>, matchupAsync: Async<TopLevelMatchupType>): ReferralDeeplink? =
    async.invoke()?.let { user ->
        matchupAsync.invoke()?.id?.let { matchupId ->
            ReferralDeeplink(
                user.id as String,
                user.username,
                matchupId
            )
        }
    }
