/*
 * Shows up to eight typed digits as a slashed date and maps cursor positions between the raw text
 * and the display by counting digits or slashes before the cursor.
 */
package com.vellazo.core.designsystem.component.visual_transformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class DateVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val rawDigits = text.text.filter { it.isDigit() }.take(8)

        // Build formatted string with slashes
        val formattedText = buildString {
            rawDigits.forEachIndexed { index, char ->
                if (index == 2 || index == 4) append('/')
                append(char)
            }
        }

        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                val digitsBeforeOffset = text.text.take(offset).count { it.isDigit() }
                return when {
                    // With 5 digits before the cursor the result is 7, right after "12/25/2"; the
                    // cap keeps digits past the eighth inside the display.
                    digitsBeforeOffset <= 2 -> digitsBeforeOffset
                    digitsBeforeOffset <= 4 -> digitsBeforeOffset + 1
                    else -> digitsBeforeOffset + 2
                }.coerceAtMost(formattedText.length)
            }

            override fun transformedToOriginal(offset: Int): Int {
                val slashesBeforeOffset = formattedText.take(offset).count { it == '/' }
                return (offset - slashesBeforeOffset).coerceAtMost(text.length)
            }
        }

        return TransformedText(AnnotatedString(formattedText), offsetMapping)
    }
}
