/*
 * Two single-line text inputs for the design system. LucraOutlinedTextField wraps the Material3
 * OutlinedTextField, turns its border and label colors to Error_Light when isError is set, and can
 * attach an autofill content type. LucraTextField builds its own field on BasicTextField; its
 * decorationBox draws the rounded border, the error tint, the hint, an error icon and a clear
 * button around the inner text. A remembered focus flag is written by the field's onFocusChanged
 * modifier and read inside the decoration, so the hint layout, start padding and clear button
 * follow focus on the next recomposition. ShowPlaceholder draws the hint inside the decoration's
 * Box, and the previews at the end render single states.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE") // compose-ui 1.7 keeps autofill ContentType internal
package com.vellazo.core.designsystem.component.text

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vellazo.core.designsystem.R
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.sessionreplay.maskForSessionReplay
import com.vellazo.core.designsystem.theme.Brighter_Purple
import com.vellazo.core.designsystem.theme.Error_Light
import com.vellazo.core.designsystem.theme.Medium_Gray
import com.vellazo.core.designsystem.theme.White
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.primaryColor

/** Provides an Outlined TextField that follows Lucra Branding Guidelines */
@Composable
fun LucraOutlinedTextField(
    value: String,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    hint: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    borderShape: RoundedCornerShape = RoundedCornerShape(14.dp),
    placeholder: String? = null,
    supportingText: String? = null,
    supportingTextColor: Color = onBackgroundVariantColor(),
    focusedBorderColor: Color = primaryColor(),
    unfocusedBorderColor: Color = onBackgroundVariantColor(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    isError: Boolean = false,
    enabled: Boolean = true,
    contentType: ContentType? = null
) {
    // The caller's modifier goes first, then full width, a 40dp minimum height and session-replay
    // masking, which is always applied here; the semantics block is added only for a non-null
    // contentType, and the bare Modifier adds nothing.
    val resolvedModifier = modifier
        .fillMaxWidth()
        .heightIn(min = 40.dp)
        .maskForSessionReplay()
        .then(
            if (contentType != null) {
                // Referencing ContentType here relies on the file-level suppression above.
                Modifier.semantics { this.contentType = contentType }
            } else {
                Modifier
            }
        )
    // The typed text uses BodyFont recolored with onBackgroundColor(White), while the label and
    // placeholder below keep the plain BodyFont color.
    val textStyle =
        BodyFont().copy(color = onBackgroundColor(White))
    // isError overrides both caller border colors, so with isError = true and the default
    // focusedBorderColor the focused border and label still come out Error_Light.
    val finalFocusedBorder = if (isError) Error_Light else focusedBorderColor
    val finalUnfocusedBorder = if (isError) Error_Light else unfocusedBorderColor
    // Only the border and label colors are overridden; every other color keeps its
    // OutlinedTextFieldDefaults value.
    val colors = OutlinedTextFieldDefaults.colors(
        focusedBorderColor = finalFocusedBorder,
        unfocusedBorderColor = finalUnfocusedBorder,
        errorBorderColor = Error_Light,
        focusedLabelColor = finalFocusedBorder,
        unfocusedLabelColor = finalUnfocusedBorder,
        errorLabelColor = Error_Light
    )

    // singleLine is fixed to true, so callers of this variant cannot get a multi-line field.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = resolvedModifier,
        enabled = enabled,
        textStyle = textStyle,
        label = {
            Text(
                text = hint,
                style = BodyFont()
            )
        },
        placeholder = {
            Text(
                text = placeholder ?: "",
                style = BodyFont()
            )
        },
        supportingText = if (supportingText.isNullOrEmpty()) {
            // A null and an empty supportingText are treated the same, so the slot is passed as
            // null.
            null
        } else {
            { Text(
                text = supportingText,
                color = if (isError) Error_Light else supportingTextColor,
                style = BodySmallFont()
            ) }
        },
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        shape = borderShape,
        colors = colors
    )
}

