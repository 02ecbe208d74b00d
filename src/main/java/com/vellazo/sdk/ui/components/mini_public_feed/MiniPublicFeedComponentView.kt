/*
 * Hosts the mini public feed composable inside a ComposeView, passing in the SDK graph and logger,
 * getting a ViewModel from the nearest ViewModelStoreOwner, and turning each feed callback into a
 * LucraFlow for launchFlow. The ViewModel receives contestId and playerIds as a default-args
 * bundle in its creation extras. These extras start from the owner's default extras when it
 * supplies them, and that bundle replaces whatever default args the owner put there. With the
 * default empty contestId, the key still ends in the separator, so ["a"] gives "a|". An empty list
 * with "c" gives "|c".
 */
package com.vellazo.sdk.ui.components.mini_public_feed

import android.content.Context
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.vellazo.contest_details.navigation.ContestDetailsDestination
import com.vellazo.core.designsystem.logging.LocalLucraLogger
import com.vellazo.create_sports_contest_flow.navigation.ChooseTeamOrPlayerDestination
import com.vellazo.create_sports_contest_flow.navigation.CreateAllSportsMatchupDestination
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.sdk.core.di.LucraSdkGraph
import com.vellazo.sdk.core.ui.LucraUiProvider.LucraFlow

/**
 * Builds a ComposeView for the mini public feed of playerIds and contestId, leaving all navigation
 * to launchFlow. The ViewModel key joins the ids, then appends "|" and contestId: ["a","b"] with "c"
 * gives "a,b|c".
 */
fun miniPublicFeedComposeView(
    context: Context,
    graph: LucraSdkGraph,
    playerIds: List<String>,
    contestId: String = "",
    launchFlow: (LucraFlow) -> Unit,
): ComposeView = ComposeView(context).apply {
    // Nothing is composed, and no ViewModel is created, until the view is attached to a window.
    setContent {
        // The ViewModel factory below reads LocalSdkDependencies.current, so it must sit inside
        // this provider to receive graph and not some outer value.
        CompositionLocalProvider(
            LocalSdkDependencies provides graph,
            LocalLucraLogger provides graph.lucraLogger,
        ) {
            // Keyed by the inputs so each player/contest combination gets its own ViewModel
            val viewModel = viewModel<MiniPublicFeedViewModel>(
                key = playerIds.joinToString(",") + "|" + contestId,
                factory = MiniPublicFeedViewModel.Factory(LocalSdkDependencies.current),
                extras = MutableCreationExtras(LocalViewModelStoreOwner.current.let { owner ->
                    (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                        ?: CreationExtras.Empty
                }).apply {
                    set(
                        DEFAULT_ARGS_KEY,
                        bundleOf(
                            "contestId" to contestId,
                            "playerIds" to playerIds,
                        ),
                    )
                },
            )
            // Contest details opens through a Dynamic flow whose route is built from the tapped
            // lucraId. The other simple actions map directly to fixed flows.
            MiniPublicFeedComponent(
                viewModel = viewModel,
                navigateToContestDetails = { lucraId ->
                    launchFlow(
                        LucraFlow.Dynamic(
                            destination = ContestDetailsDestination,
                            route = ContestDetailsDestination.createRoute(lucraId),
                        ),
                    )
                },
                navigateToAddFundsMethod = { launchFlow(LucraFlow.AddFunds) },
                launchVerificationFlow = { launchFlow(LucraFlow.VerifyIdentity) },
                navigateToSignIn = { launchFlow(LucraFlow.Login) },
                navigateToGYPContest = { launchFlow(LucraFlow.CreateGamesMatchup()) },
                navigateToCreateSportsContestMethod = { sportId ->
                    if (sportId != null) {
                        // A known sport id opens matchup creation for that sport, with the route
                        // built by createSimilarTopLevelMatchup.
                        launchFlow(
                            LucraFlow.Dynamic(
                                destination = CreateAllSportsMatchupDestination,
                                route = CreateAllSportsMatchupDestination.createSimilarTopLevelMatchup(sportId),
                            ),
                        )
                    } else {
                        // Without a sport id, the user starts at the team-or-player choice, which
                        // uses that destination's fixed route.
                        launchFlow(
                            LucraFlow.Dynamic(
                                destination = ChooseTeamOrPlayerDestination,
                                route = ChooseTeamOrPlayerDestination.route,
                            ),
                        )
                    }
                },
                onCreateTakeEmClicked = { _, _, _ -> },
            )
        }
    }
}
