/*
 * Renders a two-step sign-in screen, phone number entry followed by verification code entry, on
 * top of an Orbit MVI view model. The route collects the view model's state and side effects. It
 * turns side effects into haptics, navigation and snackbars, logs one analytics event per step
 * change, and passes the state and an intent callback to the private screen composable. The screen
 * keeps the typed phone digits and the code in saveable local state and hands them to the view
 * model only through submit intents. TopLevelState decides loading, errors, texts and which step
 * is shown. Keyboard visibility drives several animations of equal duration that collapse the hero
 * image and panel height and scroll to the bottom so the input field stays in view.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // compose-ui 1.7 keeps autofill ContentType internal
package com.vellazo.login_flow.phone_number_sign_in.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.vellazo.core.designsystem.component.PoweredByLucraBanner
import com.vellazo.core.designsystem.component.ScrollableMinScreenWrapper
import com.vellazo.core.designsystem.component.button.PrimaryButton
import com.vellazo.core.designsystem.component.dialog.SimpleTextDialog
import com.vellazo.core.designsystem.component.onboarding.OnboardingHeaderHeight
import com.vellazo.core.designsystem.component.onboarding.OnboardingPanelContentInset
import com.vellazo.core.designsystem.component.onboarding.OnboardingPartnerHeader
import com.vellazo.core.designsystem.component.onboarding.OnboardingSurfacePanel
import com.vellazo.core.designsystem.component.text.LucraOutlinedTextField
import com.vellazo.core.designsystem.component.visual_transformations.USPhoneNumberVisualTransformation
import com.vellazo.core.designsystem.ext.isKeyboardVisible
import com.vellazo.core.designsystem.haptic.performErrorHaptic
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LocalSafePadding
import com.vellazo.core.designsystem.theme.LocalHideCloseButton
import com.vellazo.core.designsystem.theme.H3Font
import com.vellazo.core.designsystem.theme.H4Font
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.logger.model.AnalyticParts
import com.vellazo.login_flow.phone_number_sign_in.analytic.PhoneNumberSignInAnalytics
import com.vellazo.login_flow.phone_number_sign_in.presentation.component.EmphasisTagBanner
import com.vellazo.login_flow.phone_number_sign_in.presentation.component.ToSDisclaimer
import com.vellazo.login_flow.phone_number_sign_in.state.PhoneNumberSignInViewModel
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.Intent
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.ScreenContentState
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.SideEffect
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import unnamed.SingleLineError

private const val ScrollSettleMillis = 120L
/**
 * Share of the screen's minimum height given to the hero image while the keyboard is hidden.
 */
private const val HeroHeightFraction = 0.3f
/**
 * One duration for every keyboard-driven animation, so the hero, panel height and field gap move
 * in step.
 */
private const val KeyboardTransitionMillis = 250
/**
 * Used both as the gap opened above the input while the keyboard is shown and as the space above
 * the terms disclaimer.
 */
private val FieldVerticalGap = 39.dp

/**
 * Connects the view model to the screen: side effects become haptics, navigation or snackbars,
 * each step change is logged once, and rendering is delegated with viewModel::onIntent as the only
 * way back.
 */
