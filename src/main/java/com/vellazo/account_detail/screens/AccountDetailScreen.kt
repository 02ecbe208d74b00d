/*
 * The route collects the view model's UI state, validation results and update result as
 * lifecycle-aware state and hands them to a stateless screen. That screen shows a failure screen,
 * a loading dialog or the editable form, depending on the UI state. In the form, each editable
 * field lives in local remembered state seeded from the loaded values. Saving packs those fields
 * into a UserInfo, which the route unpacks into onTrySubmit. The validation flags and the update
 * result then drive two dialogs, and confirming the update dialog calls onUpdateConfirmation
 * before navigating back.
 */
package com.vellazo.account_detail.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.vellazo.account_detail.AccountDetailUiState
import com.vellazo.account_detail.AccountDetailViewModel
import com.vellazo.account_detail.UpdateResult
import com.vellazo.account_detail.UserInfo
import com.vellazo.account_detail.Validations
import com.vellazo.account_detail.components.AddressSection
import com.vellazo.account_detail.components.ContactInformationSection
import com.vellazo.account_detail.components.ProfileInformationSection
import com.vellazo.account_detail.components.UpdateNotificationDialog
import com.vellazo.account_detail.components.ValidationErrorDialogs
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.component.dialog.LoadingDialog
import com.vellazo.core.designsystem.component.topbar.LucraTopBarScaffold
import com.vellazo.core.designsystem.component.topbar.LucraTopBarStyle
import com.vellazo.core.designsystem.theme.Bright_Purple
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.di.LocalSdkDependencies

/**
 * The default view model is built with a factory that takes the SDK dependencies from the
 * composition local, so callers only need to pass one in for tests or previews.
 */
@Composable
fun AccountDetailRoute(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: AccountDetailViewModel = viewModel(
        factory = AccountDetailViewModel.Factory(LocalSdkDependencies.current)
    )
) {
    // Each flow is collected only while the lifecycle is at least started, and any new emission
    // recomposes the screen with the latest value.
    val state by viewModel.accountDetailUiFlow.collectAsStateWithLifecycle()
    val validations by viewModel.validationsFlow.collectAsStateWithLifecycle()
    val result by viewModel.userProfileUpdateResultFlow.collectAsStateWithLifecycle()

    // Adapts the screen's single UserInfo to the view model's positional parameters. The argument
    // order must stay aligned with onTrySubmit's parameter list, because a swap between same-typed
    // fields would not be caught by name.
    fun onSubmit(userInfo: UserInfo) {
        viewModel.onTrySubmit(
            userInfo.userName,
            userInfo.firstName,
            userInfo.lastName,
            userInfo.phoneNumber,
            userInfo.streetAddress,
            userInfo.city,
            userInfo.state,
            userInfo.zipCode
        )
    }

    AccountDetailScreen(
        state = state,
        validations = validations,
        result = result,
        onSubmit = ::onSubmit,
        onBackClick = onBackClick,
        confirmUpdate = { viewModel.onUpdateConfirmation() },
        modifier = modifier
    )
}

