/*
 * Builds an Android view that shows a pager of recommended matchups and turns its clicks into SDK
 * flow launches. recommendedMatchupsComponentView wraps a ComposeView that supplies the graph and
 * its logger as composition locals, then renders RecommendedMatchupsComponent, which reads banner
 * items from a view model and forwards the pager's callbacks. Creating a recommended matchup
 * launches a Dynamic flow built from a player-versus-player route, and a referral click launches
 * the Profile flow.
 */
package com.vellazo.sdk.ui.components.recommended_matchups

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewmodel.compose.viewModel

import com.vellazo.core.designsystem.component.contests.RecommendedMatchupPager
import com.vellazo.core.designsystem.logging.LocalLucraLogger
import com.vellazo.create_sports_contest_flow.navigation.CreateAllSportsMatchupDestination
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.sdk.core.di.LucraSdkGraph
import com.vellazo.sdk.core.ui.LucraUiProvider

fun recommendedMatchupsComponentView(
    context: Context,
    graph: LucraSdkGraph,
    launchFlow: (LucraUiProvider.LucraFlow) -> Unit,
): ComposeView {
    return ComposeView(context).apply {
        setContent {
            // These locals must be provided around the composable because its default view model
            // factory reads the graph from LocalSdkDependencies.current.
            CompositionLocalProvider(
                LocalSdkDependencies provides graph,
                LocalLucraLogger provides graph.lucraLogger
            ) {
                // The three ids are passed straight into the route builder in the order received:
                // first player, second player, then metric.
                RecommendedMatchupsComponent(
                    navigateToCreateRecommendedContestMethod = {
                            firstPlayerId, secondPlayerId, metricId ->
                        launchFlow(
                            LucraUiProvider.LucraFlow.Dynamic(
                                CreateAllSportsMatchupDestination,
                                CreateAllSportsMatchupDestination.createMainSportsPlayerVPlayerRoute(
                                    firstPlayerId,
                                    secondPlayerId,
                                    metricId
                                )
                            )
                        )
                    },
                    navigateToUserInfo = {
                        launchFlow(LucraUiProvider.LucraFlow.Profile)
                    }
                )
            }
        }
    }
}

/**
 * The view model comes from viewModel(), so it is kept by the nearest ViewModelStoreOwner rather
 * than being recreated on each recomposition.
 */
@Composable
private fun RecommendedMatchupsComponent(
    recommendedMatchupViewModel: RecommendedMatchupViewModel = viewModel(factory = RecommendedMatchupViewModel.Factory(LocalSdkDependencies.current)),
    navigateToCreateRecommendedContestMethod: (
        firstPlayerId: String,
        secondPlayerId: String,
        metricId: String
    ) -> Unit,
    navigateToUserInfo: () -> Unit,
){


    // Display the matchup pager
    RecommendedMatchupPager(
        bannerItems = recommendedMatchupViewModel.bannerItems,
        onCreateRecommended = { navigateToCreateRecommendedContestMethod(
            it.ownerPlayer.id as String,
            it.opponentPlayer.id as String,
            it.ownerMetric.id
            )
        },
        referralClicked = { navigateToUserInfo() },
    )
}
