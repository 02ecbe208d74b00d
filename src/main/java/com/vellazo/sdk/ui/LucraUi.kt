/*
 * LucraUi turns requests for SDK flows into a Fragment, DialogFragment, View or composable, and
 * turns embeddable components into Views. Every path reads the lateinit lucraSdkGraph, so
 * setLucraSdkGraph must run first. That call also installs a process-wide logger and style guide,
 * and release clears both. Fragments register and unregister their entry flows in
 * lucraFlowEntryPoints, and onInterceptScreen checks that list before asking the listener to open
 * a destination as a new flow. Login requests from components can be diverted into a background
 * handshake sign-in on componentScope.
 */
package com.vellazo.sdk.ui

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.vellazo.LucraNavigationDestination
import com.vellazo.contest_details.navigation.ContestDetailsDestination
import com.vellazo.core.designsystem.component.glass.LucraGlassLayer
import com.vellazo.core.designsystem.component.glass.LocalLucraGlassBackdrop
import com.vellazo.core.designsystem.component.glass.lucraGlassSource
import com.vellazo.core.designsystem.component.glass.rememberLucraGlassBackdrop
import com.vellazo.core.designsystem.ext.LocalFragment
import com.vellazo.core.designsystem.ext.LocalIsDialog
import com.vellazo.core.designsystem.logger.globalApplicationLucraLogger
import com.vellazo.core.designsystem.logging.LocalLucraLogger
import com.vellazo.core.designsystem.theme.SafePadding
import com.vellazo.core.designsystem.theme.LocalHideCloseButton
import com.vellazo.core.designsystem.theme.LocalSafePadding
import com.vellazo.core.designsystem.theme.lucraStyleGuideProvider
import com.vellazo.create_sports_contest_flow.navigation.ChooseTeamOrPlayerDestination
import com.vellazo.create_sports_contest_flow.navigation.CreateAllSportsMatchupDestination
import com.vellazo.data.auth.HandshakeAuthGate
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.featured_games_flow.navigation.FeaturedGamesDestination
import com.vellazo.irl_contest_details.navigation.IRLContestDetailsDestination
import com.vellazo.logger.ApplicationLucraLogger
import com.vellazo.logger.LucraLogger
import com.vellazo.logger.model.AnalyticEvent
import com.vellazo.logger.model.AnalyticParts
import com.vellazo.matchup.UserCombinedRewards
import com.vellazo.recreational_game_detail.navigation.RecreationalGameDetailDestination
import com.vellazo.sdk.core.LucraClient
import com.vellazo.sdk.core.di.LucraSdkGraph
import com.vellazo.sdk.core.ui.LucraFlowListener
import com.vellazo.sdk.core.ui.LucraUiProvider
import com.vellazo.sdk.core.ui.isCloseButtonHidden
import com.vellazo.sdk.ui.components.floating_action_button.floatingActionButtonComponentView
import com.vellazo.sdk.ui.components.mini_public_feed.miniPublicFeedComposeView
import com.vellazo.sdk.ui.components.profile_pill.profilePillComponentView
import com.vellazo.sdk.ui.components.recommended_matchups.recommendedMatchupsComponentView
import com.vellazo.sdk.ui.components.reward_sheet.ClaimPrizeDialogFragment
import com.vellazo.sdk.ui.components.reward_sheet.ClaimPrizeSheetOverlay
import com.vellazo.sdk.ui.components.reward_sheet.dedupedByRewardId
import com.vellazo.sdk.ui.components.reward_sheet.toClaimPrizeSheetItem
import com.vellazo.sdk.ui.components.reward_sheet.toClaimPrizeSheetItems
import com.vellazo.sdk.ui.deeplink.uriToLucraFlow
import com.vellazo.sdk.ui.feature.profile.navigation.SdkProfileDestination
import com.vellazo.sdk.ui.state.LucraUiSdkApp
import com.vellazo.tournament_details.TournamentDetailsDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The listener is a var so that copyReferencesFrom can move it to another provider instance.
 * onFlowDismissRequested and onInterceptScreen read it at call time.
 */
class LucraUi(override var lucraFlowListener: LucraFlowListener) : LucraUiProvider {
    /**
     * Only these destinations may be handed to the listener as a new entry point in
     * onInterceptScreen. The match uses contains, which relies on equals, against these
     * destination objects.
     */
    private val interceptableMidFlowLaunchPoints = listOf(
        CreateAllSportsMatchupDestination,
        ChooseTeamOrPlayerDestination,
        ContestDetailsDestination,
        SdkProfileDestination,
        FeaturedGamesDestination,
        RecreationalGameDetailDestination,
        TournamentDetailsDestination,
    )

