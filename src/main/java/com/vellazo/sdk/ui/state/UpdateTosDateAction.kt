package com.vellazo.sdk.ui.state

import com.vellazo.sdk.ui.components.terms_and_conditions.TermsAndConditionsViewModel

/**
 * Function that calls updateTosDate in the TermsAndConditionsViewModel.
 */
internal class UpdateTosDateAction(
    private val viewModel: TermsAndConditionsViewModel
) : Function0<Unit> {
    /**
     * Each invocation calls updateTosDate again, and nothing here prevents repeated updates.
     */
    override fun invoke() {
        viewModel.updateTosDate()
    }
}
