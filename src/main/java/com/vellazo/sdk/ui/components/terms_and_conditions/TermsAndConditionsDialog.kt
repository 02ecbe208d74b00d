/*
 * Shows a modal dialog that makes the user accept updated terms before going on. A single
 * remembered checkbox flag gates the Continue button, and while the caller reports loading, a
 * spinner replaces the body text, checkbox and button. The caller supplies loading and error state
 * and the two link targets, and gets a callback once Continue is pressed. A private helper builds
 * the checkbox caption, in which the two document names are clickable links, and a preview renders
 * the dialog with its defaults.
 */
package com.vellazo.sdk.ui.components.terms_and_conditions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.vellazo.core.designsystem.component.LucraCheckBox
import com.vellazo.core.designsystem.component.LoadingIcon
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.theme.Light_Gray
import com.vellazo.core.designsystem.theme.white
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.h16Font
import com.vellazo.core.designsystem.theme.h2Font
import com.vellazo.core.designsystem.theme.h4Font
import com.vellazo.core.designsystem.theme.h7Font

import unnamed.SingleLineError

/**
 * All parameters have defaults, so the preview can call it bare. Continue only calls onContinue,
 * so the caller must stop composing this dialog to close it.
 */
@Composable
fun TermsAndConditionsDialog(
    isLoading: Boolean = false,
    error: String? = null,
    tosLink: String = "https://www.vendor.example/legal/terms-of-service",
    privacyLink: String = "https://www.vendor.example/legal/privacy-policy",
    onContinue: () -> Unit = {},
) {
    // The dismiss callback is empty and back press and outside taps are turned off, so the user
    // cannot close the dialog by those means.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        Surface(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth(),
            shape = RoundedCornerShape(4.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(backgroundColor())
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Terms & Conditions",
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = 8.dp),
                    color = onBackgroundColor(white),
                    textAlign = TextAlign.Center,
                    style = h16Font()
                )
                Spacer(modifier = Modifier.height(24.dp))

                // Declared above the loading branch, so the checkbox state survives a switch into
                // and out of loading. It starts unchecked each time the dialog enters composition.
                var agreed by remember { mutableStateOf(false) }
                Text(
                    text = "We have updated our Terms & Conditions...",
                    modifier = Modifier.fillMaxWidth(),
                    color = onBackgroundColor(white),
                    style = h2Font().copy(textAlign = TextAlign.Center)
                )
                Spacer(modifier = Modifier.height(24.dp))

                // Both a null error and an empty string skip the error line and its extra 16 dp
                // gap.
                if (!error.isNullOrEmpty()) {
                    SingleLineError(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 4.dp, bottom = 4.dp),
                        text = error
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }

                // While loading, only the spinner shows, so neither the checkbox nor Continue can
                // be used until the caller clears isLoading.
                if (isLoading) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        LoadingIcon()
                    }
                } else {
                    Text(
                        text = "We wanted to give you a heads up that we have updated our terms and conditions to reflect the latest changes in this feature",
                        modifier = Modifier.fillMaxWidth(),
                        color = onBackgroundColor(white),
                        style = h4Font().copy(textAlign = TextAlign.Center)
                    )
                    Spacer(modifier = Modifier.height(24.dp))

                    Row(
                        verticalAlignment = Alignment.Top
                    ) {
                        // The handler ignores the value passed in and flips the flag, so every
                        // change event toggles it once.
                        LucraCheckBox(
                            modifier = Modifier.padding(0.dp),
                            value = agreed,
                            onCheckedChange = { agreed = ! agreed }
                        )
                        // This modifier centres the caption vertically against the checkbox,
                        // overriding the row's top alignment for this child only.
                        Text(
                            text = termsOfServiceAnnotatedString(tosLink, privacyLink),
                            modifier = Modifier.align(Alignment.CenterVertically),
                            style = h7Font().copy(
                                color = onBackgroundColor(),
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                    // Tied to the checkbox flag, so Continue stays disabled until the user checks
                    // the box.
                    LucraTextButton(
                        modifier = Modifier.fillMaxWidth(),
                        enabled = agreed,
                        text = "Continue",
                        onClick = onContinue
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Builds plain text around two underlined link ranges. Each link covers only its document name,
 * for example the 16 characters of "Terms of Service" and the 14 of "Privacy Policy".
 */
@Composable
private fun termsOfServiceAnnotatedString(tosLink: String, privacyLink: String): AnnotatedString {

    // The font is read once, and its family, size and weight are copied into the span style so the
    // annotated runs match the caption's typography.
    val h7Font = h7Font()

    return buildAnnotatedString {
        val baseSpanStyle = SpanStyle(
            color = onBackgroundColor(Light_Gray),
            fontFamily = h7Font.fontFamily,
            fontSize = h7Font.fontSize,
            fontWeight = h7Font.fontWeight,
        )
        // Link text differs from the base span only by the underline, so it keeps the same colour
        // and font.
        val styledHereSpanStyle = baseSpanStyle.copy(textDecoration = TextDecoration.Underline)

        withStyle(baseSpanStyle) {
            append("By checking this box, you are confirming that you have read, understood and agree to the updated ")
        }

        // Opens a URL annotation that stays in effect for everything appended until the matching
        // pop.
        pushLink(LinkAnnotation.Url(tosLink))
        withStyle(styledHereSpanStyle) {
            append("Terms of Service")
        }
        // Without this pop, the Terms link would also cover the " and " text and everything after
        // it.
        pop()

        withStyle(baseSpanStyle) {
            append( " and ")
        }

        pushLink(LinkAnnotation.Url(privacyLink))
        withStyle(styledHereSpanStyle) {
            append("Privacy Policy")
        }
        // Closes the Privacy link so the closing period is not clickable.
        pop()

        withStyle(baseSpanStyle) {
            append( ".")
        }
    }
}

/**
 * Renders with all defaults: not loading, no error, and the default link targets.
 */
@Preview
@Composable
private fun TermsAndConditionsDialogPreview() {
    TermsAndConditionsDialog()
}
