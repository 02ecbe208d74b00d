package com.vellazo.core.designsystem.component.visual_transformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * A visual transformation that formats US phone numbers.
 * If the digits start with the country code 1 and there are at least 11 of them, the output will be "+1 XXX XXX XXXX".
 * Otherwise, the output will be "(XXX) XXX-XXXX".
 */
class USPhoneNumberVisualTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        // 1. Sanitize input: Keep only digits for processing logic
        val rawDigits = text.text.filter { it.isDigit() }

        // 2. Determine formatting strategy based on length AND prefix
        // If it looks like +1 (starts with '1' and has at least 11 digits total)
        val formattedText = if (rawDigits.length >= 11 && rawDigits.startsWith("1")) {
            // Eleven or more digits starting with 1 are shown as "+1" plus ten digits, and digits
            // past the eleventh are not displayed.
            formatWithCountryCode(rawDigits)
        } else if (rawDigits.isNotEmpty()) {
            // Fallback to standard US format: (XXX) XXX-XXXX
            formatWithoutCountryCode(rawDigits)
        } else {
            ""
        }

        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                // Count how many actual digits are before the cursor in the original text
                val digitsBeforeOffset = text.text.take(offset).count { it.isDigit() }
                // Uses the same digit count as the cursor so the mapping follows the digits, not
                // any separators in the raw text.
                return mapOriginalToTransformed(digitsBeforeOffset, rawDigits, formattedText)
            }

            override fun transformedToOriginal(offset: Int): Int {
                // Count how many non-digits (spaces, parens, hyphen, +) are before the cursor
                val nonDigitsBeforeOffset = formattedText.take(offset).count { !it.isDigit() }
                // The corresponding position in the original text (digits only) is simply offset - separators
                // Note: This assumes the raw input contains only digits.
                return (offset - nonDigitsBeforeOffset).coerceAtMost(text.length)
            }
        }

        return TransformedText(AnnotatedString(formattedText), offsetMapping)
    }

    // ------------------------------------------------------------------------
    // Formatting Helpers
    // ------------------------------------------------------------------------

    /**
     * Format: +1 XXX XXX XXXX
     * Index positions: [0] +, [1] 1, [2] space... 
     */
    private fun formatWithCountryCode(digits: String): String {
        // For example, "15551234567" becomes "+1 555 123 4567", which is 15 characters.
        return StringBuilder().apply {
            append("+1")
            if (digits.length > 1) {
                append(" ")
                append(digits.substring(1).take(3))
            }
            if (digits.length > 4) {
                append(" ")
                append(digits.substring(4).take(3))
            }
            if (digits.length > 7) {
                append(" ")
                append(digits.substring(7).take(4))
            }
        }.toString()
    }

    /**
     * Format: (XXX) XXX-XXXX
     */
    private fun formatWithoutCountryCode(digits: String): String {
        return StringBuilder().apply {
            if (digits.isNotEmpty()) {
                append("(")
                append(digits.take(3))
                // The closing parenthesis appears only after three digits, so "55" shows as "(55"
                // and "5551" shows as "(555) 1".
                if (digits.length >= 3) {
                    append(")")
                    if (digits.length > 3) {
                        append(" ")
                        append(digits.substring(3).take(3))
                        if (digits.length > 6) {
                            append("-")
                            // Digits past the tenth are not displayed in this layout.
                            append(digits.substring(6).take(4))
                        }
                    }
                }
            }
        }.toString()
    }

    // ------------------------------------------------------------------------
    // Offset Mapping Logic
    // ------------------------------------------------------------------------

    private fun mapOriginalToTransformed(
        digitsBeforeOffset: Int,
        allDigits: String,
        formatted: String
    ): Int {
        // This must match the layout test in filter, or offsets are computed for a layout that is
        // not on screen.
        val hasCountryCode = allDigits.length >= 11 && allDigits.startsWith("1")

        val transformedOffset = if (hasCountryCode) {
            // Logic for "+1 XXX XXX XXXX"
            when {
                // For example, four digits before the cursor map to 6, just after "+1 555".
                digitsBeforeOffset <= 1 -> if (digitsBeforeOffset == 0) 0 else 2 // after "+1"
                digitsBeforeOffset <= 4 -> digitsBeforeOffset + 2 // "+" and one space add 2 chars
                digitsBeforeOffset <= 7 -> digitsBeforeOffset + 3 // "+" and two spaces add 3 chars
                else -> digitsBeforeOffset + 4 // "+" and three spaces add 4 chars
            }
        } else {
            // Logic for "(XXX) XXX-XXXX"
            when {
                digitsBeforeOffset == 0 -> 0
                digitsBeforeOffset <= 3 -> digitsBeforeOffset + 1 // "(" adds 1
                // For example, four digits map to 7, just after "(555) 1".
                digitsBeforeOffset <= 6 -> digitsBeforeOffset + 3 // "(XXX) " adds 3
                else -> digitsBeforeOffset + 4 // "(XXX) XXX-" adds 4
            }
        }

        // The cap keeps the cursor within the displayed text when digits past the layout's limit
        // are not shown.
        return transformedOffset.coerceAtMost(formatted.length)
    }
}
