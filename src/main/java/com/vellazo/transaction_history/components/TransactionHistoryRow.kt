/*
 * Renders one transaction as a row of four equal-width cells: date over time, type with an
 * optional payment method, amount, and status. Type, method and status are shown in lowercase,
 * while date, time and amount appear exactly as stored.
 */
package com.vellazo.transaction_history.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.theme.Dark_Purple
import com.vellazo.core.designsystem.theme.h6Font
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.core.designsystem.theme.surfaceColor
import com.vellazo.transaction_history.TransactionHistory

@Composable
fun TransactionHistoryRow(
    transaction: TransactionHistory,
    lucraStyleGuide: LucraStyleGuide = provideStyleGuide(),
    modifier: Modifier = Modifier
) {
    // An empty method leaves the middle cell as a single line. For example, type "Deposit" with
    // method "Card" becomes "deposit\ncard", and with an empty method it becomes just "deposit".
    val typeAndMethod = if (transaction.method.isNotEmpty()) {
        "${transaction.type.lowercase()}\n${transaction.method.lowercase()}"
    } else {
        transaction.type.lowercase()
    }
    // Each of the four children carries weight 1f, so together they take the whole width and each
    // gets a quarter of it.
    Row(
        modifier = modifier
            .background(surfaceColor(Dark_Purple))
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The date and time column sits inside its own weighted Row. This gives it the same
        // quarter as the other cells and centres it there, while its two lines stay left-aligned
        // with each other.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = transaction.date,
                    color = onSurfaceColor(),
                    textAlign = TextAlign.Center,
                    style = h6Font()
                )
                // Time is drawn at 70% opacity so it reads as secondary to the date above it.
                Text(
                    text = transaction.time,
                    color = onSurfaceColor().copy(alpha = 0.7f),
                    textAlign = TextAlign.Center,
                    style = h6Font()
                )
            }
        }
        Text(
            text = typeAndMethod,
            modifier = Modifier.weight(1f),
            color = onSurfaceColor(),
            textAlign = TextAlign.Center,
            style = h6Font()
        )
        Text(
            text = transaction.amount,
            modifier = Modifier.weight(1f),
            color = onSurfaceColor(),
            textAlign = TextAlign.Center,
            style = h6Font()
        )
        // Status is lowercased at display time, like type and method.
        Text(
            text = transaction.status.lowercase(),
            modifier = Modifier.weight(1f),
            color = onSurfaceColor(),
            textAlign = TextAlign.Center,
            style = h6Font()
        )
    }
}

/**
 * The sample has a non-empty method, so this composable shows the two-line type cell.
 */
@Composable
private fun TransactionHistoryRowPreview() {
    TransactionHistoryRow(
        transaction = TransactionHistory(
            date = "12/12/2012",
            time = "12:12:20 PM",
            type = "similique",
            method = "card",
            amount = "$6.00",
            status = "eros"
        )
    )
}