    /**
     * Reading this before setLucraSdkGraph throws UninitializedPropertyAccessException. That
     * includes the lucraLogger getter and release.
     */
    private lateinit var lucraSdkGraph: LucraSdkGraph

    /**
     * The getter reads the graph on every access, so log calls follow whichever graph was set
     * last.
     */
    private val lucraLogger: LucraLogger
        get() = lucraSdkGraph.lucraLogger

    /**
     * SupervisorJob keeps one failed sign-in coroutine from cancelling its siblings.
     * Main.immediate runs the launchFlow callback on the main thread, without a redispatch when
     * already there.
     */
    private val componentScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * The gate is built lazily on the first component Login request, from the graph set at that
     * moment. A later setLucraSdkGraph does not rebuild it.
     */
    private val componentHandshakeGate: HandshakeAuthGate by lazy {
        lucraSdkGraph.createHandshakeAuthGate()
    }

    /**
     * Wraps [launchFlow] for use as a component's launchFlow callback. When a
     * [LucraUiProvider.LucraFlow.Login] flow is requested and [HandshakeAuthGate.isAvailable]
     * is true, a silent handshake sign-in tagged with [trigger] runs instead, and the fallback
     * flow derived from its outcome, if any, is launched afterwards. Any other flow is passed
     * straight to [launchFlow].
     */
    private fun handshakeAwareLaunchFlow(
        trigger: String,
        launchFlow: (LucraUiProvider.LucraFlow) -> Unit,
    ): (LucraUiProvider.LucraFlow) -> Unit = { flow ->
        when {
            // The check compares against the Login object by equality. When the gate reports
            // unavailable, Login falls through to the else branch and launches normally.
            flow == LucraUiProvider.LucraFlow.Login && componentHandshakeGate.isAvailable() -> {
                componentScope.launch {
                    // signIn runs on the IO dispatcher, and the result comes back on the main
                    // dispatcher. If componentSignInFallback yields null, no flow is launched at
                    // all.
                    val outcome = withContext(Dispatchers.IO) { componentHandshakeGate.signIn(trigger) }
                    componentSignInFallback(outcome)?.let(launchFlow)
                }
            }

            else -> launchFlow(flow)
        }
    }

    /**
     * This list holds the flows whose Lucra fragments are currently tracked. It is mutated by add
     * and remove and cleared by release.
     */
    @Deprecated("This is a temporary solution to keep track of the requested flow")
    internal val lucraFlowEntryPoints = mutableListOf<LucraUiProvider.LucraFlow>()

    private fun setGlobalStyle() {
        // When a style guide provider already exists, the early return keeps it. A second
        // setLucraSdkGraph therefore keeps the first graph's style until release sets the provider
        // to null.
        if (lucraStyleGuideProvider != null) return

        // The style is read once here, and the lambda keeps returning that same captured object.
        val style = lucraSdkGraph.lucraStyleGuide

        lucraStyleGuideProvider = {
            style
        }
    }

    /**
     * Installs a global application logger that forwards to the graph's logger.
     * It is cleared again in [release].
     */
    private fun overrideGlobalInstances() {
        // The anonymous logger captures the graph's logger when it is created. Each
        // setLucraSdkGraph replaces the global logger with one bound to the new graph.
        globalApplicationLucraLogger = object : ApplicationLucraLogger {
            val logger: LucraLogger = lucraSdkGraph.lucraLogger

            override fun log(event: AnalyticEvent) {
                logger.log(event)
            }

            override fun trackFromParts(parts: AnalyticParts) {
                logger.trackFromParts(parts)
            }
        }
    }

    /**
     * The graph is assigned before the two helpers because both of them read it.
     */
    override fun setLucraSdkGraph(graph: LucraSdkGraph) {
        lucraSdkGraph = graph
        overrideGlobalInstances()
        setGlobalStyle()
    }

    override fun addLucraFlowFromFragment(lucraFlow: LucraUiProvider.LucraFlow) {
        // Adding an equal flow twice is skipped, so each flow appears at most once.
        if (lucraFlowEntryPoints.isNotEmpty() && lucraFlowEntryPoints.contains(lucraFlow)) {
            return
        }

        lucraFlowEntryPoints.add(lucraFlow)

        // The debug line lists the class names of every tracked flow after the add.
        lucraLogger.debug("Added $lucraFlow to active track of fragments\n${lucraFlowEntryPoints.joinToString { it.javaClass.name }}")
    }

