/*
 * Screen load state: Success, Loading with optional overlay text, or Error with its message.
 */
package com.vellazo.base_contest_list_components

sealed class ContestListUiState {
    data object Success : ContestListUiState()
    class Loading(val overlayText: String? = null) : ContestListUiState()
    class Error(val message: String) : ContestListUiState()
}
