/*
 * Shows the first four typed characters as a month and a year split by a slash, such as "1234"
 * shown as "12/34", and maps cursor positions around that one slash.
 */
package com.vellazo.core.designsystem.component.visual_transformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class MonthYearVisualTransformation:  VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val trimmed = if (text.text.length >= 4) text.text.substring(0..3) else text.text
        val formatted = buildString {
            trimmed.forEachIndexed { i, char ->
                append(char)
                // The slash follows the second character, so two characters already show as "12/".
                if (i == 1) append('/')
            }
        }

        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int) = when {
                // Offsets 2 to 4 shift by one past the slash, and anything larger is pinned to 5,
                // the longest display.
                offset <= 1 -> offset
                offset <= 4 -> offset + 1
                else -> 5 // max length is 5 ("12/34")
            }

            override fun transformedToOriginal(offset: Int) = when {
                offset <= 1 -> offset
                offset <= 4 -> offset - 1
                else -> 4 // max original is 4
            }
        }

        return TransformedText(AnnotatedString(formatted), offsetMapping)
    }

}