    override fun removeLucraFlowFromFragment(lucraFlow: LucraUiProvider.LucraFlow) {
        // remove drops the first equal element and does nothing if the flow is absent.
        lucraFlowEntryPoints.remove(lucraFlow)

        lucraLogger.debug("Removed $lucraFlow to active track of fragments\n${lucraFlowEntryPoints.joinToString { it.javaClass.name }}")
    }

    /**
     * Only fragments directly in this manager are inspected, and only LucraUiDialogFragment
     * instances are dismissed.
     */
    override fun closeFullScreenLucraFlows(fragmentManager: FragmentManager) {
        fragmentManager.fragments
            .filter {
                it is DialogFragment && it is LucraUiDialogFragment
            }
            .forEach {
                (it as LucraUiDialogFragment).dismiss()
            }
    }

    override fun getLucraFragment(
        lucraFlow: LucraUiProvider.LucraFlow
    ): Fragment {
        // Claim flows fail here with IllegalArgumentException before the games check or any
        // logging.
        rejectIfDialogOnlyFlow(lucraFlow)

        // Games flows need a deeplink transformer. Without one this throws a plain Exception
        // rather than returning a fragment.
        if (isGamesFlow(lucraFlow) && !isDeeplinkTransformerAvailable()) {
            throw Exception("Deeplink handler must be set to launch a Games You Play flow.")
        }

        lucraLogger.info("Launching flow: $lucraFlow in Fragment")

        return LucraUiFragment.newInstance(lucraFlow)
    }

    override fun getLucraDialogFragment(
        lucraFlow: LucraUiProvider.LucraFlow
    ): DialogFragment {
        // The dialog path skips rejectIfDialogOnlyFlow because the claim flows are served just
        // below.
        if (isGamesFlow(lucraFlow) && !isDeeplinkTransformerAvailable()) {
            throw Exception("Deeplink handler must be set to launch a Games You Play flow.")
        }

        if (lucraFlow is LucraUiProvider.LucraFlow.ClaimRewards) {
            lucraLogger.info("Launching ClaimRewards sheet with ${lucraFlow.rewards.size} rewards")

            // Each reward is mapped to a sheet item, and the list passes through dedupedByRewardId
            // before it seeds the sheet.
            return ClaimPrizeDialogFragment.newInstance(
                lucraFlow.rewards.map { it.toClaimPrizeSheetItem() }.dedupedByRewardId()
            )
        }

        if (lucraFlow is LucraUiProvider.LucraFlow.ClaimAchievementRewards) {
            lucraLogger.info("Launching ClaimAchievementRewards sheet with ${lucraFlow.achievements.size} achievements")

            // mapNotNull drops achievements whose conversion returns null. The sheet can therefore
            // hold fewer items than the count logged above.
            return ClaimPrizeDialogFragment.newInstance(
                lucraFlow.achievements.mapNotNull { it.toClaimPrizeSheetItem() }.dedupedByRewardId()
            )
        }

        lucraLogger.info("Launching flow: $lucraFlow in DialogFragment")

        return LucraUiDialogFragment.newInstance(lucraFlow)
    }

    override fun getLucraFlowView(
        context: Context, lucraFlow: LucraUiProvider.LucraFlow
    ): View {
        // The View path applies the same two guards as the Fragment path, in the same order.
        rejectIfDialogOnlyFlow(lucraFlow)

        if (isGamesFlow(lucraFlow) && !isDeeplinkTransformerAvailable()) {
            throw Exception("Deeplink handler must be set to launch a Games You Play flow.")
        }

        lucraLogger.info("Launching flow: $lucraFlow in View")

        return getLucraUiViewWrapper(context, lucraFlow)
    }

    @Composable
    override fun LucraBackdrop(content: @Composable () -> Unit) {
        // The backdrop is remembered across recompositions and exposed to descendants through
        // LocalLucraGlassBackdrop.
        val backdrop = rememberLucraGlassBackdrop()
        CompositionLocalProvider(LocalLucraGlassBackdrop provides backdrop) {
            // The Box tags the host content as the glass source layer, so glass layers inside
            // content can draw from it.
            Box(
                modifier = Modifier.lucraGlassSource(backdrop, LucraGlassLayer.HostContent),
                contentAlignment = Alignment.TopStart,
            ) {
                content()
            }
        }
    }

