/*
 * Renders a LucraFlow through LucraUiSdkApp, either inside a fragment or in a bare ComposeView.
 * LucraUiFragment reads the flow from its arguments and registers it with LucraClient when its
 * view is created. It removes the flow again in onDestroy. In between, it supplies the SDK graph,
 * logger, dialog flag, fragment, safe padding and close-button setting as composition locals.
 * getLucraUiViewWrapper builds the same content for a given Context without a fragment.
 */
package com.vellazo.sdk.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.vellazo.core.designsystem.ext.LocalFragment
import com.vellazo.core.designsystem.ext.LocalIsDialog
import com.vellazo.core.designsystem.logging.LocalLucraLogger
import com.vellazo.core.designsystem.theme.SafePadding
import com.vellazo.core.designsystem.theme.LocalHideCloseButton
import com.vellazo.core.designsystem.theme.LocalSafePadding
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.sdk.core.LucraClient
import com.vellazo.sdk.core.ui.LucraUiProvider.LucraFlow
import com.vellazo.sdk.core.ui.isCloseButtonHidden
import com.vellazo.sdk.ui.state.LucraUiSdkApp

class LucraUiFragment : Fragment(R.layout.lucra_ui_sdk_fragment) {

    private var lucraFlow: LucraFlow? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        lucraFlow = arguments?.getSerializable(ARG_LUCRA_FLOW) as LucraFlow
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The flow is registered before the content is set, and onDestroy removes it, so the
        // registration spans from view creation to destroy.
        LucraClient().setLucraFlowFromFragmentRecreation(requireFlow())
        // Compose view
        val composeView = view.requireViewById<ComposeView>(R.id.injectedComposeView)
        val sdkGraph = LucraClient().getSdkGraph()
        composeView.setContent {
            CompositionLocalProvider(
                LocalSdkDependencies provides sdkGraph,
                LocalLucraLogger provides sdkGraph.lucraLogger,
                LocalIsDialog provides (parentFragment is LucraUiDialogFragment),
                LocalFragment provides this,
                LocalSafePadding provides SafePadding(requireFlow().safePadding.topDp.dp, requireFlow().safePadding.bottomDp.dp),
                LocalHideCloseButton provides requireFlow().isCloseButtonHidden,
            ) {
                LucraUiSdkApp(requireFlow())
            }
        }
    }

    override fun onDestroy() {
        // The flow is removed before super.onDestroy. requireFlow throws IllegalStateException
        // here as well if the flow was never set.
        LucraClient().removeLucraFlowFromFragment(requireFlow())
        super.onDestroy()
    }

    private fun requireFlow(): LucraFlow =
        lucraFlow ?: throw IllegalStateException("LucraFlow not passed into fragment arguments! Use LucraUiFragment.newInstance(lucraFlow)")
    companion object {

        private const val ARG_LUCRA_FLOW = "fragment_lucra_flow"

        // The flow is stored in the arguments so that a recreated fragment can read it again in
        // onCreate.
        fun newInstance(flow: LucraFlow): LucraUiFragment {
            val fragment = LucraUiFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARG_LUCRA_FLOW, flow)
            fragment.arguments = bundle
            return fragment
        }
    }
}

/**
 * Unlike LucraUiFragment, this provides neither LocalIsDialog nor LocalFragment and makes no
 * register or remove calls on LucraClient, so the caller receives only the composed view.
 */
fun getLucraUiViewWrapper(
    context: Context,
    lucraFlow: LucraFlow,
): View {
    return ComposeView(context).apply {
        // The graph is fetched once when the view is built, and the content captures it for every
        // recomposition.
        val sdkGraph = LucraClient().getSdkGraph()
        setContent {
            CompositionLocalProvider(
                LocalSdkDependencies provides sdkGraph,
                LocalLucraLogger provides sdkGraph.lucraLogger,
                LocalSafePadding provides SafePadding(lucraFlow.safePadding.topDp.dp, lucraFlow.safePadding.bottomDp.dp),
                LocalHideCloseButton provides lucraFlow.isCloseButtonHidden,

            ) {
                LucraUiSdkApp(lucraFlow)
            }
        }
    }
}
