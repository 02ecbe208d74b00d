/*
 * Connects the form's view model to its screen. The route collects the view model's state and
 * renders the screen with it. It forwards the NavigateBack side effect to the caller and sends a
 * load analytic on appear. It also shows an error dialog whenever the state's errorDialogState is
 * not Hidden. The screen keeps the five typed values in saveable local state and fills them once
 * from the pre-filled values of the EnterInformation state. Its submit button is enabled by that
 * state's isSubmitEnabled check and sends every current value in one SubmitForm intent.
 */
package com.vellazo.demographic_form.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.component.ScrollableMinScreenWrapper
import com.vellazo.core.designsystem.component.button.PrimaryButton
import com.vellazo.core.designsystem.component.dialog.ApiErrorDialog
import com.vellazo.core.designsystem.component.onboarding.OnboardingSurfacePanel
import com.vellazo.core.designsystem.component.onboarding.OnboardingPanelContentInset
import com.vellazo.core.designsystem.component.topbar.LucraTopBarScaffold
import com.vellazo.core.designsystem.component.topbar.LucraTopBarStyle
import com.vellazo.core.designsystem.ext.OnComposableAppear
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LocalSafePadding
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.demographic_form.analytic.DemographicFormAnalytics
import com.vellazo.demographic_form.state.DemographicFormViewModel
import com.vellazo.demographic_form.state.mvi.EnterInformationScreenState
import com.vellazo.demographic_form.state.mvi.ErrorDialogState
import com.vellazo.demographic_form.state.mvi.Intent
import com.vellazo.demographic_form.state.mvi.SideEffect
import com.vellazo.demographic_form.state.mvi.TopLevelState
import com.vellazo.di.LocalSdkDependencies
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Added to the scaffold's top content padding, so the column starts this far below the full-bleed
 * top bar.
 */
private val HeaderBottomPadding = 30.dp
/**
 * Height of the band that holds the bottom scrim and the centered hero image.
 */
private val HeaderBandHeight = 99.dp
/**
 * Only the bottom 58dp of the 99dp band gets the gradient, so the upper 41dp stays the panel's own
 * colour.
 */
private val HeaderBandScrimHeight = 58.dp
/**
 * The hero is drawn centered in the band and then moved up by this amount, so it rises above the
 * band's centre line.
 */
private val HeroOverlap = 13.dp

@Composable
internal fun DemographicFormRoute(
    onBackClick: () -> Unit,
    viewModel: DemographicFormViewModel = viewModel(factory = DemographicFormViewModel.Factory(deps = LocalSdkDependencies.current))
) {
    // Reading viewState.value below subscribes this composition, so each new view model state
    // recomposes the screen and the dialog.
    val viewState = viewModel.collectAsState()

    // Navigation is left to the caller, and the view model only signals it. Side effects are
    // received only while this route is composed.
    viewModel.collectSideEffect {
        when (it) {
            SideEffect.NavigateBack -> {
                onBackClick()
            }
        }
    }

    // The analytic goes through the same intent channel as user actions, so the view model decides
    // how tracking is done.
    OnComposableAppear {
        viewModel.onIntent(Intent.TrackAnalytic(DemographicFormAnalytics.loadDemoCollection))
    }


    DemographicFormScreen(
        topLevelState = viewState.value,
        onIntent = viewModel::onIntent
    )

    // Visibility follows errorDialogState, but only the Shown case carries a title and message. A
    // non-Hidden state that isn't Shown makes the container visible but draws nothing inside it.
    // The dialog button sends ClearErrorDialog back to the view model.
    AnimatedVisibility(
        visible = viewState.value.errorDialogState !is ErrorDialogState.Hidden,
        enter = expandIn(),
        exit = shrinkOut()
    ) {
        (viewState.value.errorDialogState as? ErrorDialogState.Shown)?.let { errorDialogState ->
            ApiErrorDialog(
                title = errorDialogState.title,
                errorMessage = errorDialogState.message,
                onPrimaryButtonClicked = { viewModel.onIntent(Intent.ClearErrorDialog) },
            )
        }
    }
}

