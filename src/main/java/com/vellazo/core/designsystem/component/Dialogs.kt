/*
 * Provides three Compose dialogs: a Material 3 date picker that returns the chosen day as epoch
 * milliseconds, a single-choice list that returns an option index, and a prompt that opens the
 * system security settings. None of them hides itself. The date dialog shows whenever it is
 * composed, and the other two show only while `showDialog` is true, so the caller owns that flag
 * and must clear it from the dismiss callbacks. Colors come from theme helper functions, each
 * given a color argument. The file-level opt-in covers the experimental Material 3 date picker
 * APIs.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.vellazo.core.designsystem.component

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.vellazo.core.designsystem.component.dialog.SimpleTextDialog
import com.vellazo.core.designsystem.theme.Light_Purple
import com.vellazo.core.designsystem.theme.Medium_Blue
import com.vellazo.core.designsystem.theme.White
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h5Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.onTertiaryColor
import com.vellazo.core.designsystem.theme.surfaceColor
import com.vellazo.core.designsystem.theme.tertiaryColor

/**
 * Shows whenever it is in composition, so the caller hides it by no longer calling it. Ok passes
 * the current selection to `confirm` but does not call `dismissDialog`, so the caller must close
 * the dialog from `confirm` as well. The value passed to `confirm` is null when no initial date
 * was given and the user has not tapped a day.
 */
@Composable
fun Material3DateDialog(dismissDialog: () -> Unit, confirm: (Long?) -> Unit, currentDate: Long? = null) {
    // `currentDate` is read only when the state is first remembered, so a later change to it does
    // not reset a selection the user has already made.
    val datePickerState = rememberDatePickerState(initialSelectedDateMillis = currentDate)
    // One colors object is passed to both the dialog and the inner picker so the container and the
    // calendar contents match. The selected-year container is the on-surface color at 38% opacity.
    val datePickerColors = DatePickerDefaults.colors(
        containerColor = surfaceColor(Medium_Blue),
        titleContentColor = onSurfaceColor(nullColor = White),
        headlineContentColor = onSurfaceColor(nullColor = White),
        subheadContentColor = onSurfaceColor(nullColor = White),
        weekdayContentColor = onSurfaceColor(nullColor = White),
        yearContentColor = onSurfaceColor(nullColor = White),
        navigationContentColor = onSurfaceColor(),
        selectedYearContentColor = surfaceColor(nullColor = White),
        selectedYearContainerColor = onSurfaceColor(nullColor = Medium_Blue).copy(alpha = 0.38f),
        currentYearContentColor = onSurfaceColor(nullColor = Medium_Blue),
        todayDateBorderColor = onSurfaceColor(nullColor = White),
        todayContentColor = onSurfaceColor(nullColor = White),
        dayContentColor = onSurfaceColor(nullColor = White),
        dayInSelectionRangeContentColor = onSurfaceColor(nullColor = White),
        disabledDayContentColor = onSurfaceColor(nullColor = White),
        disabledSelectedDayContentColor = onSurfaceColor(nullColor = White),
        selectedDayContentColor = onTertiaryColor(White),
        selectedDayContainerColor = tertiaryColor(Light_Purple)
    )
    DatePickerDialog(
        // Back presses and outside taps are ignored; only the buttons close the dialog.
        onDismissRequest = {
        },
        confirmButton = {
            TextButton(
                onClick = {
                    confirm(datePickerState.selectedDateMillis)
                }
            ) {
                Text("Ok")
            }
        },
        dismissButton = {
            TextButton(
                onClick = dismissDialog
            ) {
                Text("Cancel")
            }
        },
        content = {
            InlineDatePicker(datePickerState, datePickerColors)
        },
        colors = datePickerColors
    )
}

/**
 * Shares the dialog's state object, which is why the Ok button can read the day the user tapped.
 * With `showModeToggle` false the picker stays in calendar mode and offers no switch to typed
 * input.
 */
@Composable
private fun InlineDatePicker(state: DatePickerState, datePickerColors: DatePickerColors) {
    DatePicker(
        state = state,
        modifier = Modifier,
        colors = datePickerColors,
        showModeToggle = false
    )
}

/**
 * Reports the choice as an index into `optionsList`, not as the string. The Dialog keeps its
 * default properties, so back presses and outside taps also call `onDismissRequest`.
 */
@Composable
fun SingleSelectDialog(
    title: String,
    optionsList: List<String>,
    onItemSelected: (Int) -> Unit,
    onDismissRequest: () -> Unit,
    selectedItem: String? = null,
    showDialog: Boolean
) {
    // When false, nothing is emitted and no window is created.
    if (showDialog) {
        Dialog(
            onDismissRequest = onDismissRequest
        ) {
            Column(
                modifier = Modifier
                    .background(
                        backgroundColor(),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = title,
                    modifier = Modifier.padding(start = 8.dp),
                    color = onBackgroundColor(White),
                    fontWeight = FontWeight.Bold,
                    style = h5Font().copy(
                        fontSize = 18.sp
                    )
                )
                Spacer(modifier = Modifier.height(10.dp))
                LazyColumn {
                    items(optionsList.size) { index ->
                        val isSelected = selectedItem != null && index == optionsList.indexOf(selectedItem)
                        // The background comes before `clickable` and `padding`, so the highlight
                        // and the tap target both cover the whole padded, full-width row.
                        Text(text = optionsList[index], modifier = Modifier
                            .background(if (isSelected) tertiaryColor() else backgroundColor())
                            .fillMaxWidth()
                            .clickable {
                                // The caller gets the index before the dismiss request, so it can
                                // store the choice before it hides the dialog.
                                onItemSelected(index)
                                onDismissRequest()
                            }
                            .padding(8.dp),
                            color = if (isSelected) onTertiaryColor() else onBackgroundColor(),
                            style = h5Font())
                    }
                }
            }
        }
    }
}

/**
 * Uses SimpleTextDialog with a fixed "Enable Security" primary button and default texts. By
 * default it can be dismissed with a back press or an outside tap.
 */
@Composable
fun SecurityRequiredDialog(
    activity: Context,
    title: String = "Device Security Required",
    subtitle: String = "Device pin or biometrics security is required to complete this action",
    onDismissRequest: () -> Unit,
    showDialog: Boolean,
    dialogProperties: DialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = true
    ),
) {
    // The primary button launches the system security settings screen and then calls
    // `onDismissRequest`, so the caller also clears `showDialog` on that path.
    SimpleTextDialog(
        title,
        "Enable Security",
        subtitle,
        onPrimaryButtonClicked = {
            activity.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
            onDismissRequest()
        },
        onDismissRequest,
        showDialog,
        dialogProperties
    )
}
