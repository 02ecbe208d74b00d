/*
 * Shows a full-screen dialog whose layout hosts a Compose ViewMyRewardsScreen and forwards that
 * screen's navigation requests to a listener supplied through newInstance. Setup runs in lifecycle
 * order: onCreateDialog strips the title, onCreateView inflates the layout and sets keyboard
 * handling, onViewCreated fills the ComposeView, and onStart stretches the window and clears its
 * background. Keyboard space comes from a window-insets padding listener on API 30 and above, and
 * from adjust-resize mode below that.
 */
package com.vellazo.feature.reward_selection_flow.components

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import com.vellazo.feature.reward_selection_flow.R

class ViewMyRewardsDialogFragment : DialogFragment() {
    /**
     * Held only in this field, not in the fragment's arguments; while it is null the two contest
     * callbacks do nothing.
     */
    var launchFlowListener: ViewMyRewardsListener? = null

    interface ViewMyRewardsListener {
        fun navigateToCreateSYW()
        fun navigateToCreateGYP()
    }

    companion object {
        fun newInstance(launchFlowListener: ViewMyRewardsListener): ViewMyRewardsDialogFragment {
            val fragment = ViewMyRewardsDialogFragment()
            fragment.launchFlowListener = launchFlowListener
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Requested here, before any content is attached to the dialog window.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Done in onStart because the window exists by then; with a null background only the
            // layout's own drawing shows.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.redeem_reward_layout, container, false)
        view.apply {
            // On API 30 and above the decor view's insets listener pads for the keyboard;
            // requireDialog throws if no dialog exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ViewCompat.setOnApplyWindowInsetsListener(requireDialog().window?.decorView!!) { _, insets ->
                    val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                    val navigationBarBottom =
                        insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                    // Keyboard height minus navigation bar height, never below zero, applied to the
                    // inflated view's root. For example, an ime bottom of 900 and a bar of 48 give 852 px.
                    rootView.setPadding(0, 0, 0, (imeBottom - navigationBarBottom).coerceAtLeast(0))
                    // Passed back unchanged, so the insets are not marked consumed.
                    insets
                }
            } else {
                requireDialog().window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
                )
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws if the inflated layout lacks this id.
        view.requireViewById<ComposeView>(R.id.injectedComposeView).apply {
            setContent {
                ViewMyRewardsScreen(
                    onDismiss = { dismiss() },
                    navigateToCreateSportsContest = {
                        launchFlowListener?.navigateToCreateSYW()
                    },
                    navigateToGYPContest = {
                        launchFlowListener?.navigateToCreateGYP()
                    },
                    navigateToSignIn = {
                    }
                )
            }
        }
    }
}
