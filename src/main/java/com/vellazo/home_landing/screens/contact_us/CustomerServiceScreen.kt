/*
 * Shows one customer service request, its comment thread and a text field for sending a new
 * comment. CustomerServiceRoute reads the view model's state and hands plain values and callbacks
 * to the private CustomerServiceScreen, which holds no state of its own beyond scroll position.
 * Inside a Box, the screen stacks a scaffolded LazyColumn with a 40dp input row pinned over its
 * bottom edge. When the view model reports an error, a single error message replaces both the list
 * and the input row. The list scrolls itself to the newest comment whenever the comment count
 * changes.
 */
package com.vellazo.home_landing.screens.contact_us

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.vellazo.common.getTimeAgo
import com.vellazo.core.designsystem.component.LoadingIcon
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.component.text.LucraTextField
import com.vellazo.core.designsystem.component.topbar.LucraTopBarScaffold
import com.vellazo.core.designsystem.component.topbar.LucraTopBarStyle
import com.vellazo.core.designsystem.component.topbar.plusInset
import com.vellazo.core.designsystem.theme.LocalSafePadding
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.home_landing.screens.component.ChatCard
import com.vellazo.home_landing.screens.component.SupportDetailsCard
import com.vellazo.home_landing.view_models.CustomerServiceViewModel
import unnamed.SingleLineError

@Composable
internal fun CustomerServiceRoute(
    onBackClick: () -> Unit,
    model: CustomerServiceViewModel = viewModel(
        factory = CustomerServiceViewModel.Factory(LocalSdkDependencies.current)
    )
) {
    // Error and Loading are the only states tested below; any other state shows the details and
    // comments with no spinner.
    val uiState by model.uiState.collectAsState()
    val data by model.customerServiceRequestDetails
    // remember without keys keeps the first list reference for the life of this composition, so
    // new comments only appear if that same list object is changed in place rather than replaced.
    val comments = remember { model.customerComments }
    val commentToSubmit by model.commentToSubmit

    CustomerServiceScreen(
        onBackClick = onBackClick,
        data = data,
        comments = comments,
        commentToSubmit = commentToSubmit,
        onCommentToSubmitChange = remember(model) { model::updateCommentToSubmit },
        onAddComment = remember(model) { model::addComment },
        showError = uiState is CustomerServiceViewModel.CustomerServiceUiState.Error,
        isLoading = uiState is CustomerServiceViewModel.CustomerServiceUiState.Loading
    )
}

/**
 * Stateless: every value arrives as a parameter and every user action leaves through a callback,
 * so the Route decides what is shown.
 */
@Composable
private fun CustomerServiceScreen(
    onBackClick: () -> Unit,
    data: CustomerServiceViewModel.CustomerServiceRequestData?,
    comments: List<CustomerServiceViewModel.CommentData>,
    commentToSubmit: String,
    onCommentToSubmitChange: (String) -> Unit,
    onAddComment: (onSuccess: () -> Unit) -> Unit,
    showError: Boolean,
    isLoading : Boolean
) {
    LucraTheme {
        val listState = rememberLazyListState()
        val safePadding = LocalSafePadding.current
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = backgroundColor()
                )
        ) {
            LucraTopBarScaffold(
                topBar = {
                    LucraTopAppBar(
                        titleString = "Customer Service",
                        onBackClick = onBackClick,
                        style = LucraTopBarStyle.FullBleed,
                    )
                },
                contentPaddingBottom = 40.dp + safePadding.bottom
            ) { innerPadding ->
                Box(Modifier
                    .fillMaxSize()
                    .background(
                        color = backgroundColor()
                    )) {
                    // Loading still takes this branch; only an error swaps the list for the
                    // message in the else branch.
                    if (!showError) {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            state = listState,
                            contentPadding = innerPadding.plusInset(16.dp, 16.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                        ) {

                            // Item order fixes the indices used by the auto-scroll below:
                            // disclaimer at 0, details at 1, divider at 2, and comments from 3
                            // onward.
                            item {
                                ComposableSingletonsCustomerServiceScreen.supportHoursDisclaimerItemLambda(this)
                            }

                            // This item is always emitted, even when data is null and nothing
                            // renders inside it, so the divider and comments keep their indices.
                            item {
                                if (isLoading)
                                LoadingRowItem()
                                else
                                    data?.let {
                                        SupportDetailsCard(
                                            requestId = it.requestId,
                                            status = it.status,
                                            createdAt = it.createdAt,
                                            subject = it.subject,
                                            description = it.description
                                        )
                                    }
                              }

                            item {
                                ComposableSingletonsCustomerServiceScreen.horizontalDividerItemLambda(this)
                            }

                            // While loading, a single spinner takes index 3 instead of the
                            // comments, so the details slot and the comment slot each show a
                            // spinner.
                            if (isLoading)
                                item {
                                    LoadingRowItem()
                                }
                            else
                                items(comments.size) { i ->
                                    comments[i].let { commentData ->
                                        Column(
                                            modifier = Modifier.fillMaxWidth(),
                                            verticalArrangement = Arrangement.Top,
                                            horizontalAlignment = Alignment.Start
                                        ) {
                                            // Cards take 70% of the row and sit at the end for the
                                            // user's own comments and at the start for support's,
                                            // giving a chat layout.
                                            ChatCard(
                                                sender = if (commentData.isUserComment) "You" else "Support",
                                                time = commentData.createdAt.getTimeAgo(),
                                                message = commentData.body,
                                                modifier = Modifier
                                                    .fillMaxWidth(0.7f)
                                                    .align(
                                                        if (commentData.isUserComment) Alignment.End
                                                        else Alignment.Start
                                                    )
                                            )
                                        }
                                    }
                                }
                        }
                        // Keep the newest comment in view.
                        LaunchedEffect(comments.size) {
                            // With 3 comments the last one sits at index 3 + 2 = 5. With no
                            // comments the index is 2, which is the divider. The effect is keyed
                            // on the count only, so an edited comment with the same count does not
                            // scroll the list.
                            listState.animateScrollToItem(comments.size + 2)
                        }
                    } else Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(innerPadding)
                            .padding(horizontal = 32.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // In this branch the LaunchedEffect above leaves composition, so any
                        // scroll still running is cancelled.
                        SingleLineError(text = "Could not reach customer service. Please try again later.")
                    }
                }
            }

            // The input row is hidden on error, so no comment can be sent while the message is
            // shown.
            if (!showError) {
                val localFocusManager = LocalSoftwareKeyboardController.current
                // Aligned to the bottom of the outer Box, so it overlays the scaffold content
                // instead of taking part in its layout.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 16.dp)
                        .background(
                            color = backgroundColor()
                        ),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    LucraTextField(
                        modifier = Modifier.fillMaxWidth(),
                        value = commentToSubmit,
                        hint = "Add comment",
                        borderShape = RoundedCornerShape(16.dp),
                        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Send),
                        keyboardActions = KeyboardActions(onSend = { onAddComment { localFocusManager?.hide() } }),
                        onValueChange = onCommentToSubmitChange
                    )
                }
            }
        }
    }
}

/**
 * Centres a LoadingIcon across the full width and is used both for the details slot and for the
 * comment slot while loading.
 */
@Composable
internal fun LoadingRowItem() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoadingIcon()
    }
}
