/*
 * Builds a contact-support screen with two swipeable pages: a form for submitting a support
 * request and a list of requests already sent. ContactUsRoute reads state from ContactUsViewModel
 * and passes its values and method references to the stateless ContactUsScreen, which hosts a
 * two-page pager. Page 0 is SubmitRequestScreen and page 1 is SentRequests. Form fields, the
 * selected category and the result-dialog flags are held in the view model; these composables
 * render them and report edits back through callbacks. When the submitted dialog's DONE button is
 * pressed, the pager animates to the sent-requests page, and that page fetches the request list
 * when it is composed.
 */
package com.vellazo.home_landing.screens.contact_us

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.vellazo.common.toMonthDayYear
import com.vellazo.core.designsystem.component.SingleSelectDialog
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.component.topbar.LucraTopBarScaffold
import com.vellazo.core.designsystem.component.topbar.LucraTopBarStyle
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.component.dialog.LoadingDialog
import com.vellazo.core.designsystem.component.dialog.SimpleTextDialog
import com.vellazo.core.designsystem.component.text.LucraTextField
import com.vellazo.core.designsystem.theme.Between_Text_Field_Spacing
import com.vellazo.core.designsystem.theme.H5Font
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.White
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.feature.home_landing.R
import com.vellazo.home_landing.screens.component.ErrorCard
import com.vellazo.home_landing.screens.component.SupportRequestCard
import com.vellazo.home_landing.screens.component.SupportScreenTabRow
import com.vellazo.home_landing.view_models.Category
import com.vellazo.home_landing.view_models.ContactUsUiState
import com.vellazo.home_landing.view_models.ContactUsViewModel
import com.vellazo.home_landing.view_models.RequestListUiState
import kotlinx.coroutines.launch

/**
 * Entry point for this screen. The default view model is created through
 * ContactUsViewModel.Factory using the SDK dependencies from the LocalSdkDependencies composition
 * local, so callers only need to supply the two navigation callbacks.
 */
@Composable
fun ContactUsRoute(
    onBackClick: () -> Unit,

    navigateToCustomerService: (chatId: String) -> Unit,

    viewModel: ContactUsViewModel =
        viewModel(factory = ContactUsViewModel.Factory(LocalSdkDependencies.current)),
) {
    // collectAsState recomposes this route whenever the view model emits a new uiState; only the
    // Loading case is handled here, and the rest of the screen reads other view-model properties
    // directly.
    val uiState by viewModel.uiState.collectAsState()
    // The safe cast is repeated inside because uiState is a delegated property, which Kotlin
    // cannot smart-cast. A null overlayText falls back to "Loading...". With cancelable = false,
    // the user cannot dismiss the overlay while it shows.
    if (uiState is ContactUsUiState.Loading) {
        LoadingDialog(
            cancelable = false,
            text = (uiState as? ContactUsUiState.Loading)?.overlayText ?: "Loading...",
        )
    }
    // Sends the system back gesture to the same onBackClick callback as the top bar, so both exits
    // behave the same way.
    BackHandler(onBack = onBackClick)
    // isFilledOut() is called during composition, so the Submit button's enabled state is only as
    // current as the latest recomposition of this route.
    ContactUsScreen(
        onBackClick = onBackClick,
        onSubmit = viewModel::submitTicket,
        toggleShowRequestFailedDialog = viewModel::toggleShowRequestFailedDialog,
        toggleShowRequestSubmittedDialog = viewModel::toggleShowRequestSubmittedDialog,
        title = viewModel.title,
        description = viewModel.description,
        isFilledOut = viewModel.isFilledOut(),
        showRequestSubmittedDialog = viewModel.showRequestSubmittedDialog,
        showRequestFailedDialog = viewModel.showRequestFailedDialog,
        updateDescription = viewModel::updateDescription,
        updateTitle = viewModel::updateTitle,
        updateCategory = viewModel::updateCategory,
        selectedCategory = viewModel.selectedCategory,
        requestListUiState = viewModel.requestListUiState,
        fetchRequests = viewModel::fetchRequests,
        navigateToCustomerService = navigateToCustomerService,
    )
}

/**
 * Stateless layout: a themed scaffold with a top bar, a tab row and a two-page pager. Every value
 * and action comes in as a parameter.
 */