/**
 * Provides an Outlined TextField that follows Lucra Branding Guidelines
 *
 * This composable is just like the [LucraOutlinedTextField] but with custom implementation
 */
@Composable
fun LucraTextField(
    modifier: Modifier = Modifier,
    value: String?,
    hint: String,
    error: Boolean = false,
    maskInSessionReplay: Boolean = false,
    hasClearButton: Boolean = false,
    showSearchIconHint: Boolean = false,
    onFocusChanged: ((FocusState) -> Unit)? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    textAlignment: Alignment = Alignment.CenterStart,
    borderShape: RoundedCornerShape = RoundedCornerShape(50),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onValueChange: (String) -> Unit,
    onClear: (() -> Unit)? = null,
    hintColor: Color = onSurfaceColor(Medium_Gray).copy(alpha = 0.4f),
    borderColor: Color = onBackgroundVariantColor(Brighter_Purple)
) {
    // Remembered so the same requester survives recomposition; it is attached to the decoration
    // Box further down.
    val focusRequester = remember { FocusRequester() }
    // Used only by the clear button to drop focus after clearing.
    val focusManager = LocalFocusManager.current
    // Starts false and is written only by the onFocusChanged modifier below; the decorationBox
    // reads it for padding, the hint form and clear-button visibility.
    val isFocused = remember { mutableStateOf(false) }

    // This modifier chain is what BasicTextField receives; unlike the outlined variant, masking
    // here depends on the caller's maskInSessionReplay flag.
    val text =
        modifier
            .fillMaxWidth()
            .heightIn(min = 40.dp)
            .maskForSessionReplay(maskInSessionReplay)
            .onFocusChanged {
                // Every focus event updates the local flag first and is then forwarded unchanged
                // to the optional caller callback.
                isFocused.value = it.isFocused
                onFocusChanged?.invoke(it)
            }

    // A fixed 16sp style rather than BodyFont, with the same color used for the cursor brush
    // below.
    val finalTextStyle =
        TextStyle(color = onBackgroundColor(White), fontSize = 16.sp)
    // A null value is shown as an empty field, and onValueChange receives the new string exactly
    // as typed.
    BasicTextField(
        value = value ?: "",
        onValueChange = onValueChange,
        enabled = enabled,
        modifier = text,
        readOnly = readOnly,
        singleLine = singleLine,
        textStyle = finalTextStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(onBackgroundColor(White)),
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Error_Light.copy(alpha = if (error) 0.25f else 0f),
                        borderShape,
                    )
                    .border(
                        width = 1.dp,
                        color = if (error) Error_Light else borderColor,
                        shape = borderShape,
                    )
                    .padding(
                        start = if (showSearchIconHint && !isFocused.value) 8.dp else 24.dp,
                        end = 8.dp
                    )
                    .focusRequester(focusRequester),
                contentAlignment = Alignment.Center
            ) {
                // Uses the raw nullable value, so both null and "" count as empty and show the
                // hint.
                val isValueEmpty = value.isNullOrEmpty()

                // The hint is drawn before the inner text Box, so it sits beneath it in the same
                // Box, and it disappears as soon as the value has any character.
                if (isValueEmpty) {
                    ShowPlaceholder(
                        showSearchIconHint,
                        isFocused.value,
                        hint,
                        hintColor,
                        textAlignment,
                        this
                    )
                }

                // Add exclamation icon (Indicating error)
                if (error) {
                    // The error icon is aligned to the end of the decoration Box and sits inside
                    // its 8dp end padding.
                    Icon(
                        painter = painterResource(R.drawable.icon_error),
                        tint = Error_Light,
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.CenterEnd)
                    )
                }

                // Add close icon (clear text)
                if (hasClearButton && (!isValueEmpty || isFocused.value)) {
                    // Shown only when hasClearButton is set and the field either has text or is
                    // focused: an empty unfocused field hides it, while an empty focused field
                    // still shows it.
                    Icon(
                        painter = painterResource(LucraIcons.closeIcon),
                        tint = hintColor,
                        contentDescription = null,
                        modifier = Modifier
                            .clickable {
                                // The value is cleared through the caller's onValueChange, then
                                // onClear runs, and clearing focus last makes onFocusChanged set
                                // isFocused to false, which hides the button again once the parent
                                // passes back an empty value.
                                onValueChange("")
                                onClear?.invoke()
                                focusManager.clearFocus()
                            }
                            .size(24.dp)
                            .padding(4.dp)
                            .align(Alignment.CenterEnd)
                    )
                }

                // This represents the body of the TextField
                Box(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(vertical = 12.dp)
                        .align(textAlignment),
                    contentAlignment = Alignment.Center
                ) {
                    // BasicTextField expects its decorationBox to call innerTextField exactly
                    // once; this is where the editable text is placed, aligned by textAlignment
                    // inside 12dp vertical padding.
                    innerTextField()
                }
            }
        }
    )
}