    @Composable
    override fun GetLucraFlowComposable(lucraFlow: LucraUiProvider.LucraFlow) {
        // Claim flows build the same item list as the dialog path. Every other flow yields null
        // and renders the full SDK app below.
        val claimList = when (lucraFlow) {
            is LucraUiProvider.LucraFlow.ClaimRewards ->
                lucraFlow.rewards.map { it.toClaimPrizeSheetItem() }.dedupedByRewardId()

            is LucraUiProvider.LucraFlow.ClaimAchievementRewards ->
                lucraFlow.achievements.mapNotNull { it.toClaimPrizeSheetItem() }
                    .dedupedByRewardId()

            else -> null
        }

        if (claimList != null) {
            // The sheet gets its own ViewModelStoreOwner, cleared when it leaves composition.
            val sheetOwner = remember(lucraFlow) {
                object : ViewModelStoreOwner {
                    override val viewModelStore: ViewModelStore = ViewModelStore()
                }
            }
            DisposableEffect(sheetOwner) {
                onDispose { sheetOwner.viewModelStore.clear() }
            }
            CompositionLocalProvider(
                LocalSdkDependencies provides lucraSdkGraph,
                LocalLucraLogger provides lucraLogger,
                LocalViewModelStoreOwner provides sheetOwner,
            ) {
                // One remembered lambda serves both back presses and sheet dismissal. It builds a
                // new LucraClient each time it runs.
                val onExit = remember(lucraFlow) {
                    {
                        LucraClient().onLucraExit(lucraFlow)
                    }
                }
                BackHandler(onBack = onExit)
                ClaimPrizeSheetOverlay(onDismiss = onExit, seededItems = claimList)
            }
            // The early return keeps claim flows from also composing LucraUiSdkApp.
            return
        }

        // Inline composition supplies no fragment and marks itself as not a dialog. Safe padding
        // converts the flow's raw numbers to dp, so topDp 24 becomes 24.dp.
        CompositionLocalProvider(
            LocalSdkDependencies provides lucraSdkGraph,
            LocalLucraLogger provides lucraLogger,
            LocalIsDialog provides false,
            LocalFragment provides null,
            LocalSafePadding provides SafePadding(
                top = lucraFlow.safePadding.topDp.dp,
                bottom = lucraFlow.safePadding.bottomDp.dp,
            ),
            LocalHideCloseButton provides lucraFlow.isCloseButtonHidden,
        ) {
            LucraUiSdkApp(
                requestedLucraFlow = lucraFlow,
            )
        }
    }

    override fun getLucraComponent(
        context: Context,
        lucraComponent: LucraUiProvider.LucraComponent
    ): View {
        lucraLogger.info("Launching component: $lucraComponent in View")
        // The string becomes the handshake trigger, for example "component ProfilePill".
        val componentName = "component ${lucraComponent::class.simpleName}"
        // Each component's own launchFlow is wrapped, so a Login request from any component can go
        // through the handshake gate.
        return when (lucraComponent) {
            is LucraUiProvider.LucraComponent.MiniPublicFeed -> miniPublicFeedComposeView(
                context = context,
                graph = lucraSdkGraph,
                playerIds = lucraComponent.playerIds,
                contestId = "",
                launchFlow = handshakeAwareLaunchFlow(componentName, lucraComponent.launchFlow),
            )

            is LucraUiProvider.LucraComponent.ProfilePill ->
                profilePillComponentView(
                    context = context,
                    graph = lucraSdkGraph,
                    launchFlow = handshakeAwareLaunchFlow(componentName, lucraComponent.launchFlow),
                )

            is LucraUiProvider.LucraComponent.FloatingActionButton ->
                floatingActionButtonComponentView(
                    context = context,
                    graph = lucraSdkGraph,
                    launchFlow = handshakeAwareLaunchFlow(componentName, lucraComponent.launchFlow),
                )

            is LucraUiProvider.LucraComponent.RecommendedMatchups ->
                recommendedMatchupsComponentView(
                    context = context,
                    graph = lucraSdkGraph,
                    launchFlow = handshakeAwareLaunchFlow(componentName, lucraComponent.launchFlow),
                )

            is LucraUiProvider.LucraComponent.ContestCard -> miniPublicFeedComposeView(
                context = context,
                graph = lucraSdkGraph,
                playerIds = emptyList(),
                contestId = lucraComponent.contestId,
                launchFlow = handshakeAwareLaunchFlow(componentName, lucraComponent.launchFlow),
            )
        }
    }

