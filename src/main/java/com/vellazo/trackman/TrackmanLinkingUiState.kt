/*
 * Screen state; url stays null until a launch URL has been created.
 */
package com.vellazo.trackman

data class TrackmanLinkingUiState(
    val url: String? = null,
)
