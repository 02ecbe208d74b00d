/*
 * Shows a consent sentence in which the terms and privacy phrases are tappable URL links.
 * ToSDisclaimer renders the AnnotatedString that termsOfServiceString builds. Every run of that
 * string gets a span derived from CaptionFont, and only the two linked phrases are underlined.
 */
package com.vellazo.login_flow.phone_number_sign_in.presentation.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.Light_Gray
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor

@Composable
fun ToSDisclaimer(
    tosLink: String,
    privacyLink: String,
    modifier: Modifier = Modifier,
) {
    // This colour applies only where a span sets none. Every run here carries its own colour from
    // its span, so the span colour is what shows.
    Text(
        modifier = modifier,
        text = termsOfServiceString(
            tosLink = tosLink,
            privacyLink = privacyLink
        ),
        color = onBackgroundVariantColor(),
        style = CaptionFont().copy(
            textAlign = TextAlign.Start
        )
    )
}

@Composable
private fun termsOfServiceString(
    tosLink: String,
    privacyLink: String,
): AnnotatedString {
    val regularTextStyle = CaptionFont()
    // Copies size, weight and family from CaptionFont into a SpanStyle, because withStyle takes a
    // SpanStyle rather than a whole TextStyle.
    val regularTextSpanStyle = SpanStyle(
        color = onBackgroundColor(
            Light_Gray
        ),
        fontSize = regularTextStyle.fontSize,
        fontWeight = regularTextStyle.fontWeight,
        fontFamily = regularTextStyle.fontFamily
    )

    return buildAnnotatedString {
        withStyle(
            style = regularTextSpanStyle
        ) {
            append("By tapping Continue and creating an account, I acknowledge that I have read and agree to Lucra’s ")
        }

        // pushLink starts a URL annotation that covers everything appended until the matching
        // pop(). Without that pop, the rest of the sentence would also become part of the terms
        // link.
        pushLink(LinkAnnotation.Url(tosLink))
        withStyle(
            style = regularTextSpanStyle.copy(textDecoration = TextDecoration.Underline)
        ) {
            append("Terms & Conditions")
        }
        pop()

        withStyle(
            style = regularTextSpanStyle
        ) {
            append(" and ")
        }

        // The same push/pop pairing applies to the privacy URL. Text's default link handling opens
        // it when the underlined phrase is tapped.
        pushLink(LinkAnnotation.Url(privacyLink))
        withStyle(
            style = regularTextSpanStyle.copy(textDecoration = TextDecoration.Underline)
        ) {
            append("Privacy Policy")
        }
        pop()

        // The closing period comes after pop(), so it is styled like the rest of the sentence but
        // is not part of any link.
        withStyle(
            style = regularTextSpanStyle
        ) {
            append(".")
        }
    }
}
