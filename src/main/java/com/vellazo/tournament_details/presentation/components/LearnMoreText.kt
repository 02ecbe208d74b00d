/*
 * Shows a description, then an underlined, clickable "Learn more" phrase and a closing period, all
 * in one Text. The annotated string records the offsets around the phrase and puts a clickable
 * link over only that range. The link's listener passes taps on to onLearnMoreClick. The preview
 * wraps it in the theme with sample text.
 */
package com.vellazo.tournament_details.presentation.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor

@Composable
internal fun LearnMoreText(
    onLearnMoreClick: () -> Unit,
    description: String
) {
    val annotatedString = buildAnnotatedString {
        // The description is joined to the phrase with no separator, so any space before it must
        // be part of description.
        append(description)
        // Offsets are read before and after the append to mark the link range. A 10-character
        // description gives start 10 and end 20.
        val start = this.length
        append("Learn more")
        val end = this.length

        // Keyed on the callback, so the listener is rebuilt only when a different callback is
        // passed.
        val listener = remember(onLearnMoreClick) {
            LinkInteractionListener {
                onLearnMoreClick()
            }
        }

        addLink(
            clickable = LinkAnnotation.Clickable(
                tag = "LEARN_MORE",
                styles = TextLinkStyles(
                    style = SpanStyle(
                        color = onBackgroundVariantColor(),
                        textDecoration = TextDecoration.Underline,
                    )
                ),
                linkInteractionListener = listener
            ),
            start = start,
            end = end
        )
        // This is appended after addLink, so the period falls outside the link range and cannot be
        // clicked.
        append(".")
    }

    Text(
        text = annotatedString,
        color = onBackgroundVariantColor(),
        style = BodyFont()
    )
}

@Composable
fun LearnMoreTextPreview() {
    LucraTheme {
        LearnMoreText(
            onLearnMoreClick = {},
            description = "Tournament scoring is not official and may differ from official scorecards."
        )
    }
}