@Composable
fun PhoneNumberSignInRoute(
  onBackClicked: () -> Unit,
  navigateToWelcomeScreen: () -> Unit,
  navigateToFinalDestination: () -> Unit,
  tosLink: String,
  privacyLink: String,
  snackbarHostState: SnackbarHostState,
  viewModel: PhoneNumberSignInViewModel = viewModel(
    factory = PhoneNumberSignInViewModel.Factory(LocalSdkDependencies.current),
  ),
) {
  // Scope tied to this composition, used so a snackbar can suspend without holding up the handling
  // of later side effects.
  val coroutineScope = rememberCoroutineScope()
  // The host view is needed because the error haptic is performed against a View.
  val view = LocalView.current
  val topLevelState by viewModel.collectAsState()

  viewModel.collectSideEffect { sideEffect ->
    when (sideEffect) {
      SideEffect.PerformErrorHaptic -> performErrorHaptic(view)
      SideEffect.Exit -> onBackClicked()
      // The destination after sign-in is picked from welcomeScreenEnabled in the collected state
      // at the moment the effect arrives.
      SideEffect.AuthenticationCompleted -> {
        if (topLevelState.welcomeScreenEnabled) {
          navigateToWelcomeScreen()
        } else {
          navigateToFinalDestination()
        }
      }

      is SideEffect.ShowSuccessSnackbar -> {
        // showSnackbar suspends until the snackbar is dismissed, so it runs in its own coroutine.
        coroutineScope.launch {
          snackbarHostState.showSnackbar(
            message = sideEffect.message,
          )
        }
      }
    }
  }

  val screenKey = topLevelState.screenContentState
  // The when has no else branch and is exhaustive, so ScreenContentState has exactly these two
  // step types and each maps to one load event.
  val loggingEvent = when (screenKey) {
    is ScreenContentState.EnterPhoneNumber -> PhoneNumberSignInAnalytics.LoadPhoneNumberEntryScreen
    is ScreenContentState.EnterVerificationCode -> PhoneNumberSignInAnalytics.Load2FAEntryScreen
  }

  // Kept with remember rather than rememberSaveable, so it resets whenever the route leaves
  // composition and the current step is then logged again.
  val lastLoggedEvent = remember { mutableStateOf<AnalyticParts?>(null) }
  // Keyed on the event, so this runs only when the step changes; the equality check also stops a
  // repeat of the same event from logging twice.
  LaunchedEffect(loggingEvent) {
    if (loggingEvent != lastLoggedEvent.value) {
      viewModel.onIntent(Intent.TrackAnalytic(loggingEvent))
      lastLoggedEvent.value = loggingEvent
    }
  }

  PhoneNumberSignInScreen(
    topLevelState = topLevelState,
    tosLink = tosLink,
    privacyLink = privacyLink,
    onIntent = viewModel::onIntent,
  )
}

// region Private composables