@Composable
private fun ContactUsScreen(
    onBackClick: () -> Unit,
    onSubmit: () -> Unit,
    toggleShowRequestFailedDialog: () -> Unit,
    toggleShowRequestSubmittedDialog: () -> Unit,
    title: String,
    description: String,
    isFilledOut: Boolean,
    showRequestSubmittedDialog: Boolean,
    showRequestFailedDialog: Boolean,
    updateDescription: (String) -> Unit,
    updateTitle: (String) -> Unit,
    updateCategory: (Category) -> Unit,
    selectedCategory: Category?,
    requestListUiState: RequestListUiState,
    fetchRequests: () -> Unit,
    navigateToCustomerService: (chatId: String) -> Unit,
) =
    LucraTheme {
        // The page count is fixed at 2 and must match the when branches below. Any other page
        // index would compose an empty page.
        val pagerState =
            rememberPagerState(
                pageCount = {
                    2
                },
            )
        LucraTopBarScaffold(
            topBar = {
                LucraTopAppBar(
                    titleRes = R.string.contact_us_title,
                    onBackClick = onBackClick,
                    style = LucraTopBarStyle.FullBleed,
                )
            },
            modifier =
                Modifier.fillMaxSize().background(
                    backgroundColor(),
                ),
            content = { paddingValues ->
                Column(
                    modifier = Modifier.fillMaxSize().padding(paddingValues),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Receives the same pagerState as the pager below.
                    SupportScreenTabRow(pagerState)
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.fillMaxSize(),
                    ) { page ->
                        when (page) {
                            // SubmitRequestScreen also receives pagerState so it can move to page
                            // 1 after a successful submission.
                            0 ->
                                SubmitRequestScreen(
                                    onSubmit = onSubmit,
                                    toggleShowRequestFailedDialog = toggleShowRequestFailedDialog,
                                    toggleShowRequestSubmittedDialog = toggleShowRequestSubmittedDialog,
                                    title = title,
                                    description = description,
                                    isFilledOut = isFilledOut,
                                    showRequestSubmittedDialog = showRequestSubmittedDialog,
                                    showRequestFailedDialog = showRequestFailedDialog,
                                    updateDescription = updateDescription,
                                    updateTitle = updateTitle,
                                    updateCategory = updateCategory,
                                    selectedCategory = selectedCategory,
                                    pagerState = pagerState,
                                )

                            // Page 1 shows previously sent requests and starts their fetch itself.
                            1 ->
                                SentRequests(
                                    state = requestListUiState,
                                    fetchRequests = fetchRequests,
                                    navigateToCustomerService = navigateToCustomerService,
                                )
                        }
                    }
                }
            },
        )
    }

/**
 * Lists the user's support requests. An empty Success result shows a message card, and every other
 * state shows a lazy list.
 */
