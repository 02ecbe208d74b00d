/*
 * Renders the responsible-gaming notice as one styled paragraph in which two phrases act as links.
 * The text is built as an AnnotatedString of gray body runs and purple link runs. Each link run is
 * wrapped in a string annotation whose tag names it and whose item is the address to open. On tap,
 * ClickableText reports a character offset, and the handler looks up each tag at that offset and
 * opens any match through the platform URI handler.
 */
package com.vellazo.core.designsystem.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.theme.Light_Gray
import com.vellazo.core.designsystem.theme.Light_Purple
import com.vellazo.core.designsystem.theme.h7Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.provideStyleGuide

@Composable
fun ResponsibleGamingDisclaimer(guide: LucraStyleGuide = provideStyleGuide()) {
    val annotatedString: AnnotatedString = buildAnnotatedString {
        withStyle(style = SpanStyle(color = onBackgroundColor(Light_Gray))) {
            append("This is a real-money gaming app. Please play responsibly and only wager what you can afford. For more information visit ")
        }
        // The annotation covers every character appended until the matching pop(), so only the
        // purple phrase carries it. This tag must match the one queried in onClick.
        pushStringAnnotation(
            tag = "responsible-gaming-page",
            annotation = "https://gaming-company.example/pages/responsible-gaming.html"
        )
        withStyle(style = SpanStyle(color = onBackgroundColor(Light_Purple))) {
            append("our responsible gaming page.")
        }
        // Closing the annotation here keeps the following gray sentence from also opening the
        // first page.
        pop()
        withStyle(style = SpanStyle(color = onBackgroundColor(Light_Gray))) {
            append(" For gambling addiction help and support, please contact the National Council on Problem Gambling  at 1-800-522-4700, or online ")
        }
        pushStringAnnotation(
            tag = "national-problem-gambling",
            annotation = "https://www.ncpgambling.org/"
        )
        withStyle(style = SpanStyle(color = onBackgroundColor(Light_Purple))) {
            append("here.")
        }
        pop()
    }
    // The spacer is a sibling of the text, so where it lands depends on the caller's layout. In a
    // Column it adds 8 dp above the text's own 30 dp top padding.
    Spacer(modifier = Modifier.height(8.dp))
    val uriHandler = LocalUriHandler.current
    // Both lookups run on every tap. Since the two annotated ranges do not overlap, at most one
    // address opens, and a tap on gray text matches neither and does nothing.
    ClickableText(text = annotatedString,
        modifier = Modifier.padding(top = 30.dp, end = 30.dp),
        style = h7Font(),
        onClick = { offset ->
            annotatedString.getStringAnnotations(
                tag = "responsible-gaming-page",
                start = offset,
                end = offset
            ).firstOrNull()?.let { annotation ->
                uriHandler.openUri(annotation.item)
            }
            annotatedString.getStringAnnotations(
                tag = "national-problem-gambling",
                start = offset,
                end = offset
            ).firstOrNull()?.let { annotation ->
                uriHandler.openUri(annotation.item)
            }
        })
}

/**
 * Shows the notice with the default style guide from provideStyleGuide.
 */
@Preview
@Composable
private fun ResponsibleGamingDisclaimerPreview() {
    ResponsibleGamingDisclaimer()
}
