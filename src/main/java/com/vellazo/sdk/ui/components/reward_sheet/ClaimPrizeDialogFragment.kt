package com.vellazo.sdk.ui.components.reward_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.vellazo.core.designsystem.logging.LocalLucraLogger
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.sdk.core.LucraClient

/**
 * Dialog hosting the claim prize sheet. Without seeded items the sheet loads the signed-in user's
 * unclaimed rewards itself; it dismisses once nothing is left to claim.
 */
class ClaimPrizeDialogFragment : DialogFragment() {

    /**
     * Items are not kept across recreation; a recreated sheet loads the rewards again.
     */
    private var seededItems: List<ClaimPrizeSheetItem>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        val sdkGraph = LucraClient().getSdkGraph()
        setContent {
            CompositionLocalProvider(
                LocalSdkDependencies provides sdkGraph,
                LocalLucraLogger provides sdkGraph.lucraLogger,
            ) {
                ClaimPrizeSheetOverlay(
                    onDismiss = { dismissAllowingStateLoss() },
                    seededItems = seededItems,
                )
            }
        }
    }

    companion object {
        fun newInstance(): ClaimPrizeDialogFragment = ClaimPrizeDialogFragment()

        fun newInstance(items: List<ClaimPrizeSheetItem>): ClaimPrizeDialogFragment =
            ClaimPrizeDialogFragment().apply { seededItems = items }
    }
}
