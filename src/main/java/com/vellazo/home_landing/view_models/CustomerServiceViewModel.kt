/*
 * Drives a customer-support request screen: on creation it loads one request's ticket and comments
 * from the repository and exposes them as Compose state, with a flow reporting loading, success or
 * error. The request id comes from saved state under "request_id". Loading the comments converts
 * that id to Int, while adding a comment passes the raw string. A submitted comment is appended
 * locally once the repository reports success, without refetching, and the draft text is then
 * cleared.
 */
package com.vellazo.home_landing.view_models

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import com.vellazo.common.dateToString
import com.vellazo.data.repository.CustomerServiceRepository
import com.vellazo.di.SdkDependencies
import com.vellazo.logger.LucraLogger
import com.vellazo.support.SupportComment
import com.vellazo.support.SupportTicket
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class CustomerServiceViewModel(
    savedStateHandle: SavedStateHandle,
    private val customerServiceRepository: CustomerServiceRepository,
    private val lucraLogger: LucraLogger,
) : ViewModel() {
    /**
     * The !! throws during construction when no "request_id" entry exists. The value must also be
     * numeric text, because fetchRequestDetails calls toInt on it.
     */
    private val customerServiceId = savedStateHandle.get<String>("request_id")!!
    /**
     * Starts as Loading; the fetch launched from init replaces it as responses arrive.
     */
    internal val uiState = MutableStateFlow<CustomerServiceUiState>(CustomerServiceUiState.Loading)
    internal val customerServiceRequestDetails: MutableState<CustomerServiceRequestData?> =
        mutableStateOf<CustomerServiceRequestData?>(null)
    /**
     * Oldest first after a full load; addComment appends new entries at the end.
     */
    internal val customerComments: SnapshotStateList<CommentData> = mutableStateListOf<CommentData>()
    internal val commentToSubmit: MutableState<String> = mutableStateOf("")

    companion object {
        // The SavedStateHandle comes from the creation extras, so the "request_id" argument must
        // be present there when the ViewModel is built.
        fun Factory(deps: SdkDependencies): ViewModelProvider.Factory =
            viewModelFactory {
                initializer {
                    CustomerServiceViewModel(
                        savedStateHandle = createSavedStateHandle(),
                        customerServiceRepository = deps.customerServiceRepository,
                        lucraLogger = deps.lucraLogger,
                    )
                }
            }
    }

    init {
        // init runs after the property initializers above it, so the id and state holders already
        // exist when the fetch starts.
        fetchRequestDetails()
    }

    private fun fetchRequestDetails() {
        // Collects every emission. Each Fail, Success or Loading overwrites uiState, and any other
        // response type is ignored.
        viewModelScope.launch {
            customerServiceRepository.getAllCommentsForRequests(
                customerServiceId.toInt(),
            ).collect { response ->
                if (response is Fail) {
                    lucraLogger.logNonFatalException(
                        response.error,
                        "Failed to retrieve comments for request: ${customerServiceId.toInt()}",
                    )
                    uiState.value = CustomerServiceUiState.Error
                } else if (response is Success) {
                    // A null ticket leaves the previous request details untouched, yet the state
                    // still becomes Success once the comments are set.
                    val (ticket, comments) = response.invoke()
                    ticket?.let {
                        updateCustomerServiceRequestData(it)
                    }
                    updateComments(comments)
                    uiState.value = CustomerServiceUiState.Success
                } else if (response is Loading) {
                    uiState.value = CustomerServiceUiState.Loading
                }
            }
        }
    }

    /**
     * createdAt is stored pre-formatted with the "MM-dd-yyyy" pattern, or replaced by fixed
     * fallback text when the ticket has no date.
     */
    private fun updateCustomerServiceRequestData(request: SupportTicket) {
        customerServiceRequestDetails.value =
            CustomerServiceRequestData(
                requestId = request.id,
                status = request.status,
                createdAt =
                    request.createdAt?.dateToString("MM-dd-yyyy") ?: "could not fetch date created",
                subject = request.subject,
                description = request.description,
            )
    }

    private fun updateComments(comments: List<SupportComment>) {
        // Clearing first makes each Success emission replace the list rather than add duplicates.
        customerComments.clear()
        customerComments.addAll(
            comments.map { comment ->
                CommentData(
                    comment.isUserComment,
                    comment.body,
                    comment.createdAt ?: Date(),
                )
            }.sortedBy { it.createdAt },
        )
    }

    internal fun addComment(onSuccess: () -> Unit) {
        // Loading emissions are not handled here, so uiState stays as it was while the comment is
        // submitted. A failure switches the whole screen to Error.
        viewModelScope.launch {
            customerServiceRepository.addCommentToRequest(
                customerServiceId,
                commentToSubmit.value,
            ).collect { response ->
                if (response is Fail) {
                    lucraLogger.logNonFatalException(
                        response.error,
                        "Failed to create comment for support request: $customerServiceId",
                    )
                    uiState.value = CustomerServiceUiState.Error
                } else if (response is Success) {
                    customerComments.add(
                        CommentData(
                            isUserComment = true,
                            body = commentToSubmit.value,
                            createdAt = Date(),
                        ),
                    )
                    // The draft is cleared before onSuccess runs, so the callback already sees an
                    // empty input.
                    updateCommentToSubmit("")
                    onSuccess()
                }
            }
        }
    }

    internal fun updateCommentToSubmit(newValue: String) {
        commentToSubmit.value = newValue
    }

    /**
     * Holds display-ready text only: createdAt is the formatted string, not a Date.
     */
    internal data class CustomerServiceRequestData(
        val requestId: String,
        val status: String,
        val createdAt: String,
        val subject: String,
        val description: String,
    )

    /**
     * createdAt stays a Date so that updateComments can sort the list by it.
     */
    internal data class CommentData(
        val isUserComment: Boolean,
        val body: String,
        val createdAt: Date,
    )

    internal sealed interface CustomerServiceUiState {
        data object Loading : CustomerServiceUiState

        data object Success : CustomerServiceUiState

        data object Error : CustomerServiceUiState
    }
}
