/*
 * Shows a terms-of-service consent dialog in the sign-in flow and connects it to an Orbit MVI view
 * model. The route fills the screen with the theme background and hosts the popup. The popup gets
 * its view model from a factory built from the SDK dependencies and resets it once on entry. It
 * then turns the view model's side effects into a haptic or into the caller's decline or sign-in
 * callback. The card draws state fields inside a Dialog and sends the close, checkbox and continue
 * actions back as intents, so enabling, loading and errors all come from state.
 */
package com.vellazo.login_flow.handshake_tos.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel

import com.vellazo.core.designsystem.component.LucraCheckBox
import com.vellazo.core.designsystem.component.button.PrimaryButton
import com.vellazo.core.designsystem.haptic.performErrorHaptic
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.Light_Gray
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h16Font
import com.vellazo.core.designsystem.theme.h2Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.white
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.login_flow.handshake_tos.state.HandshakeTosViewModel
import com.vellazo.login_flow.handshake_tos.state.mvi.HandshakeTosIntent
import com.vellazo.login_flow.handshake_tos.state.mvi.HandshakeTosSideEffect
import com.vellazo.login_flow.handshake_tos.state.mvi.HandshakeTosState

import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

import unnamed.SingleLineError

/**
 * Alpha for the close icon tint when state.canDecline is false, so the disabled button looks
 * faded; full alpha (1f) is used otherwise.
 */
private const val DISABLED_CLOSE_ALPHA = 0.5f

/**
 * The default tosLink and privacyLink apply only when a caller omits them; HandshakeTosRoute
 * always passes both.
 */
@Composable
fun HandshakeTosPopup(
    onDeclined: () -> Unit,
    onSignedIn: () -> Unit,
    tosLink: String = "https://www.appvendor.example/legal/terms-of-service",
    privacyLink: String = "https://www.appvendor.example/legal/privacy-policy",
) {
    val view = LocalView.current
    val sdkDependencies = LocalSdkDependencies.current
    // The instance is scoped to the nearest ViewModelStoreOwner, so recompositions get the same
    // view model back; the factory is used only when no instance exists yet.
    val viewModel: HandshakeTosViewModel =
        viewModel(factory = HandshakeTosViewModel.Factory(sdkDependencies))
    // Delegating with by reads state as Compose State, so each new state emission recomposes the
    // card below.
    val state by viewModel.collectAsState()

    // Keyed on Unit, this runs once each time the popup enters composition and not on
    // recomposition. A view model kept by the store owner from an earlier visit therefore gets
    // Reset before the user acts.
    LaunchedEffect(Unit) {
        viewModel.onIntent(HandshakeTosIntent.Reset)
    }

    // Side effects are one-shot events, unlike state. Navigation and haptics therefore fire once
    // per emission rather than on every recomposition.
    viewModel.collectSideEffect { sideEffect ->
        when (sideEffect) {
            // The haptic needs the host View, which is why LocalView is read at the top of the
            // popup.
            HandshakeTosSideEffect.PerformErrorHaptic -> performErrorHaptic(view)
            // Exit maps to onDeclined; the route wires that to its back callback.
            HandshakeTosSideEffect.Exit -> onDeclined()
            HandshakeTosSideEffect.SignedIn -> onSignedIn()
        }
    }

    // The view model's onIntent is passed as a function reference, so the card holds no state of
    // its own and can be previewed with a no-op lambda.
    HandshakeTosCard(
        state = state,
        tosLink = tosLink,
        privacyLink = privacyLink,
        onIntent = viewModel::onIntent,
    )
}

@Composable
fun HandshakeTosRoute(
    onBackClicked: () -> Unit,
    navigateToFinalDestination: () -> Unit,
    tosLink: String,
    privacyLink: String,
) {
    // A full-size box with the theme background gives this destination a backdrop behind the
    // dialog window.
    Box(
        Modifier
            .fillMaxSize()
            .background(backgroundColor())
    ) {
        HandshakeTosPopup(
            onDeclined = onBackClicked,
            onSignedIn = navigateToFinalDestination,
            tosLink = tosLink,
            privacyLink = privacyLink,
        )
    }
}

@Composable
private fun HandshakeTosCard(
    state: HandshakeTosState,
    tosLink: String,
    privacyLink: String,
    onIntent: (HandshakeTosIntent) -> Unit,
) {
    // A dismiss request sends BackClicked instead of closing the dialog directly, so the view
    // model decides whether to decline. Back press is honoured only while canDecline is true, and
    // taps outside never dismiss.
    Dialog(
        onDismissRequest = { onIntent(HandshakeTosIntent.BackClicked) },
        properties = DialogProperties(
            dismissOnBackPress = state.canDecline,
            dismissOnClickOutside = false,
        ),
    ) {
        HandshakeTosCardContent(
            state = state,
            tosLink = tosLink,
            privacyLink = privacyLink,
            onIntent = onIntent,
        )
    }
}