    /**
     * A null seed opens the sheet through the no-argument factory; otherwise the combined rewards
     * are converted into seeded items.
     */
    override fun getRewardSheetDialogFragment(seedRewards: UserCombinedRewards?): DialogFragment {
        return if (seedRewards == null) {
            ClaimPrizeDialogFragment.newInstance()
        } else {
            ClaimPrizeDialogFragment.newInstance(seedRewards.toClaimPrizeSheetItems())
        }
    }

    /**
     * The request is logged, and the decision is left to the listener.
     */
    override fun onFlowDismissRequested(entryLucraFlow: LucraUiProvider.LucraFlow) {
        lucraLogger.info("Attempting to exit flow: $entryLucraFlow")

        lucraFlowListener.onFlowDismissRequested(entryLucraFlow)
    }

    override fun onInterceptScreen(destination: LucraNavigationDestination, route: String?): Boolean {
        // Destination and route are wrapped in a Dynamic flow so they can be compared with the
        // tracked entry points by equality.
        val lucraFlow = LucraUiProvider.LucraFlow.Dynamic(destination, route)

        // The conditions short-circuit, so the listener is only asked when the destination is
        // interceptable and no equal flow is already tracked. The method returns true only when
        // the listener accepts.
        return if (
            interceptableMidFlowLaunchPoints.contains(destination)
            && !lucraFlowEntryPoints.contains(lucraFlow)
            && lucraFlowListener.launchNewLucraFlowEntryPoint(lucraFlow)
        ) {
            lucraLogger.info("Intercepted destination to launch flow: $lucraFlow")
            true
        } else {
            false
        }
    }

    /**
     * The string is parsed with Uri.parse. The result is whatever uriToLucraFlow maps it to,
     * including null.
     */
    override fun handleDeeplink(uriString: String): LucraUiProvider.LucraFlow? {
        return uriToLucraFlow(
            uri = Uri.parse(uriString),
            lucraLogger = lucraLogger,
        )
    }

    /**
     * Only the listener is copied; the graph and the tracked entry points stay with each instance.
     */
    override fun copyReferencesFrom(lucraUiProvider: LucraUiProvider) {
        lucraFlowListener = lucraUiProvider.lucraFlowListener
    }

    override fun release() {
        // cancelChildren stops pending sign-ins but leaves the scope active, so components created
        // later can still launch.
        componentScope.coroutineContext.cancelChildren()
        lucraFlowEntryPoints.clear()
        // This line dereferences the graph, so release also needs setLucraSdkGraph to have run.
        lucraSdkGraph.convertToCreditService.convertToCreditProvider = null
        globalApplicationLucraLogger = null
        lucraStyleGuideProvider = null
    }

    private fun isDeeplinkTransformerAvailable() =
        lucraSdkGraph.deeplinkProvider.isTransformerAvailable()

    /**
     * Three dedicated game flows count as games flows, plus Dynamic flows aimed at the featured
     * games or IRL contest details destinations.
     */
    private fun isGamesFlow(entryLucraFlow: LucraUiProvider.LucraFlow): Boolean {
        return entryLucraFlow is LucraUiProvider.LucraFlow.CreateGamesMatchup ||
                entryLucraFlow is LucraUiProvider.LucraFlow.CreateGamesMatchupById ||
                entryLucraFlow is LucraUiProvider.LucraFlow.GamesMatchupDetails ||
                (entryLucraFlow is LucraUiProvider.LucraFlow.Dynamic && (
                        entryLucraFlow.destination is FeaturedGamesDestination ||
                                entryLucraFlow.destination is IRLContestDetailsDestination)
                        )
    }

    /**
     * Claim flows render only as a sheet. The Fragment and View entry points call this first so
     * they fail fast.
     */
    private fun rejectIfDialogOnlyFlow(lucraFlow: LucraUiProvider.LucraFlow) {
        if (lucraFlow is LucraUiProvider.LucraFlow.ClaimRewards ||
            lucraFlow is LucraUiProvider.LucraFlow.ClaimAchievementRewards
        ) {
            throw IllegalArgumentException("$lucraFlow is a dialog-only flow; use LucraClient#getLucraDialogFragment instead")
        }
    }
}
