/*
 * Lays out a scrollable win/loss/tie summary: a tappable header showing the current time period, a
 * divider, then the stat rows the caller supplies. A dialog for picking a new period sits beside
 * it. The only local state is showDialog, which a header tap sets to true and the dialog's close
 * callback sets to false. The chosen period is not stored here but handed to selectNewTimePeriod,
 * so the caller must pass the new value back as timePeriod before the header and dialog show it.
 */
package com.vellazo.profile.components.stats_summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.component.dialog.SelectTimePeriodDialog
import com.vellazo.core.designsystem.theme.Medium_Purple
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.profile.components.shared.IntractableHeaderWithLeadingIcon
import com.vellazo.stats.UserStatTimePeriod

@Composable
fun TopSummaryColumn(
    timePeriod: UserStatTimePeriod,
    lucraStyleGuide: LucraStyleGuide = provideStyleGuide(),
    selectNewTimePeriod: (UserStatTimePeriod) -> Unit,
    statRows: @Composable () -> Unit
) {
    val state = rememberScrollState()
    // Because this uses remember and not rememberSaveable, the flag survives recomposition but
    // resets to closed if the activity is recreated.
    var showDialog by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(state),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        IntractableHeaderWithLeadingIcon(
            headerTitle = "WIN / LOSS / TIE",
            interactionTitle = timePeriod.value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            onTap = { showDialog = true }
        )
        Divider(
            color = onBackgroundColor(Medium_Purple)
        )
        // The caller's rows scroll together with the header because they are emitted inside the
        // same scrolling Column.
        statRows()
    }
    // Placed outside the Column so it is not part of the scrolled content; it is called on every
    // recomposition and gets visibility through showTimePeriodDialog.
    SelectTimePeriodDialog(
        showTimePeriodDialog = showDialog,
        timePeriod = timePeriod,
        selectNewTimePeriod = selectNewTimePeriod,
        closeDialog = { showDialog = false }
    )
}
