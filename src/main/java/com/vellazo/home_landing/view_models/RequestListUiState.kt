/*
 * Sealed states for a support-ticket list: error, loading, or loaded tickets.
 */
package com.vellazo.home_landing.view_models

import com.vellazo.support.SupportTicket

sealed interface RequestListUiState {
    data object Error : RequestListUiState
    data object Loading : RequestListUiState
    data class Success(val requests: List<SupportTicket>) : RequestListUiState
}
