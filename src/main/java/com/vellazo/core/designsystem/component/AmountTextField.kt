/*
 * Two Compose inputs for money amounts, both drawn as large centered text with a dollar visual
 * transformation, and both report focus changes. AmountTextField holds no state: it shows the
 * caller's Int and passes a cleaned Int back through updateAmount, so the caller must feed that
 * value back in for the field to change. DecimalAmountTextField keeps its own TextFieldValue so
 * the caret position survives edits. It copies amountText in whenever the caller changes it, and
 * it sends cleaned strings back out. The previews wrap each field in LucraTheme.
 */
package com.vellazo.core.designsystem.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.vellazo.common.isValidDecimalInput
import com.vellazo.core.designsystem.component.visual_transformations.DollarVisualTransformation
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.White
import com.vellazo.core.designsystem.theme.onBackgroundColor

/**
 * Whole-dollar entry. The shown text is always amount.toString(), so an edit the caller doesn't
 * apply reverts on the next recomposition.
 */
@Composable
fun AmountTextField(
    updateAmount: (Int) -> Unit = {},
    onFocusChanged: (Boolean) -> Unit = {},
    maxValue: Int,
    amount: Int
) {
    val color = onBackgroundColor(White)
    Box(
        modifier = Modifier.width(IntrinsicSize.Max),
        contentAlignment = Alignment.Center
    ) {
        val focusRequester = remember { FocusRequester() }

        BasicTextField(
            value = amount.toString(),
            onValueChange = {
                val newAmount = it.toIntOrNull()

                // setting amount back to zero if removing all digits
                if (it.isBlank()) {
                    // Clearing every digit gives 0, which then shows as "0" instead of an empty
                    // field.
                    updateAmount(0)
                } else if (newAmount == null) {
                    // Text that won't parse as an Int is dropped without calling updateAmount.
                    // This covers a typed symbol and digits beyond the Int range.
                    return@BasicTextField
                } else if (amount == 0) {
                    // While "0" is shown, a typed digit lands beside it, as in "05". Removing
                    // every '0' gives 5. Typing another zero gives "00", which becomes the empty
                    // string, then null, and so falls back to 0.
                    val valueWithoutZeros = it.replace("0", "").toIntOrNull()
                    updateAmount(valueWithoutZeros ?: 0)
                } else if (newAmount > maxValue) {
                    // Larger values are clamped rather than rejected. For example, with maxValue
                    // 10, "105" becomes 10.
                    updateAmount(maxValue)
                } else {
                    updateAmount(newAmount)
                }
            },
            modifier = Modifier
                .wrapContentSize()
                .onFocusChanged { focusState ->
                    onFocusChanged(focusState.isFocused)
                }
                .focusRequester(focusRequester),
            textStyle = LucraFont.LargeTitle.textStyle.copy(
                color = color,
                fontSize = 80.sp,
                textAlign = TextAlign.Center,
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            maxLines = 1,
            visualTransformation = DollarVisualTransformation()
        )
    }
}

@Composable
fun DecimalAmountTextField(
    amountText: String,
    onAmountTextChange: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit = {},
    maxValue: Double
) {
    val color = onBackgroundColor(White)

    // Holds the text together with its selection, starting with the caret after the last
    // character.
    var textFieldValue by remember {
        mutableStateOf(
            TextFieldValue(
                text = amountText,
                selection = TextRange(amountText.length)
            )
        )
    }

    // Keyed on amountText. The text is only replaced when it differs, so the strings this field
    // already sent through onAmountTextChange don't move the caret.
    LaunchedEffect(amountText) {
        if (textFieldValue.text != amountText) {
            textFieldValue = textFieldValue.copy(
                text = amountText,
                selection = TextRange(amountText.length)
            )
        }
    }

    Box(
        modifier = Modifier.width(IntrinsicSize.Max),
        contentAlignment = Alignment.Center
    ) {
        val focusRequester = remember { FocusRequester() }

        BasicTextField(
            value = textFieldValue,
            onValueChange = { newValue ->
                val newText = newValue.text

                when {
                    newText.isBlank() -> {
                        // An emptied field becomes "0" with the caret after it.
                        val zeroValue = TextFieldValue("0", TextRange(1))
                        textFieldValue = zeroValue
                        onAmountTextChange("0")
                    }
                    // Because textFieldValue isn't updated here, rejected input leaves the
                    // previous text and caret in place.
                    !newText.isValidDecimalInput() -> {
                        return@BasicTextField
                    }
                    // Values over the limit are refused rather than clamped. For example, with
                    // maxValue 100.0, typing "150" is ignored. Text that doesn't parse as a Double
                    // passes this check.
                    newText.toDoubleOrNull()?.let { it > maxValue } == true -> {
                        return@BasicTextField
                    }
                    else -> {
                        val cleanedText = when {
                            // Handle leading zeros
                            newText.length > 1 && newText.startsWith("0") && newText[1] != '.' -> {
                                // Leading zeros are trimmed unless a '.' follows the first one.
                                // "05" becomes "5", "0.5" stays as it is, and "00" trims to empty
                                // and falls back to "0".
                                newText.trimStart('0').takeIf { it.isNotEmpty() } ?: "0"
                            }
                            else -> newText
                        }

                        // The caret shifts left by the number of removed characters. For example,
                        // "05" with the caret at 2 becomes "5" with the caret at 1. coerceIn keeps
                        // both ends of the selection inside the cleaned text.
                        val cursorAdjustment = newText.length - cleanedText.length
                        val newCursorStart = (newValue.selection.start - cursorAdjustment).coerceIn(0, cleanedText.length)
                        val newCursorEnd = (newValue.selection.end - cursorAdjustment).coerceIn(0, cleanedText.length)

                        textFieldValue = TextFieldValue(
                            text = cleanedText,
                            selection = TextRange(newCursorStart, newCursorEnd)
                        )
                        // The caller gets exactly the text now held locally, so when amountText
                        // comes back the LaunchedEffect finds nothing to change.
                        onAmountTextChange(cleanedText)
                    }
                }
            },
            modifier = Modifier
                .wrapContentSize()
                .onFocusChanged { focusState ->
                    onFocusChanged(focusState.isFocused)
                }
                .focusRequester(focusRequester),
            textStyle = LucraFont.LargeTitle.textStyle.copy(
                color = color,
                fontSize = 80.sp,
                textAlign = TextAlign.Center,
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Decimal
            ),
            maxLines = 1,
            visualTransformation = DollarVisualTransformation()
        )
    }
}

@Preview
@Composable
private fun AmountTextFieldPreview() {
    LucraTheme {
        // Starts at zero with a limit of 10.
        AmountTextField(maxValue = 10, amount = 0)
    }
}

@Preview
@Composable
private fun DecimalAmountTextFieldPreview() {
    LucraTheme {
        // Shows an initial decimal text of "0.0" with a limit of 100.00.
        DecimalAmountTextField(
            amountText = "0.0",
            onAmountTextChange = {},
            maxValue = 100.00,
        )
    }
}
