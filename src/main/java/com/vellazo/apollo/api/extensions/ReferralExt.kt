/*
 * Builds a LucraReferral from a preloaded referral, converting each user when present.
 */
package com.vellazo.apollo.api.extensions

import com.vellazo.LucraReferral
import com.vellazo.PreloadReferralsQuery

fun PreloadReferralsQuery.Referral.toLucraReferral() = LucraReferral(
    id as String,
    transaction_id,
    played_contest_id,
    transaction_id,
    referred_by_user?.publicUser?.toUser(),
    referred_user?.publicUser?.toUser()
)
