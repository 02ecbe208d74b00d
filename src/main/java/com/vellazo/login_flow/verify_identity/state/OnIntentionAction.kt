/*
 * Routes one user intention from the verification screen to the matching view model call. Most
 * intents pass their fields straight through. Starting an ID scan also reads the current screen
 * state.
 */
package com.vellazo.login_flow.verify_identity.state

import com.vellazo.login_flow.verify_identity.state.mvi.Intention
import com.vellazo.login_flow.verify_identity.state.mvi.SideEffect
import com.vellazo.login_flow.verify_identity.state.mvi.TopLevelVerificationState
import com.vellazo.login_flow.verify_identity.state.mvi.VerificationScreenContentState

import org.orbitmvi.orbit.syntax.Syntax

/**
 * One instance handles a single intention, fixed at construction.
 */
internal class OnIntentionAction(private val intention: Intention, private val model: VerifyIdentityViewModel) {
    suspend operator fun invoke(syntax: Syntax<TopLevelVerificationState, SideEffect>) {
        // For StartIdScan the safe cast yields null on any screen other than the identity form, so
        // the intent is dropped there.
        when (intention) {
            is Intention.SubmitIdentityForm ->
                model.submitIdentityForm(
                    firstName = intention.firstName,
                    lastName = intention.lastName,
                    street = intention.street,
                    city = intention.city,
                    selectedState = intention.state,
                    zip = intention.zip,
                    dob = intention.dob,
                    email = intention.email,
                )

            is Intention.ShowErrorDialog -> model.showIDVerifyError(intention.idVerifyError)

            is Intention.StartIdScan ->
                (syntax.state.screenContentState as? VerificationScreenContentState.IdentityForm)
                    ?.let { model.startIdScan(it) }

            // PromptExitIdScanWebViewConfirmation and ExitIdScan both call the same model method.
            Intention.PromptExitIdScanWebViewConfirmation -> model.confirmExitIdScanWebView()

            is Intention.TrackAnalytic -> model.logger.trackFromParts(intention.fromParts)
            Intention.ExitIdScan -> model.confirmExitIdScanWebView()
            // ExitIdScanWebView goes through a separate model method instead.
            Intention.ExitIdScanWebView -> model.exitIdScanWebView()
            Intention.ShowVerificationPendingDialog -> model.showPendingVerificationDialog()
        }
    }
}