@Composable
private fun AccountDetailScreen(
    state: AccountDetailUiState,
    validations: Validations,
    result: UpdateResult,
    onSubmit: (UserInfo) -> Unit,
    onBackClick: () -> Unit,
    confirmUpdate: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Loading reuses the "Updating Profile" dialog, so the same indicator appears for the initial
    // load and for a save in progress.
    when (state) {
        AccountDetailUiState.LoadFailed -> LoadingFailedScreen()
        AccountDetailUiState.Loading -> LoadingDialog(text = "Updating Profile")
        is AccountDetailUiState.Shown -> {
            // These holders have no remember keys, so they are seeded from the state only when
            // this branch first enters composition. Later Shown emissions do not overwrite the
            // user's edits unless the branch leaves composition, for example by passing through
            // Loading.
            val username = remember { mutableStateOf(state.username) }
            val firstName = remember { mutableStateOf(state.firstName) }
            val lastName = remember { mutableStateOf(state.lastName) }
            val phoneNumber = remember { mutableStateOf(state.phoneNumber) }
            val streetAddress = remember { mutableStateOf(state.streetAddress) }
            val city = remember { mutableStateOf(state.city) }
            // Named usState so it does not shadow the screen's state parameter.
            val usState = remember { mutableStateOf(state.state) }
            val zipCode = remember { mutableStateOf(state.zipCode) }

            // Set once the user dismisses the validation error dialog; reset on the next submit.
            val validationDialogShown = remember { mutableStateOf(false) }
            // Only username and phone errors open the dialog, while first and last name errors are
            // shown inline only. For example, an invalid phone with a valid username and no
            // dismissal yet gives true. After dismissal the result stays false until the next save
            // resets the flag.
            val showValidationError =
                (!validations.isPhoneNumberValid || !validations.isUsernameValid) && !validationDialogShown.value
            val scrollState = rememberScrollState()
            LucraTopBarScaffold(
                topBar = {
                    LucraTopAppBar(
                        titleRes = com.vellazo.feature.account_detail.R.string.account_detail,
                        onBackClick = onBackClick,
                        style = LucraTopBarStyle.FullBleed
                    )
                },
                modifier = modifier
            ) {
                // The horizontal padding sits outside the scroll. The scaffold's inner padding and
                // the extra top inset sit inside it, so they scroll with the content.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(backgroundColor())
                        .padding(horizontal = 16.dp)
                        .verticalScroll(scrollState)
                        .padding(it)
                        .padding(top = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The section receives the MutableState holders themselves, so edits made in
                    // its fields write straight into the values read by the save button.
                    ProfileInformationSection(
                        firstName = firstName,
                        lastName = lastName,
                        userName = username,
                        firstNameIsValid = validations.isFirstNameValid,
                        lastNameIsValid = validations.isLastNameValid,
                        usernameIsValid = validations.isUsernameValid,
                        modifier = Modifier.padding(top = 32.dp)
                    )
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                        color = Bright_Purple
                    )

                    // The email is passed as a plain value from the loaded state, so it is
                    // displayed but never included in a submit.
                    ContactInformationSection(
                        emailAddress = state.emailAddress,
                        localNumber = phoneNumber,
                        phoneNumberIsValid = validations.isPhoneNumberValid,
                        modifier = Modifier.padding(top = 24.dp)
                    )

                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                        color = Bright_Purple
                    )

                    AddressSection(
                        streetAddress = streetAddress,
                        city = city,
                        state = usState,
                        zipCode = zipCode,
                        modifier = Modifier.padding(top = 24.dp)
                    )

                    // The button is enabled only when first name, last name and username are
                    // non-empty; phone and address fields may be blank. After submitting, the
                    // dismissal flag is cleared so that any new username or phone failure opens
                    // the dialog again.
                    LucraTextButton(
                        text = "SAVE",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                        enabled = firstName.value.isNotEmpty() && lastName.value.isNotEmpty() && username.value.isNotEmpty(),
                        onClick = {
                            onSubmit(
                                UserInfo(
                                    username.value,
                                    firstName.value,
                                    lastName.value,
                                    phoneNumber.value,
                                    streetAddress.value,
                                    city.value,
                                    usState.value,
                                    zipCode.value
                                )
                            )
                            validationDialogShown.value = false
                        }
                    )
                }
            }
            // Both invalid flags are passed so the dialog can describe whichever fields failed,
            // while showValidationErrorDialog decides whether it appears at all.
            ValidationErrorDialogs(
                invalidUsername = !validations.isUsernameValid,
                invalidPhoneNumber = !validations.isPhoneNumberValid,
                showValidationErrorDialog = showValidationError,
                dismiss = { validationDialogShown.value = true }
            )
            // The dialog appears for any result other than NotYetUpdated. Only Success counts as a
            // success, so every other result is presented as a failure. The primary button calls
            // confirmUpdate before onBackClick, so the view model handles the confirmation before
            // the screen is left.
            UpdateNotificationDialog(
                updateSuccess = result == UpdateResult.Success,
                onPrimaryButtonClicked = {
                    confirmUpdate()
                    onBackClick()
                },
                showDialog = result != UpdateResult.NotYetUpdated
            )
        }
    }
}

/**
 * Renders the Shown branch with sample data, and NotYetUpdated keeps the update dialog hidden.
 */
@Composable
@Preview
private fun AccountDetailScreenPreview() {
    AccountDetailScreen(
        state = AccountDetailUiState.Shown(
            emailAddress = "user@example.com",
            username = "Sample User",
            firstName = "Alex Sample",
            lastName = "Jordan Example",
            phoneNumber = "5550100123",
            streetAddress = "usu",
            city = "Bonus",
            state = "WA",
            zipCode = "89530"
        ),
        validations = Validations(),
        result = UpdateResult.NotYetUpdated,
        onBackClick = { },
        onSubmit = { _ -> },
        confirmUpdate = { }
    )
}
