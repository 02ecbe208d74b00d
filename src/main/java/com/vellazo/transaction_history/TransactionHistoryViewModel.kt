/*
 * Holds the transaction history screen state as a flow that starts at Loading and moves to Shown
 * or LoadFailed as the repository's transaction stream emits. The screen can re-sort or filter
 * what is shown. Each load is mapped to TransactionHistory rows, sorted newest first and cached as
 * the complete list, so a search always starts from that cache rather than from the rows on
 * screen. Sorting parses each row's date and time strings into LocalDateTime on every comparison.
 * toggleSortOrder and filterTransactions cast the current state to Shown, so calling either while
 * Loading or LoadFailed throws ClassCastException.
 */
package com.vellazo.transaction_history

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.LucraTransaction
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.repository.TransactionsRepository
import com.vellazo.di.SdkDependencies
import com.vellazo.transaction_history.TransactionHistoryUiState.LoadFailed
import com.vellazo.transaction_history.TransactionHistoryUiState.Loading
import com.vellazo.transaction_history.TransactionHistoryUiState.Shown
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.datetime.LocalDateTime

internal class TransactionHistoryViewModel(
    savedStateHandle: SavedStateHandle,
    private val transactionsRepository: TransactionsRepository
) : ViewModel() {

    /**
     * Full, unfiltered list from the latest successful load. Filtering always starts from it, so
     * clearing a search brings every row back.
     */
    private var cachedCompleteTransactionHistory = emptyList<TransactionHistory>()

    internal val transactionHistoryUiFlow = MutableStateFlow<TransactionHistoryUiState>(Loading)

    init {
        viewModelScope.launch {
            observeTransactions()
        }
    }

    fun toggleSortOrder() {
        // Re-sorts only the rows currently shown, so an active filter stays applied and only the
        // flag and the row order change.
        val shownState = transactionHistoryUiFlow.value as TransactionHistoryUiState.Shown
        val toggledSortingOrder = !shownState.sortLatestToOldest
        val newlySortedList = sortTransactions(
            transactions = shownState.transactions,
            latestToOldest = toggledSortingOrder
        )

        viewModelScope.launch {
            transactionHistoryUiFlow.emit(
                shownState.copy(
                    sortLatestToOldest = toggledSortingOrder,
                    transactions = newlySortedList
                )
            )
        }
    }

    /**
     * A blank search restores the cached full list in the current sort order. Any other search
     * filters the cached full list, sorted in the current order.
     */
    fun filterTransactions(containing: String) {
        val searchString = containing.trim().lowercase()

        val shownState = transactionHistoryUiFlow.value as TransactionHistoryUiState.Shown
        val filteredTransactions = when {
            // Because the query was trimmed first, a whitespace-only search arrives here empty and
            // restores the whole cached list.
            searchString.isEmpty() || searchString.isBlank() -> sortTransactions(
                transactions = cachedCompleteTransactionHistory,
                latestToOldest = shownState.sortLatestToOldest
            )

            else -> sortTransactions(
                transactions = cachedCompleteTransactionHistory,
                latestToOldest = shownState.sortLatestToOldest
            ).filter {
                // Case-insensitive substring match on the amount, type, status and method fields;
                // date and time are not searched. For example, "pend" matches a status of
                // "PENDING".
                it.amount.lowercase().contains(searchString)
                        || it.type.lowercase().contains(searchString)
                        || it.status.lowercase().contains(searchString)
                        || it.method.lowercase().contains(searchString)
            }
        }

        viewModelScope.launch {
            transactionHistoryUiFlow.emit(
                shownState.copy(
                    transactions = filteredTransactions
                )
            )
        }
    }

    /**
     * launchIn starts collecting in viewModelScope and returns at once. flowOn sits after onEach,
     * so both the repository flow and these state updates run on IO. Results that are neither Fail
     * nor Success leave the state untouched.
     */
    private suspend fun observeTransactions() {
        transactionsRepository.observeTransactions()
            .onEach { result ->
                when (result) {
                    is Fail -> updateUiStateForFailure()
                    is Success -> updateUiStateForSuccess(result)
                    else -> Unit
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Converts any raw transaction method into a UI-friendly string
     * @return String
     */
    private fun parseMethod(method: String) = when (method) {
        "C2C_WITHDRAWAL" -> "credit_withdrawal"
        else -> method
    }

    private suspend fun updateUiStateForSuccess(result: Async<List<LucraTransaction>>) {
        // New data is always sorted newest first, whatever order is on screen. A null from
        // result() falls back to an empty list.
        val corresponding = result()
            ?.map {
                TransactionHistory(
                    date = it.formattedUpdatedAtDate,
                    time = it.formattedUpdatedAtTime,
                    type = it.type,
                    method = parseMethod(it.method ?: ""),
                    amount = it.formattedAmount,
                    status = it.status
                )
            }
            ?.let { sortTransactions(it) }
            ?: emptyList()

        cachedCompleteTransactionHistory = corresponding

        val shown = transactionHistoryUiFlow.value
        if (shown is Shown) {
            if (corresponding.isNotEmpty()) {
                // Only the rows are replaced, so any filtered view is swapped for the full fresh
                // list, while other Shown fields are kept.
                transactionHistoryUiFlow.emit(shown.copy(transactions = corresponding))
            } else {
                // Keep showing existing list if missing data
                return
            }
        } else {
            // Coming from Loading or LoadFailed, the list is shown even when it is empty.
            transactionHistoryUiFlow.emit(
                Shown(transactions = corresponding)
            )
        }
    }

    private suspend fun updateUiStateForFailure() {
        transactionHistoryUiFlow.emit(LoadFailed)
    }

    /**
     * Assumes the date with format "month/day/year" and time with format "hour:minute AM/PM"
     */
    private fun toLocalDateTime(
        dateString: String,
        timeString: String
    ): LocalDateTime {
        // Expects exactly three numeric parts in month, day, year order. A non-numeric part
        // throws, and so do fewer than three parts.
        val dateParts = dateString.split("/").map { it.toInt() }
        val month = dateParts[0]
        val day = dateParts[1]
        val year = dateParts[2]

        // For "3:07 PM", the split gives "3" and "07 PM", and each piece keeps the text before its
        // first space, giving 3 and 7. PM then turns hour 3 into 15. 12 AM maps to 0, and 12 PM
        // stays 12.
        val timeParts = timeString.split(":").map { it.split(" ")[0].toInt() }
        val hour = timeParts[0].let { hour ->
            val storedHour = if (timeString.contains("PM")) {
                when (hour) {
                    12 -> hour
                    else -> hour + 12
                }
            } else {
                when (hour) {
                    12 -> 0
                    else -> hour
                }
            }
            storedHour
        }
        val minute = timeParts[1]

        return LocalDateTime(
            year = year,
            month = month,
            day = day,
            hour = hour,
            minute = minute
        )
    }

    private fun sortTransactions(
        transactions: List<TransactionHistory>,
        latestToOldest: Boolean = true,
    ) = transactions.sortedWith { th1, th2 ->
        val thDate1 = toLocalDateTime(th1.date, th1.time)
        val thDate2 = toLocalDateTime(th2.date, th2.time)

        // Comparing the second row to the first yields descending order, with the latest row
        // first.
        when (latestToOldest) {
            true -> thDate2.compareTo(thDate1)
            false -> thDate1.compareTo(thDate2)
        }
    }


    companion object {
        /**
         * Builds the view model with a SavedStateHandle taken from the creation extras and the
         * repository taken from deps.
         */
        fun Factory(deps: SdkDependencies): ViewModelProvider.Factory =
            viewModelFactory {
                initializer {
                    TransactionHistoryViewModel(
                        savedStateHandle = createSavedStateHandle(),
                        transactionsRepository = deps.transactionsRepository
                    )
                }
            }
    }

}
