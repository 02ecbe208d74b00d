/*
 * Renders a full-screen overlay in Compose for editing a stake amount. It shows a top bar with a
 * close action, a row of suggested amounts, the user's available funds, and Done and Add Funds
 * buttons. The composable holds no amount state of its own: the caller passes amountString and
 * myFunds in and gets events back through updateAmount, onDone, onClose and addFundsClicked. On
 * each recomposition the amount text is wrapped in a TextFieldValue. Done reads that value back,
 * strips dollar signs and parses the rest as an Int before calling onDone.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.component.button.LucraOutlinedButton
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.component.topbar.LucraTopBarScaffold
import com.vellazo.core.designsystem.component.topbar.LucraTopBarStyle
import com.vellazo.core.designsystem.component.topbar.plusInset
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.Dark_Background
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.h11Font
import com.vellazo.core.designsystem.theme.h2Font
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.onSurfaceVariantColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.surfaceColor

/**
 * The modifier parameter goes only on the outer Box. The inner layout builds its own modifiers, so
 * a caller's padding or size applies to the whole overlay, top bar included.
 */
@Composable
fun AmountOverlay(
    modifier: Modifier = Modifier,
    amountString: String,
    myFunds: Double,
    suggestedContestAmounts: List<Int>,
    onDone: (Int) -> Unit,
    onClose: () -> Unit,
    addFundsClicked: () -> Unit,
    updateAmount: (String) -> Unit,
    minWagerAmount: Double,
    maxWagerAmount: Double
) {
    // Remembered so the same interaction source survives recompositions. The outer Box's clickable
    // uses it with a null indication, so taps on the overlay show no ripple.
    val interactionSource: MutableInteractionSource = remember {
        MutableInteractionSource()
    }

    // Cursor is placed at the end of the amount text.
    val selection = TextRange(amountString.length.toInt())
    // Built fresh from amountString on every recomposition rather than remembered, so it always
    // reflects the caller's latest value. For example, "$25" gives a TextFieldValue with the
    // selection collapsed at offset 3.
    val textState = TextFieldValue(
        text = amountString.toString(),
        selection = selection
    )

    // The clickable with an empty handler consumes taps anywhere on the overlay, so they do
    // nothing here and do not pass to content drawn beneath it.
    Box(modifier = modifier
        .fillMaxSize()
        .clickable(interactionSource, null, onClick = {})) {
        // The scaffold supplies contentPadding for the top bar, and the column below adds its own
        // insets on top of it. Tapping the close icon only calls onClose; hiding the overlay is
        // left to the caller.
        LucraTopBarScaffold(
            top = {
                LucraTopAppBar(
                    title = "Edit Stake",
                    style = LucraTopBarStyle.FullBleed,
                    navigationIcon = painterResource(LucraIcons.closeIcon),
                    contentColor = onBackgroundColor(),
                    onNavigationAction = onClose,
                    titleTextStyle = h2Font().copy(
                        fontSize = 24.sp
                    )
                )
            }
        ) { contentPadding ->
            val scrollState = rememberScrollState()
            // The background alpha is forced to 1.0 so the overlay is fully opaque whatever alpha
            // the theme colour carries. Padding comes after verticalScroll, so the insets are part
            // of the scrolled content and scroll with it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundColor(Dark_Background).copy(alpha = 1.0f))
                    .verticalScroll(scrollState)
                    .padding(
                        contentPadding.plusInset(
                            insetStart = 16.dp,
                            top = 48.dp,
                            insetEnd = 16.dp,
                            bottom = 16.dp
                        )
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(10.dp))

                // Overrides selection handle and highlight colours for any text field composed
                // inside this block. The highlight is onBackgroundColor at 30% alpha, so selected
                // text stays readable on the dark background.
                CompositionLocalProvider(LocalTextSelectionColors provides TextSelectionColors(
                    handleColor = onBackgroundColor(),
                    backgroundColor = onBackgroundColor().copy(alpha = 0.3f)
                )) {
                    ConstraintLayout (modifier = Modifier.fillMaxWidth()) {

                    }
                }

                Spacer(modifier = Modifier.height(56.dp))

                // Quick Amount Buttons
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // Each suggested amount gets its own circle, and updateAmount is passed
                    // straight through as the click handler. The circles appear in list order, and
                    // an empty list leaves the row blank.
                    suggestedContestAmounts.forEachIndexed { index, amount ->
                        QuickAmountCircle(
                            amount = amount,
                            onClick =  updateAmount,
                            isSelected = false,
                            backgroundColor = surfaceColor(),
                            textColor = onSurfaceColor()
                        )
                        // The spacer is added only between circles, never after the last one. With
                        // three amounts, indices 0 and 1 get a 20dp gap and index 2 does not,
                        // giving two gaps and keeping the centred row symmetric.
                        if (index != suggestedContestAmounts.size - 1) {
                            Spacer(modifier = Modifier.width(20.dp))
                        }
                    }
                }

                Spacer(modifier = Modifier.height(64.dp))

                // Available funds
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {

                    Text(
                        text = "Available Funds:",
                        color = onBackgroundVariantColor(),
                        style = h11Font(),
                    )
                    Spacer(Modifier.width(4.dp))

                    // The dollar sign is prepended here. The number itself is formatted by
                    // wholeNumberOrRoundTwoDecimalString on myFunds.
                    Text(
                        text = "$" + myFunds.wholeNumberOrRoundTwoDecimalString(),
                        color = onBackgroundColor(),
                        style = h11Font(),
                    )

                }

                Spacer(modifier = Modifier.height(32.dp))

                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // Done Button
                    LucraTextButton(
                        text = "Done",
                        modifier = Modifier
                            .fillMaxWidth(),
                        onClick = {
                            val cleanedString = textState.text.replace("$", "")
                            if (cleanedString.isNotEmpty()) {
                                // All dollar signs are removed before parsing. For example, "$25"
                                // becomes "25" and onDone receives 25, while "$" alone becomes
                                // empty and no callback is made.
                                onDone(cleanedString.toInt())
                            }
                        },
                    )

                    Spacer(modifier = Modifier.height(4.dp))

                    // The third argument is passed by position and supplies the button's colour.
                    // Tapping it only forwards to addFundsClicked; the current amount is not read
                    // or sent.
                    LucraOutlinedButton(modifier = Modifier.fillMaxWidth(), text = "Add Funds", onBackgroundColor(), onClick = addFundsClicked)
                }
            }
        }
    }
}