/**
 * Takes the BoxScope as a plain parameter and enters it with with(boxScope) so it can use Box-only
 * align from outside the decoration lambda's receiver.
 */
@Composable
private fun ShowPlaceholder(
    showSearchIconHint: Boolean,
    isFocused: Boolean,
    hint: String,
    hintColor: Color,
    textAlignment: Alignment,
    boxScope: BoxScope
) {
    // The search-icon form appears only while unfocused; once the field gains focus the same hint
    // shows as plain text, matching the start padding switch from 8dp to 24dp in LucraTextField.
    if (showSearchIconHint && !isFocused) {
        Row(
            modifier = with(boxScope) { Modifier.align(textAlignment) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Sized like the clear icon, 24dp with 4dp inner padding, and tinted with hintColor so
            // icon and hint text share one color.
            Icon(
                painter = painterResource(LucraIcons.search),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .padding(4.dp),
                tint = hintColor
            )
            Text(
                text = hint,
                color = hintColor,
                style = BodySmallFont()
            )
        }
    } else {
        // Plain hint with the same color and style as the search variant, aligned by the caller's
        // textAlignment.
        Text(
            text = hint,
            modifier = with(boxScope) { Modifier.align(textAlignment) },
            color = hintColor,
            style = BodySmallFont()
        )
    }
}


// region Preview Functions

@Preview(showBackground = true)
@Composable
private fun LucraTextFieldPreview() {
    // A filled, unfocused field, so no hint is drawn and the typed value shows.
    LucraTheme {
        LucraTextField(
            hint = "Placeholder",
            value = "Basic text field",
            textAlignment = Alignment.CenterStart,
            onValueChange = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun LucraTextFieldNoValuePreview() {
    // The value is empty and a preview is never focused, so the search icon with the hint and the
    // 8dp start padding are what render.
    LucraTheme {
        LucraTextField(
            hint = "Placeholder",
            value = "",
            textAlignment = Alignment.CenterStart,
            showSearchIconHint = true,
            onValueChange = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun LucraTextFieldClearPreview() {
    // The clear button shows without focus because the value is non-empty.
    LucraTheme {
        LucraTextField(
            hint = "Placeholder",
            value = "Value",
            hasClearButton = true,
            textAlignment = Alignment.CenterStart,
            onValueChange = {}
        )
    }
}

@Preview(showBackground = true, name = "Error")
@Composable
private fun LucraTextFieldPreviewError() {
    // An empty value with error set shows the 25% Error_Light background tint, the error border,
    // the error icon and the hint together.
    LucraTheme {
        LucraTextField(
            hint = "Placeholder",
            value = "",
            error = true,
            textAlignment = Alignment.CenterStart,
            onValueChange = {}
        )
    }
}

/**
 * A 100dp preview height shows how the field behaves in a taller canvas, where heightIn only sets
 * a 40dp minimum.
 */
@Preview(showBackground = true, heightDp = 100)
@Composable
private fun LucraTextFieldLargePreview() {
    LucraTheme {
        LucraTextField(
            hint = "Placeholder",
            value = "",
            textAlignment = Alignment.CenterStart,
            onValueChange = {}
        )
    }
}

// endregion