@Composable
private fun PhoneNumberSignInScreen(
  topLevelState: TopLevelState,
  tosLink: String,
  privacyLink: String,
  onIntent: (Intent) -> Unit,
) {
  val view = LocalView.current
  val screenContentState = topLevelState.screenContentState
  // Holds only digits (see onValueChange) and survives configuration changes; the visual
  // transformation adds formatting at display time.
  val phoneNumberState = rememberSaveable { mutableStateOf("") }
  val codeState = rememberSaveable { mutableStateOf("") }
  // Despite its name, this flag only controls the "cannot be edited" dialog shown at the end of
  // this function.
  val verificationLoadingState = remember { mutableStateOf(false) }
  // On the phone step a prepopulated number from the state takes precedence over the typed digits;
  // on the code step the field shows the typed code.
  val inputText = if (screenContentState is ScreenContentState.EnterPhoneNumber) {
    topLevelState.prepopulatedPhoneNumber ?: phoneNumberState.value
  } else {
    codeState.value
  }
  // Validity is computed from the typed digits in phoneNumberState and gates both the IME Done
  // action and the continue button.
  val phoneNumberIsValid = topLevelState.canContinue(phoneNumberState.value)
  val isVerificationStep = screenContentState is ScreenContentState.EnterVerificationCode
  // True only on the code step once verification has started and nothing is loading; it gates
  // submission from the keyboard's Done key.
  val verificationHasCode = isVerificationStep &&
    screenContentState.verificationStarted &&
    !topLevelState.loading
  val inputFocusRequester = remember { FocusRequester() }
  val keyboardController = LocalSoftwareKeyboardController.current

  // Keyed on the boolean, so focus and the keyboard are requested once when the screen switches to
  // the code step, not on every recomposition.
  LaunchedEffect(isVerificationStep) {
    if (isVerificationStep) {
      inputFocusRequester.requestFocus()
      keyboardController?.show()
    }
  }

  val safePadding = LocalSafePadding.current
  // System back is routed through the same intent as the header back icon.
  BackHandler(onBack = { onIntent(Intent.BackClicked) })
  // When this flag is set, the header back icon is dropped only on the phone step; the code step
  // always shows it.
  val stripBranding = LocalHideCloseButton.current
  val keyboardOpen = isKeyboardVisible()
  val scrollState = rememberScrollState()

  // While the keyboard is open, every change in scrollable height scrolls to the new bottom;
  // collectLatest cancels an older scroll when the height changes mid-animation, and closing the
  // keyboard cancels the effect.
  LaunchedEffect(keyboardOpen) {
    if (keyboardOpen) {
      snapshotFlow { scrollState.maxValue }.collectLatest { bottom ->
        scrollState.animateScrollTo(bottom)
      }
    }
  }

  // Takes the minimum height supplied by ScrollableMinScreenWrapper, so the layout can fill the
  // screen yet still scroll when the keyboard shrinks the viewport.
  val content: @Composable (Dp) -> Unit = { minHeight ->
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .heightIn(min = minHeight),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      val headerHeight = OnboardingHeaderHeight
      OnboardingPartnerHeader(
        tagline = topLevelState.tagline,
        logoUrl = topLevelState.logoUrl,
        backIcon = if (!(stripBranding && screenContentState is ScreenContentState.EnterPhoneNumber)) {
          painterResource(topLevelState.topBarIcon)
        } else {
          null
        },
        topPadding = safePadding.top,
        onBackClick = { onIntent(Intent.BackClicked) },
      )
      // Space left for the panel below the header, for example 700dp − 40dp top inset − 100dp
      // header = 560dp; it is clamped at 0 for very short screens.
      val contentMinHeight = (minHeight - safePadding.top - headerHeight).coerceAtLeast(0.dp)
      // Drops to 0 while the keyboard is open so the inner SpaceBetween column can shrink to its
      // content and the field can move up.
      val animatedContentMinHeight by animateDpAsState(
        targetValue = if (keyboardOpen) 0.dp else contentMinHeight,
        animationSpec = tween(durationMillis = KeyboardTransitionMillis),
        label = "panelContentMinHeight",
      )
      // The panel gets the unanimated minimum, while the column inside uses the animated one.
      OnboardingSurfacePanel(contentMinHeight) {
        // The hero takes 30% of the minimum height, for example 800dp × 0.3 = 240dp, and animates
        // to 0 when the keyboard opens.
        val imageHeight by animateDpAsState(
          targetValue = if (keyboardOpen) 0.dp else minHeight * HeroHeightFraction,
          animationSpec = tween(durationMillis = KeyboardTransitionMillis),
          label = "heroHeight",
        )
        val imageAlpha by animateFloatAsState(
          targetValue = if (keyboardOpen) 0f else 1f,
          animationSpec = tween(durationMillis = KeyboardTransitionMillis),
          label = "heroAlpha",
        )
        // SpaceBetween pushes the input block to the bottom of the panel whenever there is spare
        // height, and keeps the header texts and image at the top.
        Column(
          modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = animatedContentMinHeight),
          verticalArrangement = Arrangement.SpaceBetween,
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
          ) {
            PoweredByLucraBanner(
              modifier = Modifier
                .padding(top = 31.dp)
                .width(104.dp),
            )
            Text(
              text = topLevelState.title,
              modifier = Modifier
                .fillMaxWidth()
                .padding(top = 25.dp)
                .padding(horizontal = 24.dp),
              color = onBackgroundColor(),
              textAlign = TextAlign.Center,
              style = if (screenContentState is ScreenContentState.EnterPhoneNumber) {
                // The phone step uses an italic black H4 title; the code step uses a medium-weight
                // H3 title.
                H4Font().copy(lineHeight = 38.sp, fontStyle = FontStyle.Italic, fontWeight = FontWeight.Black)
              } else {
                H3Font().copy(lineHeight = 38.sp, fontWeight = FontWeight.Medium)
              },
            )
            topLevelState.emphasis?.let { emphasis ->
              EmphasisTagBanner(
                text = emphasis,
                modifier = Modifier
                  .padding(top = 10.dp)
                  .padding(horizontal = 35.dp),
              )
            }
            // A blank description is skipped entirely, so its top padding is not added either.
            if (topLevelState.description.isNotBlank()) {
              Text(
                text = topLevelState.description,
                modifier = Modifier
                  .fillMaxWidth()
                  .padding(top = 13.dp)
                  .padding(horizontal = 24.dp),
                color = onBackgroundVariantColor(),
                textAlign = TextAlign.Center,
                style = BodySmallFont().copy(lineHeight = 20.sp),
              )
            }
            // The hero differs per step, and only on the code step is it tinted with the primary
            // color and padded vertically by 20dp.
            Image(
              painter = painterResource(
                if (screenContentState is ScreenContentState.EnterPhoneNumber) {
                  LucraIcons.phoneAuthHero
                } else {
                  LucraIcons.phoneVerifyHero
                },
              ),
              contentDescription = null,
              modifier = Modifier
                .fillMaxWidth()
                .height(imageHeight)
                .alpha(imageAlpha)
                .then(
                  if (!isVerificationStep) {
                    Modifier.padding(vertical = 0.dp)
                  } else {
                    Modifier.padding(vertical = 20.dp)
                  },
                ),
              contentScale = ContentScale.Fit,
              colorFilter = if (isVerificationStep) {
                ColorFilter.tint(primaryColor())
              } else {
                null
              },
            )
          }
          Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
          ) {
            // This moves opposite to the hero: while the hero collapses to 0, this gap grows from
            // 0 to FieldVerticalGap.
            val inputTopGap by animateDpAsState(
              targetValue = if (keyboardOpen) FieldVerticalGap else 0.dp,
              animationSpec = tween(durationMillis = KeyboardTransitionMillis),
              label = "fieldTopGap",
            )
            // Opens a gap above the input field while the keyboard is shown.
            Spacer(modifier = Modifier.height(inputTopGap))
            // While loading, a shimmer placeholder of the same shape takes the place of the field
            // on both steps.
            if (topLevelState.loading) {
              PhoneNumberBoxShimmer()
            } else {
              // The gesture detector is keyed on the step, so it restarts with the current step
              // instead of keeping the one captured at first composition.
              Box(
                modifier = Modifier.pointerInput(screenContentState) {
                  // A tap on the locked phone field explains why it cannot be edited.
                  detectTapGestures {
                    // The dialog flag is set only when the phone field is disabled; taps on an
                    // editable field or on the code field do nothing here.
                    if (screenContentState is ScreenContentState.EnterPhoneNumber &&
                      !screenContentState.phoneNumberInputEnabled(topLevelState)
                    ) {
                      verificationLoadingState.value = true
                    }
                  }
                },
                contentAlignment = Alignment.TopStart,
              ) {
                LucraOutlinedTextField(
                  value = inputText,
                  hint = topLevelState.inputHint,
                  keyboardOptions = when (screenContentState) {
                    is ScreenContentState.EnterPhoneNumber -> KeyboardOptions(
                      keyboardType = KeyboardType.Phone,
                      imeAction = ImeAction.Done,
                    )

                    is ScreenContentState.EnterVerificationCode -> KeyboardOptions(
                      keyboardType = KeyboardType.Number,
                      imeAction = ImeAction.Done,
                    )
                  },
                  keyboardActions = KeyboardActions(
                    onDone = {
                      when (screenContentState) {
                        is ScreenContentState.EnterPhoneNumber -> {
                          // Done on the phone step submits the typed digits only when they pass
                          // the same check that enables the continue button.
                          if (phoneNumberIsValid) {
                            onIntent(Intent.SubmitPhoneNumber(phoneNumberState.value))
                          }
                        }

                        is ScreenContentState.EnterVerificationCode -> {
                          // Done on the code step is ignored while loading or before verification
                          // has started.
                          if (verificationHasCode) {
                            onIntent(Intent.SubmitVerificationCode(codeState.value))
                          }
                        }
                      }
                    },
                  ),
                  borderShape = RoundedCornerShape(14.dp),
                  enabled = when (screenContentState) {
                    is ScreenContentState.EnterPhoneNumber -> screenContentState.phoneNumberInputEnabled(topLevelState)
                    is ScreenContentState.EnterVerificationCode -> true
                  },
                  visualTransformation = if (screenContentState is ScreenContentState.EnterPhoneNumber) {
                    // Formatting is applied only for display, so phoneNumberState and the
                    // submitted value stay raw digits.
                    USPhoneNumberVisualTransformation()
                  } else {
                    VisualTransformation.None
                  },
                  contentType = when (screenContentState) {
                    is ScreenContentState.EnterPhoneNumber -> ContentType.PhoneNumber
                    is ScreenContentState.EnterVerificationCode -> ContentType.SmsOtpCode
                  },
                  modifier = Modifier
                    .padding(horizontal = OnboardingPanelContentInset)
                    .focusRequester(inputFocusRequester),
                  onValueChange = { input ->
                    if (isVerificationStep) {
                      // The code is stored exactly as typed, with no digit filter and no length
                      // limit.
                      codeState.value = input
                    } else {
                      // Pasted text such as "(555) 123-4567" is reduced to "5551234567" before the
                      // length check.
                      val digits = input.filter(Char::isDigit)
                      // Eleven digits are allowed only with a leading 1: "15551234567" fits (max
                      // 11), "25551234567" has max 10 and is rejected, and 12 digits always get
                      // max 10.
                      val maxLength = if (digits.length == 11 && digits.startsWith("1")) 11 else 10
                      if (digits.length > maxLength) {
                        // Input that is too long is dropped and the previous value stays, with a
                        // haptic in its place.
                        performErrorHaptic(view)
                      } else {
                        phoneNumberState.value = digits
                      }
                    }
                  },
                )
              }
            }
            // The error from the state is shown under the field on both steps, and nothing is
            // shown when it is null.
            topLevelState.errorMessage?.let { message ->
              SingleLineError(
                text = message,
                modifier = Modifier
                  .padding(horizontal = OnboardingPanelContentInset, vertical = 8.dp),
              )
            }
            if (screenContentState is ScreenContentState.EnterPhoneNumber) {
              ToSDisclaimer(
                tosLink = tosLink,
                privacyLink = privacyLink,
                modifier = Modifier
                  .padding(top = FieldVerticalGap)
                  .padding(horizontal = OnboardingPanelContentInset),
              )
              // The button uses the same validity rule as the keyboard's Done action.
              val ctaEnabled = phoneNumberIsValid
              PrimaryButton(
                text = topLevelState.continueButtonText,
                onClick = { onIntent(Intent.SubmitPhoneNumber(phoneNumberState.value)) },
                enabled = ctaEnabled,
                modifier = Modifier
                  .padding(top = 28.dp, bottom = 34.dp + safePadding.bottom)
                  .padding(horizontal = OnboardingPanelContentInset),
              )
            } else {
              // ScreenContentState has only two step types, so this cast always succeeds in this
              // branch.
              val verificationState = screenContentState as ScreenContentState.EnterVerificationCode
              // Shown as an underlined link, with a minimum touch size and button semantics so it
              // is still easy to tap and is announced as a button.
              Text(
                text = verificationState.resendCodeAffordance,
                modifier = Modifier
                  .fillMaxWidth()
                  .padding(top = 15.dp)
                  .minimumInteractiveComponentSize()
                  .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    role = Role.Button,
                    onClick = { onIntent(Intent.ResendCodeClicked) },
                  ),
                color = primaryColor(),
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Center,
                style = BodySmallFont().copy(lineHeight = 20.sp),
              )
              // Unlike the Done key, this button checks only verificationStarted and shows its own
              // loading indicator while the state is loading.
              PrimaryButton(
                text = topLevelState.continueButtonText,
                onClick = { onIntent(Intent.SubmitVerificationCode(codeState.value)) },
                enabled = verificationState.verificationStarted,
                loading = topLevelState.loading,
                modifier = Modifier
                  .padding(top = 78.dp, bottom = 34.dp + safePadding.bottom)
                  .padding(horizontal = OnboardingPanelContentInset),
              )
            }
          }
        }
      }
    }
  }

  // The scroll state is shared with the keyboard effect above, which scrolls this wrapper to its
  // bottom.
  ScrollableMinScreenWrapper(
    scrollState = scrollState,
    content = content,
  )

  // The dialog is shown while the flag is true; dismissing it or pressing its button both clear
  // the flag.
  val loadingDialog = verificationLoadingState.value
  SimpleTextDialog(
    title = "Phone Number Entry",
    buttonText = "OK",
    subtitle = "This phone number cannot be edited. If your phone number has changed please reach out to support",
    onDismissRequest = { verificationLoadingState.value = false },
    onPrimaryButtonClicked = { verificationLoadingState.value = false },
    showDialog = loadingDialog,
  )
}

