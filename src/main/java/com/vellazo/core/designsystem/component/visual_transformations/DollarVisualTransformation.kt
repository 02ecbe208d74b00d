/*
 * Shows the typed text unchanged after a leading dollar sign, so every cursor position shifts by
 * one character.
 */
package com.vellazo.core.designsystem.component.visual_transformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class DollarVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val originalText = text.text
        val formattedText = "$$originalText"
        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                return offset + 1
            }

            override fun transformedToOriginal(offset: Int): Int {
                // A cursor placed before the dollar sign maps to the start of the original rather
                // than to -1; for "12", display offset 3 maps back to 2.
                return if (offset == 0) 0 else offset - 1
            }
        }
        return TransformedText(AnnotatedString(formattedText), offsetMapping)
    }
}
