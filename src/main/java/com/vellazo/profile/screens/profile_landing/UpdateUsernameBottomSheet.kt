/*
 * Shows a dismissible bottom sheet where the user types a new username and submits it. The caller
 * decides whether the sheet is visible through show. It passes any save error back in as a string
 * and receives the typed text through onSave. The sheet itself keeps only the text being edited.
 */
package com.vellazo.profile.screens.profile_landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.component.bottom_sheet.BottomSheetModal
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.component.text.LucraTextField
import com.vellazo.core.designsystem.theme.Medium_Gray
import com.vellazo.core.designsystem.theme.White
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h3Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.provideStyleGuide

import unnamed.SingleLineError

/**
 * A non-null error marks the text field as invalid, and a non-empty error also prints the message
 * under the field. onDismiss is handed straight to the modal, so the caller must set show to false
 * to actually hide the sheet.
 */
@Composable
fun UpdateUsernameBottomSheet(
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide(),
    onDismiss: () -> Unit = {},
    show: Boolean = true,
    error: String? = null,
    onSave: (String) -> Unit = {},
) {
    // When show is false nothing is composed, so the remembered username is discarded and the next
    // opening starts with an empty field.
    if (show) {
        BottomSheetModal(
            onDismiss = onDismiss,
            showBottomSheet = true,
            title = "Edit username",
            isDismissible = true,
            content = {
                var username by remember {
                    // This state lives inside the sheet's content, so it survives recomposition
                    // while the sheet is shown but resets whenever the sheet leaves composition.
                    mutableStateOf("")
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(16.dp)
                        .background(backgroundColor())
                    ,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        modifier = Modifier,
                        style = h3Font().copy(
                            color = onBackgroundColor(White),
                            textAlign = TextAlign.Center
                        ),
                        text = "Change your username"
                    )
                    Spacer(modifier = Modifier.height(16.dp))

                    LucraTextField(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        value = username,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text
                        ),
                        hint = "Your username",
                        error = let {
                            // The field is flagged for any non-null error, including an empty
                            // string, which differs from the message check further down.
                            error != null
                        },
                        hintColor = onBackgroundColor(Medium_Gray).copy(alpha = 0.4f),
                        onValueChange = {
                            username = it
                        }
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // With error equal to "", the field shows as invalid but no message or extra
                    // spacer is drawn; with null, neither happens.
                    if(error != null && error.isNotEmpty()) {
                        SingleLineError(
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(
                                    top = 4.dp,
                                    bottom = 4.dp
                                ),
                            text = error)
                        Spacer(modifier = Modifier.height(16.dp))

                    }

                    // Save is enabled once at least one character is typed, and whitespace-only
                    // text also counts as typed.
                    LucraTextButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                        enabled = username.isNotEmpty(),
                        text = "SAVE",
                        onClick = remember(onSave) {
                            {
                                // The lambda is remembered only per onSave, but it reads the state
                                // when clicked, so it sends the current text rather than the text
                                // at creation time.
                                onSave(username)
                            }
                        }
                    )
                }
            },
        )
    }
}

@Preview
@Composable
fun UpdateUsernameBottomSheetPreview(
) {
    // Only the style guide is overridden, so the preview renders the sheet shown, with no error
    // and an empty field.
    UpdateUsernameBottomSheet(lucraStyleGuide = null)
}