@Composable
private fun SentRequests(
    state: RequestListUiState,
    fetchRequests: () -> Unit,
    navigateToCustomerService: (chatId: String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The Unit key makes fetchRequests run once each time this page enters composition, not on
        // every state change. If the pager disposes the page and it is composed again, the list is
        // fetched again.
        LaunchedEffect(Unit) {
            fetchRequests()
        }
        when {
            // Only a Success with zero requests shows the empty message. Loading and Error fall
            // through to the else branch.
            state is RequestListUiState.Success && state.requests.isEmpty() -> {
                // show empty state
                ErrorCard(text = "No support ticket found.")
            }

            else -> {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                    contentPadding =
                        PaddingValues(
                            horizontal = 16.dp,
                            vertical = 0.dp,
                        ),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    if (state is RequestListUiState.Loading) {
                        item {
                        }
                    }
                    if (state is RequestListUiState.Error) {
                        item {
                        }
                    }
                    if (state is RequestListUiState.Success) {
                        // Each item is keyed by request id so rows keep their identity when the
                        // list is refetched. LazyColumn requires unique keys, so two requests with
                        // the same id would throw.
                        items(
                            state.requests.size,
                            key = {
                                state.requests[it].id
                            },
                        ) { index ->
                            val request = state.requests[index]
                            // A null createdAt is shown as "No Date". Otherwise toMonthDayYear
                            // formats the timestamp.
                            val date =
                                request.createdAt?.toMonthDayYear() ?: "No Date"
                            // Tapping a card passes that request's id as the chatId for navigation
                            // to customer service.
                            SupportRequestCard(
                                submittedDate = date,
                                title = request.subject,
                                status = request.status,
                                onTapped = { navigateToCustomerService(request.id) },
                                modifier = Modifier,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Form for a new request with a category picker, a title, a description and a Submit button, plus
 * the failed and submitted result dialogs.
 */
@Composable
private fun SubmitRequestScreen(
    onSubmit: () -> Unit,
    toggleShowRequestFailedDialog: () -> Unit,
    toggleShowRequestSubmittedDialog: () -> Unit,
    title: String,
    description: String,
    isFilledOut: Boolean,
    showRequestSubmittedDialog: Boolean,
    showRequestFailedDialog: Boolean,
    updateDescription: (String) -> Unit,
    updateTitle: (String) -> Unit,
    updateCategory: (Category) -> Unit,
    selectedCategory: Category?,
    pagerState: PagerState,
) {
    // Button callbacks are not suspend functions, so this scope is needed to run the pager's
    // suspend animation from the DONE button.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier =
            Modifier
                .padding(16.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "Submit a Request",
            modifier = Modifier.fillMaxWidth(),
            color = onBackgroundColor(White),
            textAlign = TextAlign.Center,
            style = H5Font(),
        )
        Spacer(Modifier.height(24.dp))
        // Whether the category dialog is open is kept in local remembered state rather than in the
        // view model, so it resets when this page leaves composition.
        var showCategoryDialog by remember { mutableStateOf(false) }
        // The dialog reports a selection as an index into categoriesText. Because categoriesText
        // is mapped from this same array, that index also maps back to the matching Category; for
        // example, index 2 selects categories[2].
        val categories = Category.entries.toTypedArray()
        val categoriesText =
            categories.map { it.text }
        // The current selection is matched by display text. Picking an item updates the view model
        // and closes the dialog, and dismissing just closes it.
        SingleSelectDialog(
            title = "Select Category",
            optionsList = categoriesText,
            onItemSelected = {
                updateCategory(categories[it])
                showCategoryDialog = false
            },
            onDismissRequest = { showCategoryDialog = false },
            selectedItem = selectedCategory?.text,
            showDialog = showCategoryDialog,
        )
        // Category Dropdown
        LucraTextField(
            modifier =
                Modifier.clickable { showCategoryDialog = true }
                    .padding(end = Between_Text_Field_Spacing),
            value = selectedCategory?.text,
            hint = "Choose a Category",
            enabled = false,
            onValueChange = { },
            hintColor = onBackgroundColor(),
        )
        Spacer(Modifier.height(24.dp))
        // The title is fully controlled: each keystroke goes to updateTitle and the new value
        // comes back through the title parameter.
        LucraTextField(
            value = title,
            hint = "Title",
            onValueChange = updateTitle,
            hintColor = onBackgroundColor(),
        )
        Spacer(Modifier.height(24.dp))

        // Multi-line description box with a fixed 250dp height. Like the title, it is controlled
        // through updateDescription.
        LucraTextField(
            modifier = Modifier.fillMaxWidth().height(250.dp),
            value = description,
            hint = "",
            singleLine = false,
            textAlignment = Alignment.TopStart,
            borderShape = RoundedCornerShape(16.dp),
            onValueChange = updateDescription,
        )
        Spacer(Modifier.height(24.dp))
        // Submit stays disabled until the view model reports the form as filled out. onSubmit
        // starts the submission, which may show the Loading overlay in ContactUsRoute.
        LucraTextButton(
            modifier = Modifier.fillMaxWidth(),
            enabled = isFilledOut,
            text = "Submit",
            onClick = onSubmit,
        )
    }
    // Both result dialogs sit outside the scrolling Column. They show while their view-model flag
    // is true, and either button closes them by toggling that flag back off.
    if (showRequestFailedDialog) {
        SimpleTextDialog(
            title = "Request Failed",
            buttonText = "OK",
            onPrimaryButtonClicked = { toggleShowRequestFailedDialog() },
            onDismissRequest = { toggleShowRequestFailedDialog() },
            showDialog = true,
        )
    }

    // Both buttons toggle the flag off, but only DONE then moves to the request list. Dismissing
    // some other way leaves the user on the form.
    if (showRequestSubmittedDialog) {
        SimpleTextDialog(
            title = "Request Submitted",
            buttonText = "DONE",
            onPrimaryButtonClicked = {
                toggleShowRequestSubmittedDialog()
                // scroll to next page
                coroutineScope.launch {
                    // Page 1 is SentRequests, whose LaunchedEffect fetches the list when that page
                    // is composed, so the new ticket can appear there.
                    pagerState.animateScrollToPage(1)
                }
            },
            onDismissRequest = {
                toggleShowRequestSubmittedDialog()
            },
            showDialog = true,
        )
    }
}
