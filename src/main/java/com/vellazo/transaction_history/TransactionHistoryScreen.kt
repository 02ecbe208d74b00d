/*
 * Shows a transaction history screen. The route builds the view model, collects its UI state flow
 * and passes the current value and callbacks to a screen that draws only what it is given. The
 * screen shows an error message, a loading spinner or a list, depending on the state variant. In
 * the list, the search field keeps its own text and sends it to the view model's filter only after
 * typing pauses, and the sort header sends taps to toggleSortOrder.
 */
package com.vellazo.transaction_history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.vellazo.core.designsystem.component.LoadingIcon
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.component.text.LucraTextField
import com.vellazo.core.designsystem.component.topbar.LucraTopBarScaffold
import com.vellazo.core.designsystem.component.topbar.LucraTopBarStyle
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.feature.transaction_history.R
import com.vellazo.transaction_history.components.TransactionHeader
import com.vellazo.transaction_history.components.TransactionHistoryRow

import unnamed.SingleLineError

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The default view model comes from a factory built with LocalSdkDependencies.current, so that
 * composition local must be provided above this route.
 */
@Composable
internal fun TransactionHistoryRoute(
    onBackClick: () -> Unit,
    model: TransactionHistoryViewModel = viewModel(
        factory = TransactionHistoryViewModel.Factory(
            deps = LocalSdkDependencies.current
        )
    ),
    modifier: Modifier = Modifier
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED. Reading
    // state.value here makes the route recompose for each new UI state.
    val state = model.transactionHistoryUiFlow.collectAsStateWithLifecycle()
    TransactionHistoryScreen(
        state = state.value,
        toggleSortOrder = model::toggleSortOrder,
        filter = { model.filterTransactions(it) },
        onBackClick = onBackClick
    )
}

/**
 * Transaction data and sort order come only from state, and changes go back through the callbacks.
 * The search text and the pending debounce job are the only local state.
 */
@Composable
private fun TransactionHistoryScreen(
    state: TransactionHistoryUiState,
    toggleSortOrder: () -> Unit,
    filter: (String) -> Unit,
    onBackClick: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // Kept in remember, so the pending Job survives recompositions and debounceSearch always
    // cancels the latest one.
    var debouncer by remember { mutableStateOf<Job?>(null) }

    // The text is declared outside the when, so it is kept when the state switches between Loading
    // and Shown, as long as this composable stays in composition.
    var text by remember { mutableStateOf("") }

    // Cancels the pending search and runs the filter once typing pauses for 500 ms.
    fun debounceSearch(value: String) {
        // For example, typing "a" and then "b" within 500 ms cancels the job for "a", so filter
        // runs once, with "ab".
        debouncer?.cancel()
        // The scope belongs to the composition, so leaving the screen also cancels a search that
        // is still waiting.
        debouncer = coroutineScope.launch {
            delay(500)
            filter(value)
        }
    }

    LucraTopBarScaffold(
        topBar = {
            LucraTopAppBar(
                titleRes = R.string.transaction_history,
                onBackClick = onBackClick,
                style = LucraTopBarStyle.FullBleed
            )
        }
    ) { contentPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor()),
            contentAlignment = Alignment.TopStart
        ) {
            // Each branch applies contentPadding to its own content, while the Box and its
            // background fill the whole scaffold area.
            when (state) {
                TransactionHistoryUiState.LoadFailed -> {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(contentPadding)
                            .padding(horizontal = 32.dp),
                        verticalArrangement = Arrangement.Center
                    ) {
                        // The error message is a literal string, not a string resource.
                        SingleLineError(text = "Oops, something went wrong.")
                    }
                }

                TransactionHistoryUiState.Loading -> {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(contentPadding),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        LoadingIcon()
                    }
                }

                is TransactionHistoryUiState.Shown -> {
                    // Passing contentPadding to the LazyColumn starts its first item below the top
                    // bar.
                    LazyColumn(contentPadding = contentPadding) {
                        item {
                            // onValueChange sets the text at once so the field shows each
                            // keystroke, while filtering waits for the debounce.
                            LucraTextField(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp, vertical = 20.dp)
                                    .fillMaxWidth(),
                                value = text,
                                hint = "Search Transactions",
                                singleLine = true,
                                onValueChange = {
                                    text = it
                                    debounceSearch(text)
                                }
                            )
                        }

                        item {
                            // The header only reports a tap; the view model works out the new
                            // order, and it comes back as state.sortLatestToOldest.
                            TransactionHeader(
                                modifier = Modifier
                                    .height(50.dp)
                                    .padding(vertical = 1.dp),
                                sortLatestToOldest = state.sortLatestToOldest,
                                onSortOrderChange = { toggleSortOrder() }
                            )
                        }
                        // Each transaction gets one row, in the order the view model supplies,
                        // which already has the sort and filter applied.
                        items(state.transactions) {
                            TransactionHistoryRow(
                                transaction = it,
                                modifier = Modifier
                                    .padding(vertical = 1.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun TransactionHistoryScreenPreview() {
    // Uses the Loading variant and empty callbacks, so it needs no view model or SDK dependencies.
    TransactionHistoryScreen(
        state = TransactionHistoryUiState.Loading,
        toggleSortOrder = {},
        filter = {},
        onBackClick = {}
    )
}
