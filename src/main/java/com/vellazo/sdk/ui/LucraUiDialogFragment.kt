/*
 * Shows a LucraFlow full-screen inside a dialog by hosting a LucraUiFragment as a child fragment.
 * newInstance stores the flow in the arguments bundle and onCreate reads it back. onCreateView
 * inflates the wrapper layout and sets up keyboard handling. onViewCreated then places the child
 * fragment into fragment_container with that same flow.
 */
package com.vellazo.sdk.ui

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import com.vellazo.sdk.core.ui.LucraUiProvider.LucraFlow

class LucraUiDialogFragment : DialogFragment() {

    /**
     * Set in onCreate from the arguments bundle, and read through requireFlow.
     */
    private var lucraFlow: LucraFlow? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        lucraFlow = arguments?.getSerializable(ARG_LUCRA_FLOW) as LucraFlow
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onStart() {
        super.onStart()

        // Set the width and height of the dialog
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
            // Clearing the background drawable removes the default dialog background, so the
            // inflated layout covers the whole window.
            setBackgroundDrawable(null)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val wrapperView: View =
            inflater.inflate(R.layout.lucra_ui_wrapper_dialog, container, false)

        // On API 30 and above, the dialog's decor view listens for window insets. Below that, the
        // window's soft input mode resizes the window for the keyboard instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val decorView: View = requireDialog().window?.decorView!!
            ViewCompat.setOnApplyWindowInsetsListener(decorView) { view: View, insets: WindowInsetsCompat ->
                val keyboard = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                val navBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                // The bottom padding is the keyboard height minus the navigation bar height. For
                // example, a 900 px keyboard and a 120 px bar give 780 px, and a hidden keyboard
                // gives max(0, -120) = 0.
                wrapperView.rootView.setPadding(0, 0, 0, maxOf(0, keyboard - navBar))

                insets
            }
        }else {
            requireDialog().window?.setSoftInputMode((WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE))
        }
        return wrapperView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.beginTransaction().apply {
            // The child LucraUiFragment sees this dialog as its parentFragment, so it provides
            // LocalIsDialog as true.
            replace(
                R.id.fragment_container,
                LucraUiFragment.newInstance(requireFlow()),
            )
            commit()
        }
    }


    private fun requireFlow(): LucraFlow =
        lucraFlow ?: throw IllegalStateException("LucraFlow not passed into fragment arguments! Use LucraUiDialogFragment.newInstance(lucraFlow)")


    companion object {

        private const val ARG_LUCRA_FLOW = "dialog_lucra_flow"

        // The flow goes into the arguments bundle, so it can be read again in onCreate when the
        // framework recreates the fragment.
        fun newInstance(flow: LucraFlow): LucraUiDialogFragment {
            val fragment = LucraUiDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARG_LUCRA_FLOW, flow)
            fragment.arguments = bundle
            return fragment
        }
    }
}