/**
 * The placeholder matches the text field's 55dp height, 14dp corners and horizontal inset, so the
 * layout does not jump when loading ends.
 */
@Composable
private fun PhoneNumberBoxShimmer(
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier
      .fillMaxWidth()
      .padding(horizontal = OnboardingPanelContentInset),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .height(55.dp)
        .clip(shape = RoundedCornerShape(14.dp))
        .background(createPrimaryShimmerBrush(targetValue = 250f)),
    )
  }
}

/**
 * The brush's end point animates along the diagonal from (0,0) to (targetValue, targetValue) and
 * back, which makes the gradient sweep across the shape.
 */
@Composable
private fun createPrimaryShimmerBrush(
  targetValue: Float = 1000f,
): Brush {
  val primary = primaryColor()
  // Dim, faint, dim: a lighter band sits between two stronger edges of the primary color.
  val colors = listOf(
    primary.copy(alpha = 0.6f),
    primary.copy(alpha = 0.2f),
    primary.copy(alpha = 0.6f),
  )
  // Remembered within the calling composable, so the animation keeps running across recompositions
  // until the caller leaves composition.
  val transition = rememberInfiniteTransition()
  // Reverse mode runs 0 → targetValue in 800ms and then back, for example 0 → 250 → 0 over 1.6s
  // with the placeholder's value.
  val translative = transition.animateFloat(
    initialValue = 0f,
    targetValue = targetValue,
    animationSpec = infiniteRepeatable(
      animation = tween(
        durationMillis = 800,
      ),
      repeatMode = RepeatMode.Reverse,
    ),
    label = "",
  )
  // Past the end point the gradient keeps its last color, so only the area near the moving
  // diagonal shows the band.
  return Brush.linearGradient(
    colors,
    start = Offset.Zero,
    end = Offset(translative.value, translative.value),
  )
}

