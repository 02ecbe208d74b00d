/*
 * Terms-of-service screen states: loading, no action needed, terms updated, or an error carrying a
 * message.
 */
package com.vellazo.sdk.ui.components.terms_and_conditions

internal sealed interface TosUiState {
    data object Loading : TosUiState
    data object NoActionNeeded : TosUiState
    data object TermsAndConditionsUpdated : TosUiState
    class Error(val message: String) : TosUiState
}