@Composable
internal fun DemographicFormScreen(
    topLevelState: TopLevelState,
    onIntent: (Intent) -> Unit,
) {
    // Typed values live here rather than in the view model until submit. rememberSaveable keeps
    // them across configuration changes and process recreation.
    val firstName = rememberSaveable { mutableStateOf("") }
    val lastName = rememberSaveable { mutableStateOf("") }
    val email = rememberSaveable { mutableStateOf("") }
    val zipCode = rememberSaveable { mutableStateOf("") }
    // The `phone` holder is passed on as birthdayString to EnterInformationContent and
    // isSubmitEnabled, and as the fifth SubmitForm value. It is never pre-filled.
    val phone = rememberSaveable { mutableStateOf("") }
    // This flag is saved too, so a restored screen knows the pre-fill already ran and keeps what
    // the user typed.
    val preFillApplied = rememberSaveable { mutableStateOf(false) }
    val safePadding = LocalSafePadding.current

    // Fill the inputs with any values already known for the user
    (topLevelState.screenContentState as? EnterInformationScreenState.EnterInformation)?.let { enterInfo ->
        LaunchedEffect(Unit) {
            // The effect is keyed on Unit, so it starts once each time this branch enters
            // composition. If the state is Loading at first, it starts when EnterInformation
            // arrives. While it stays composed, later EnterInformation instances with new pre-fill
            // values don't restart it. The guard stops a re-entry after recreation from
            // overwriting edits.
            if (preFillApplied.value) return@LaunchedEffect
            // A null pre-filled value leaves that field as it is, so only known values replace the
            // empty defaults.
            enterInfo.preFilledFirstName?.let { value -> firstName.value = value }
            enterInfo.preFilledLastName?.let { value -> lastName.value = value }
            enterInfo.preFilledEmail?.let { value -> email.value = value }
            enterInfo.preFilledZip?.let { value -> zipCode.value = value }
            // The flag is set even when every pre-filled value was null, so no later pre-fill is
            // applied in this composition or after it is restored.
            preFillApplied.value = true
        }
    }

    LucraTopBarScaffold(
        topBar = {
            LucraTopAppBar(
                titleString = topLevelState.navbarTitle,
                backIcon = painterResource(LucraIcons.closeIcon),
                onBackClick = { onIntent(Intent.BackPressed) },
                style = LucraTopBarStyle.FullBleed,
            )
        },
    ) { contentPadding ->
        val fullBleedContentTop = contentPadding.calculateTopPadding()
        // Example: with a 64dp top bar inset, the column content starts at 94dp.
        val headerContentTopPadding = fullBleedContentTop + HeaderBottomPadding

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor()),
            contentAlignment = Alignment.TopStart,
        ) {
            // The column's minimum height is the reported screen height. Short content still fills
            // a screen, so the weighted spacer below has room to push the button down.
            ScrollableMinScreenWrapper { screenHeight ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = screenHeight)
                        .padding(top = headerContentTopPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The panel fills what is left under the header padding, for example 700dp −
                    // 94dp = 606dp. coerceAtLeast keeps it at 0dp if the padding is larger than
                    // screenHeight.
                    val panelHeight = (screenHeight - headerContentTopPadding).coerceAtLeast(0.dp)
                    OnboardingSurfacePanel(
                        minHeight = panelHeight,
                    ) {
                        // This fixed-height band sits at the top of the panel. The scrim and hero
                        // are stacked inside it, with the image drawn last and so on top.
                        Box(
                            modifier = Modifier.fillMaxWidth().height(HeaderBandHeight),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The gradient runs from transparent to 28% black, downward, across
                            // the bottom of the band.
                            Spacer(
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .fillMaxWidth()
                                    .height(HeaderBandScrimHeight)
                                    .background(
                                        brush = Brush.verticalGradient(
                                            colors = listOf(
                                                Color.Transparent,
                                                Color.Black.copy(alpha = 0.28f),
                                            ),
                                        ),
                                    ),
                            )
                            // The image is decorative, so it has no content description.
                            // ContentScale.Fit keeps its aspect ratio inside the 134 by 104 dp
                            // box.
                            Image(
                                painter = painterResource(LucraIcons.demoCollectionHero),
                                contentDescription = null,
                                modifier = Modifier
                                    .offset(y = -HeroOverlap)
                                    .size(width = 134.dp, height = 104.dp),
                                contentScale = ContentScale.Fit,
                            )
                        }
                        // The page detail text comes from state and is centered across the panel,
                        // inside the shared horizontal inset.
                        Text(
                            text = topLevelState.pageDetail,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 22.dp)
                                .padding(horizontal = OnboardingPanelContentInset),
                            color = onBackgroundColor(),
                            textAlign = TextAlign.Center,
                            style = BodySmallFont().copy(lineHeight = 20.sp),
                        )

                        // The input fields are shown only in the EnterInformation state. Loading
                        // shows a placeholder at the same padding instead.
                        when (val contentState = topLevelState.screenContentState) {
                            is EnterInformationScreenState.EnterInformation -> {
                                EnterInformationContent(
                                    contentState = contentState,
                                    firstName = firstName,
                                    lastName = lastName,
                                    email = email,
                                    zipCode = zipCode,
                                    birthdayString = phone,
                                    modifier = Modifier
                                        .padding(top = 23.dp)
                                        .padding(horizontal = OnboardingPanelContentInset),
                                )

                                // While the view model reports updatingUserInfo, a literal
                                // "updating" caption animates in under the fields.
                                AnimatedVisibility(contentState.updatingUserInfo) {
                                    Text(
                                        "updating",
                                        modifier = Modifier
                                            .padding(top = 14.dp)
                                            .padding(horizontal = OnboardingPanelContentInset),
                                        color = onBackgroundColor(),
                                        textAlign = TextAlign.Start,
                                        style = CaptionFont(),
                                    )
                                }
                            }
                            EnterInformationScreenState.Loading -> {
                                LoadingContent(
                                    modifier = Modifier
                                        .padding(top = 23.dp)
                                        .padding(horizontal = OnboardingPanelContentInset),
                                )
                            }
                        }

                        // The weighted spacer takes the panel's leftover height. When content is
                        // shorter than minHeight, the message and button sit at the bottom.
                        Spacer(modifier = Modifier.weight(1f))

                        // An empty or whitespace-only message is not shown at all, so it doesn't
                        // add its top padding either.
                        if (topLevelState.formMessage.isNotBlank()) {
                            Text(
                                text = topLevelState.formMessage,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 25.dp)
                                    .padding(horizontal = OnboardingPanelContentInset),
                                color = onBackgroundColor(),
                                textAlign = TextAlign.Start,
                                style = CaptionFont(),
                            )
                        }

                        // During Loading the safe cast yields null, and null == true is false, so
                        // the button stays disabled until the EnterInformation check passes.
                        val isSubmitEnabled =
                            (topLevelState.screenContentState as? EnterInformationScreenState.EnterInformation)?.isSubmitEnabled(
                                firstName = firstName.value,
                                lastName = lastName.value,
                                email = email.value,
                                zipCode = zipCode.value,
                                birthdayString = phone.value,
                            ) == true

                        // The button sends the raw field values, and any further handling is left
                        // to the view model. The bottom padding adds the safe inset, for example
                        // 28dp + 24dp = 52dp.
                        PrimaryButton(
                            text = "Play Now",
                            onClick = {
                                onIntent(
                                    Intent.SubmitForm(
                                        firstName.value,
                                        lastName.value,
                                        email.value,
                                        zipCode.value,
                                        phone.value,
                                    ),
                                )
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 26.dp, bottom = 28.dp + safePadding.bottom)
                                .padding(horizontal = OnboardingPanelContentInset),
                            enabled = isSubmitEnabled,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Preview of the Loading state, with every other TopLevelState value at its default.
 */
@Preview
@Composable
private fun DemographicFormScreenPreview() {
    LucraTheme {
        DemographicFormScreen(
            topLevelState = TopLevelState(
                screenContentState = EnterInformationScreenState.Loading,
            ),
            onIntent = {},
        )
    }
}

/**
 * Preview with all pre-filled values null. The fields start empty, and the pre-fill effect only
 * sets its flag.
 */
@Preview
@Composable
private fun DemographicFormScreenEnterInformationPreview() {
    LucraTheme {
        DemographicFormScreen(
            topLevelState =  TopLevelState(
                screenContentState = EnterInformationScreenState.EnterInformation(
                  updatingUserInfo = false,
                    preFilledFirstName = null,
                    preFilledLastName = null,
                    preFilledEmail = null,
                    preFilledZip = null,
                ),
            ),
            onIntent = {},
        )
    }
}
