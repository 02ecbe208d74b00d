/*
 * Holds the state of a support contact form and of a list of past support requests, as Compose
 * state and a StateFlow for the UI. The update methods fill in the form fields. submitTicket then
 * builds "key:value" tags through addSupportTag from the category, device build fields and app
 * version entries. It collects the repository's result while uiState shows Loading, then raises
 * either the submitted or the failed dialog flag. fetchRequests separately fills
 * requestListUiState, and Factory builds the view model from SdkDependencies.
 */
package com.vellazo.home_landing.view_models

import android.os.Build
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.repository.CustomerServiceRepository
import com.vellazo.di.SdkDependencies
import com.vellazo.logger.LucraLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ContactUsViewModel(
    val customerServiceRepository: CustomerServiceRepository,
    val versionInfoMap: Map<String, String>,
    private val lucraLogger: LucraLogger,
) : ViewModel() {
    /**
     * uiState is Loading only while a submission is running; both a Fail and a Success result put
     * it back to Initialized.
     */
    private val _uiState = MutableStateFlow<ContactUsUiState>(ContactUsUiState.Initialized)
    val uiState: StateFlow<ContactUsUiState> = _uiState

    var selectedCategory by mutableStateOf<Category?>(null)
        private set

    var title by mutableStateOf("")
        private set
    var description by mutableStateOf("")
        private set

    var showRequestSubmittedDialog by mutableStateOf(false)
        private set

    var showRequestFailedDialog by mutableStateOf(false)
        private set

    /**
     * Stays Loading until fetchRequests receives its first Success or Fail; other result types
     * leave it unchanged.
     */
    private var _requestListUiState by mutableStateOf<RequestListUiState>(RequestListUiState.Loading)
    val requestListUiState: RequestListUiState
        get() = _requestListUiState

    /**
     * Called only after a successful submission, so a failed request keeps the user's input for
     * another try.
     */
    private fun clear() {
        description = ""
        title = ""
        selectedCategory = null
    }

    /**
     * Toggles rather than sets, so after submitTicket sets the flag to true, one call dismisses
     * the dialog.
     */
    fun toggleShowRequestSubmittedDialog() {
        showRequestSubmittedDialog = !showRequestSubmittedDialog
    }

    fun toggleShowRequestFailedDialog() {
        showRequestFailedDialog = !showRequestFailedDialog
    }

    fun submitTicket() {
        // Returns without any state change when the title or description is blank or no category
        // is chosen.
        if (!isFilledOut()) {
            return
        }
        // addSupportTag drops any tag whose cleaned key or value is empty, so the list can end up
        // shorter than the number of calls below; category text "Billing Issue" becomes
        // "category:BillingIssue".
        val supportTags = mutableListOf<String>()

        addSupportTag(supportTags, "category", selectedCategory?.text)

        // The build type is always reported as release
        addSupportTag(supportTags, "build_type", "release")
        addSupportTag(supportTags, "manufacturer", Build.MANUFACTURER)
        addSupportTag(supportTags, "model", Build.MODEL)
        addSupportTag(supportTags, "hardware", Build.HARDWARE)
        addSupportTag(supportTags, "device", Build.DEVICE)
        addSupportTag(supportTags, "display", Build.DISPLAY)
        addSupportTag(supportTags, "product", Build.PRODUCT)
        addSupportTag(supportTags, "sdk", Build.VERSION.SDK_INT.toString())
        // Version entries are read by hyphenated keys; a missing key adds no tag.
        versionInfoMap["version-code"]?.let { addSupportTag(supportTags, "version_code", it) }
        versionInfoMap["version-name"]?.let { addSupportTag(supportTags, "version_name", it) }

        viewModelScope.launch {
            _uiState.value = ContactUsUiState.Loading("Submitting request...")
            customerServiceRepository.submitSupportRequest(
                title,
                description,
                supportTags.toList(),
            ).collect { result ->
                if (result is Fail) {
                    lucraLogger.logNonFatalException(result.error, "Failed to submit support ticket")
                    _uiState.value = ContactUsUiState.Initialized
                    // The form is not cleared here, unlike the success branch.
                    showRequestFailedDialog = true
                } else if (result is Success) {
                    _uiState.value = ContactUsUiState.Initialized
                    showRequestSubmittedDialog = true
                    clear()
                }
            }
        }
    }

    fun updateTitle(updatedTitle: String) {
        title = updatedTitle
    }

    fun updateCategory(updatedCategory: Category) {
        selectedCategory = updatedCategory
    }

    fun updateDescription(updatedDescription: String) {
        description = updatedDescription
    }

    fun isFilledOut(): Boolean =
        description.isNotBlank() &&
            title.isNotBlank() &&
            selectedCategory != null

    /**
     * Each call launches a new collector, so overlapping calls may each write the list state, and
     * the last write is what the UI shows.
     */
    fun fetchRequests() {
        viewModelScope.launch {
            customerServiceRepository.getAllRequests().collect { result ->
                if (result is Success) {
                    // A null payload becomes an empty list, so the UI gets Success with no items
                    // rather than Error.
                    _requestListUiState = RequestListUiState.Success(result.invoke().orEmpty())
                } else if (result is Fail) {
                    lucraLogger.logNonFatalException(result.error, "Failed to retrieve support requests")
                    _requestListUiState = RequestListUiState.Error
                }
            }
        }
    }

    companion object {
        /**
         * Passes the repository, version map and logger from SdkDependencies into the constructor
         * for use with a ViewModelProvider.
         */
        fun Factory(deps: SdkDependencies): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                ContactUsViewModel(
                    deps.customerServiceRepository,
                    deps.versionInfoMap,
                    deps.lucraLogger,
                )
            }
        }
    }
}
