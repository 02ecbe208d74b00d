/*
 * Shows a single-choice dialog over every UserStatTimePeriod entry, listed by value, with the
 * current period marked as selected.
 */
package com.vellazo.core.designsystem.component.dialog

import androidx.compose.runtime.Composable
import com.vellazo.core.designsystem.component.SingleSelectDialog
import com.vellazo.stats.UserStatTimePeriod

@Composable
fun SelectTimePeriodDialog(
    showTimePeriodDialog: Boolean,
    timePeriod: UserStatTimePeriod,
    selectNewTimePeriod: (UserStatTimePeriod) -> Unit,
    closeDialog: () -> Unit,
) {
    SingleSelectDialog(
        title = "Time Period",
        optionsList = UserStatTimePeriod.entries.map { it.value },
        onItemSelected = { newSelectedIndex ->
            selectNewTimePeriod(UserStatTimePeriod.entries[newSelectedIndex])
            closeDialog()
        },
        onDismissRequest = { closeDialog() },
        selectedItem = timePeriod.value,
        showDialog = showTimePeriodDialog
    )
}