@Composable
internal fun HandshakeTosCardContent(
    state: HandshakeTosState,
    tosLink: String,
    privacyLink: String,
    onIntent: (HandshakeTosIntent) -> Unit,
) {
    Surface(
        modifier = Modifier
            .wrapContentHeight()
            .wrapContentWidth(),
        shape = RoundedCornerShape(4.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(backgroundColor())
                .padding(16.dp),
        ) {
            // The close button and title overlap in this box. The title fills the width, centred,
            // with 32dp horizontal padding, so its text stays clear of the 24dp icon at the start
            // edge.
            Box(Modifier.fillMaxWidth()) {
                IconButton(
                    onClick = { onIntent(HandshakeTosIntent.BackClicked) },
                    enabled = state.canDecline,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .size(24.dp),
                ) {
                    Icon(
                        painter = painterResource(state.topBarIcon),
                        contentDescription = "Close",
                        tint = onBackgroundColor(white).copy(
                            alpha = if (state.canDecline) 1f else DISABLED_CLOSE_ALPHA
                        ),
                    )
                }
                Text(
                    text = state.title,
                    style = h16Font(),
                    color = onBackgroundColor(white),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .padding(horizontal = 32.dp),
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = state.description,
                style = h2Font().copy(textAlign = TextAlign.Center),
                color = onBackgroundColor(white),
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(24.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The checked mark comes only from state.agreed. A tap sends AgreementToggled with
                // the new value, so the box changes only after the view model updates agreed.
                LucraCheckBox(
                    value = state.agreed,
                    onCheckedChange = { onIntent(HandshakeTosIntent.AgreementToggled(it)) },
                )
                // The LinkAnnotation.Url spans inside this text make Compose open the URL through
                // the platform URI handler on tap, so no click handler is needed here.
                Text(
                    text = agreementText(tosLink, privacyLink),
                    style = CaptionFont(),
                    modifier = Modifier.padding(start = 4.dp),
                )
            }
            // The error row and its 12dp spacer are composed only when errorMessage is non-null,
            // so no gap is left when there is no error.
            state.errorMessage?.let { errorMessage ->
                Spacer(modifier = Modifier.height(12.dp))
                SingleLineError(
                    text = errorMessage,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            // The button is enabled by canContinue and shows its loading state while submitting;
            // both flags come from the view model.
            PrimaryButton(
                text = "Continue",
                onClick = { onIntent(HandshakeTosIntent.ContinueClicked) },
                modifier = Modifier.fillMaxWidth(),
                enabled = state.canContinue,
                loading = state.submitting,
            )
        }
    }
}

/**
 * Composable because it reads theme fonts and colours. It builds one string of five segments in
 * order: lead text, the underlined Terms of Service link, " and ", the underlined Privacy Policy
 * link, and a closing period.
 */
@Composable
private fun agreementText(tosLink: String, privacyLink: String): AnnotatedString {
    val baseTextStyle = CaptionFont()
    // Size, weight and family are copied from the caption font, so the spans match the Text's own
    // style while the colour is overridden with light gray.
    val baseSpanStyle = SpanStyle(
        color = onBackgroundColor(Light_Gray),
        fontSize = baseTextStyle.fontSize,
        fontWeight = baseTextStyle.fontWeight,
        fontFamily = baseTextStyle.fontFamily,
    )

    return buildAnnotatedString {
        withStyle(baseSpanStyle) {
            append("By checking this box, you are confirming that you have read, understood and agree to Acme\u2019s ")
        }

        // withLink wraps only the underlined words, so only "Terms of Service" and "Privacy
        // Policy" respond to taps.
        withLink(LinkAnnotation.Url(tosLink)) {
            withStyle(baseSpanStyle.copy(textDecoration = TextDecoration.Underline)) {
                append("Terms of Service")
            }
        }

        withStyle(baseSpanStyle) {
            append(" and ")
        }

        withLink(LinkAnnotation.Url(privacyLink)) {
            withStyle(baseSpanStyle.copy(textDecoration = TextDecoration.Underline)) {
                append("Privacy Policy")
            }
        }

        withStyle(baseSpanStyle) {
            append(".")
        }
    }
}

/**
 * The preview draws the content without the Dialog or a view model, using a default state and an
 * intent handler that does nothing.
 */
@Preview
@Composable
private fun HandshakeTosCardContentPreview() {
    LucraTheme {
        HandshakeTosCardContent(
            state = HandshakeTosState(),
            tosLink = "https://www.sportsvendor.example/terms-of-service",
            privacyLink = "https://www.sportsvendor.example/privacy-policy",
            onIntent = {},
        )
    }
}