// endregion Private composables

// region Previews

@Preview
@Composable
private fun PhoneNumberSignInScreenEnterPhoneNumberPreview() {
  // Previews the phone step with default state values and an intent callback that ignores every
  // intent.
  PhoneNumberSignInScreen(
    topLevelState = TopLevelState(
      screenContentState = ScreenContentState.EnterPhoneNumber(),
    ),
    tosLink = "https://www.company.example/terms",
    privacyLink = "https://www.company.example/privacy",
    onIntent = {
      // No-op for preview
    },
  )
}

/**
 * Previews the code step with a sample ten-digit number that has not been formatted.
 */
@Preview
@Composable
private fun PhoneNumberSignInScreenVerificationPreview() {
  PhoneNumberSignInScreen(
    topLevelState = TopLevelState(
      screenContentState = ScreenContentState.EnterVerificationCode(
        enteredPhoneNumber = "1234567890",
      ),
    ),
    tosLink = "https://www.company.example/terms",
    privacyLink = "https://www.company.example/privacy",
    onIntent = {
      // No-op for preview
    },
  )
}

@Preview
@Composable
private fun PhoneNumberSignInScreenEnterPhoneNumberLoadedPreview() {
  // Same as the phone step preview, but with loading set to false explicitly, so the field is
  // shown instead of the shimmer.
  PhoneNumberSignInScreen(
    topLevelState = TopLevelState(
      screenContentState = ScreenContentState.EnterPhoneNumber(),
      loading = false,
    ),
    tosLink = "https://www.company.example/terms",
    privacyLink = "https://www.company.example/privacy",
    onIntent = {
      // No-op for preview
    },
  )
}

/**
 * Previews the code step with loading set to false, so the field and an enabled resend link are
 * shown.
 */
@Preview
@Composable
private fun PhoneNumberSignInScreenVerificationLoadedPreview() {
  PhoneNumberSignInScreen(
    topLevelState = TopLevelState(
      screenContentState = ScreenContentState.EnterVerificationCode(
        enteredPhoneNumber = "1234567890",
      ),
      loading = false,
    ),
    tosLink = "https://www.company.example/terms",
    privacyLink = "https://www.company.example/privacy",
    onIntent = {
      // No-op for preview
    },
  )
}

// endregion Previews
