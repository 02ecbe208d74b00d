package com.vellazo.account_detail

/**
 * What the account detail screen shows: a loading dialog (first load and while an update is in
 * flight), a load failure, or the profile fields seeded from the remote user.
 */
internal sealed interface AccountDetailUiState {
    data object Loading : AccountDetailUiState

    data object LoadFailed : AccountDetailUiState

    data class Shown(
        val username: String,
        val firstName: String,
        val lastName: String,
        val phoneNumber: String,
        val streetAddress: String,
        val city: String,
        val state: String,
        val zipCode: String,
        val emailAddress: String,
    ) : AccountDetailUiState
}
