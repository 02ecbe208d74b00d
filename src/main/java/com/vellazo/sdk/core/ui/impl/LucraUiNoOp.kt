/*
 * Stands in for the UI provider when no real one is configured, and almost every operation throws
 * an IllegalStateException through error(), with a message pointing to LucraUi(). Only three calls
 * complete normally: setLucraSdkGraph and the lucraFlowListener setter ignore their input, and
 * handleDeeplink returns null. Requesting a fragment, view, composable or dialog, or changing
 * flows, always fails immediately instead of returning an empty UI.
 */
package com.vellazo.sdk.core.ui.impl

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.vellazo.LucraNavigationDestination
import com.vellazo.matchup.UserCombinedRewards
import com.vellazo.sdk.core.di.LucraSdkGraph
import com.vellazo.sdk.core.ui.LucraFlowListener
import com.vellazo.sdk.core.ui.LucraUiProvider
import com.vellazo.sdk.core.ui.LucraUiProvider.LucraComponent
import com.vellazo.sdk.core.ui.LucraUiProvider.LucraFlow

object LucraUiNoOp : LucraUiProvider {
    private const val ILLEGAL_STATE_MESSAGE =
        "LucraClient was not configured with an instance of LucraUiProvider, use LucraUi() to support these operations"
    override fun getLucraFragment(lucraFlow: LucraFlow): DialogFragment {
        error(ILLEGAL_STATE_MESSAGE)
    }

    override fun getLucraFlowView(context: Context, lucraFlow: LucraFlow): View {
        error(ILLEGAL_STATE_MESSAGE)
    }

    override fun addLucraFlowFromFragment(lucraFlow: LucraFlow) {
        error(ILLEGAL_STATE_MESSAGE)
    }

    override fun removeLucraFlowFromFragment(lucraFlow: LucraFlow) {
        error(ILLEGAL_STATE_MESSAGE)
    }

    override fun closeFullScreenLucraFlows(fragmentManager: FragmentManager) {
        error(ILLEGAL_STATE_MESSAGE)
    }

    override fun getLucraDialogFragment(lucraFlow: LucraFlow): DialogFragment {
        error(ILLEGAL_STATE_MESSAGE)
    }

    override fun getLucraComponent(
        context: Context,
        lucraComponent: LucraComponent,
    ): View {
        error(ILLEGAL_STATE_MESSAGE)
    }

    override fun getRewardSheetDialogFragment(
        seedRewards: UserCombinedRewards?,
    ): DialogFragment {
        error(ILLEGAL_STATE_MESSAGE)
    }

    @Composable
    override fun GetLucraFlowComposable(lucraFlow: LucraFlow) { error(ILLEGAL_STATE_MESSAGE) }

    /**
     * Accepts and discards the graph without throwing, so graph setup works against this object
     * just as it would against a real provider.
     */
    override fun setLucraSdkGraph(graph: LucraSdkGraph) {
        // no-op
    }

    override fun copyReferencesFrom(lucraUiProvider: LucraUiProvider) {
        error(ILLEGAL_STATE_MESSAGE)
    }

    override fun release() {
        error(ILLEGAL_STATE_MESSAGE)
    }

    /**
     * Writes are silently dropped, while reads throw, so a listener assigned here can never be
     * read back.
     */
    override var lucraFlowListener: LucraFlowListener
        get() = error(ILLEGAL_STATE_MESSAGE)
        set(value) {
            // No action
        }

    override fun onInterceptScreen(destination: LucraNavigationDestination, route: String?): Boolean {
        error(ILLEGAL_STATE_MESSAGE)
    }

    override fun onFlowDismissRequested(entryLucraFlow: LucraFlow) {
        error(ILLEGAL_STATE_MESSAGE)
    }

    /**
     * Returns null for every URI string, reporting that no flow matches rather than throwing like
     * the other operations.
     */
    override fun handleDeeplink(uriString: String): LucraFlow? {
        return null
    }
}
