/*
 * Supplies a user's referrals as a shared live Flow and builds shareable links from referral deep
 * links. referralsInvolving starts the repository's single SubForQueryFlow with a subscription and
 * a preload query for one user id. generateNavigateLink checks the DeeplinkProvider, then emits
 * one link or a Fail.
 */
package com.vellazo.data.repository

import android.net.Uri
import com.vellazo.LucraReferral
import com.vellazo.PreloadReferralsQuery
import com.vellazo.ReferralDeeplink
import com.vellazo.ReferralsSubscription
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.apollo.api.SubForQueryFlow
import com.vellazo.apollo.api.extensions.toLucraReferral
import com.vellazo.apollo.api.extensions.toUser
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.util.handleResponse
import com.vellazo.deeplink.DeeplinkProvider
import com.vellazo.logger.LucraLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest

/** Referrals for a user and subscribe to changes **/
class ReferralRepository(
    apolloApi: ApolloApi,
    private val deeplinkProvider: DeeplinkProvider,
    private val lucraLogger: LucraLogger,
) {

    /**
     * Created once and reused by every referralsInvolving call, each of which passes its own scope
     * and user id to startShared.
     */
    private val referralsSub: SubForQueryFlow = apolloApi.createSubForQueryFlow()

    /**
     * mapLatest cancels the mapping of an older response once a newer one arrives.
     */
    fun referralsInvolving(coroutineScope: CoroutineScope, userId: Any): Flow<Async<List<LucraReferral>>> {
        return referralsSub
            .startShared(
                coroutineScope,
                ReferralsSubscription(userId),
                PreloadReferralsQuery(userId),
                metaData = userId,
            )
            .mapLatest { response ->
                response.handleResponse { data ->
                    data?.referrals?.mapNotNull { referral ->
                        val submitter = referral.referred_by_user?.publicUser?.toUser()
                        val referred = referral.referred_user?.publicUser?.toUser()

                        // Only referrals whose referring and referred public users both convert
                        // are kept. mapNotNull drops the rest, and null data or a null referrals
                        // list gives an empty list.
                        if (submitter != null && referred != null) referral.toLucraReferral()
                        else null
                    } ?: emptyList()
                }
            }
    }

    fun generateNavigateLink(referralDeepLink: ReferralDeeplink): Flow<Async<String>> {
        // This check runs when the method is called, not when the Flow is collected, so its
        // exception reaches the caller instead of becoming a Fail in the catch below.
        if (!deeplinkProvider.isTransformerAvailable()) throw IllegalStateException(
            "No deep link provider implementation found. Please set " +
                "setMatchupInviteDeeplinkProvider to create invite links for this to work correct"
        )
        return flow<Async<String>> {
            val regularLink = Uri.parse(referralDeepLink.toUrl()).toString()
            // Without a matchup invite transformer, the regular link is transformed. Otherwise
            // contestId, then gamesMatchupId, is used, and when both are null the thrown exception
            // ends in the catch below.
            val shareLink =
                if (!deeplinkProvider.isMatchupInviteTransformerAvailable()) deeplinkProvider.getTransformedDeeplinkUri(
                    regularLink
                )
                else deeplinkProvider.getTransformedMatchupInvite(
                    referralDeepLink.contestId
                        ?: referralDeepLink.gamesMatchupId
                        ?: throw Exception("Contest id unavailable")
                )
            emit(Success(shareLink))
        }.catch {
            lucraLogger.logNonFatalException(it, "Unable to create deep link")
            emit(Fail(Exception("Unable to create deep link")))
        }
    }

    fun isDeeplinkTransformerAvailable(): Boolean {
        return deeplinkProvider.isTransformerAvailable()
    }
}
