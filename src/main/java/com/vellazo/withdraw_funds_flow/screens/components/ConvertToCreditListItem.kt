/*
 * Renders a tappable card that offers to convert a withdrawal into credit, or shows a single-line
 * error instead of the card when error text is given. The caller supplies the error text, a
 * loading flag, the conversion offer and callbacks. A tap selects the ConvertToCredit method
 * through a callback, records it on the shared WithdrawInfo and asks the caller to open a bottom
 * sheet. While the credit amount is being calculated, every text is blanked and shimmer
 * backgrounds fill its place. The arrow icon and the amount badge appear only once an offer is
 * present.
 */
package com.vellazo.withdraw_funds_flow.screens.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.common.convert_credit.ConvertToCreditWithdrawMethod
import com.vellazo.common.convert_credit.WithdrawCardTheme
import com.vellazo.core.designsystem.component.custom_modifiers.rotatingGradientGlow
import com.vellazo.core.designsystem.component.custom_modifiers.shimmerBrush
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.H5Font
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.bold
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.secondaryColor
import com.vellazo.core.designsystem.theme.surfaceDimColor
import com.vellazo.data.model.WithdrawInfo
import com.vellazo.data.model.WithdrawMethod
import unnamed.SingleLineError

/**
 * Keeps no state of its own apart from the remembered click lambda, so every visible change comes
 * from the parameters. Its only writes go through the two callbacks and the lastSelectWithdrawType
 * field of withdrawInfoState, which is set in place on the object the caller passed.
 */
@Composable
fun ConvertToCreditListItem(
    convertToCreditError: String?,
    isCalculatingCreditAmount: Boolean,
    activity: Context,
    setWithdrawMethod: (WithdrawMethod) -> Unit,
    withdrawInfoState: WithdrawInfo,
    updateShowConvertToCreditBottomSheet: (Boolean) -> Unit,
    convertToCreditWithdrawMethod: ConvertToCreditWithdrawMethod?,
) {
    // Center alignment places the card, but the Box scope also lets the badge Row below use
    // align(TopEnd) to sit over the card's top-right corner. The card's 12dp top padding gives the
    // badge space to overlap the card's top edge.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {

        // Show error card when error message exists
        convertToCreditError?.let { error ->
            SingleLineError(
                text = error,
                modifier = Modifier.padding(8.dp)
            )
        } ?: run {
            // Show normal card when no error
            Row(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .clickable(
                        onClick = remember(
                            isCalculatingCreditAmount,
                            setWithdrawMethod,
                            withdrawInfoState,
                            updateShowConvertToCreditBottomSheet
                        ) {
                            {
                                // This guard turns taps into no-ops while the amount is still
                                // calculating. The lambda is remembered and keyed on the four
                                // values it reads, so a new lambda is built when any of them
                                // changes and never acts on a stale loading flag.
                                if (!isCalculatingCreditAmount) {
                                    // The callback and the direct field write both record
                                    // ConvertToCredit, and both happen before the bottom sheet is
                                    // requested.
                                    setWithdrawMethod(WithdrawMethod.ConvertToCredit)
                                    // Sets the field on the same WithdrawInfo instance the caller
                                    // holds, so the caller sees the selection without any return
                                    // value.
                                    withdrawInfoState.lastSelectWithdrawType = WithdrawMethod.ConvertToCredit
                                    updateShowConvertToCreditBottomSheet(true)
                                }
                            }
                        }
                    )
                    .fillMaxWidth()
                    .background(surfaceDimColor(), shape = RoundedCornerShape(16.dp))
                    .border(
                        width = 2.dp,
                        color = primaryColor(),
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives this column all the width the arrow icon leaves free, so long
                // terms wrap instead of pushing the icon out. Each text falls back to "" when the
                // offer is null, and is also blank while calculating.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Title
                    Text(
                        text = if (isCalculatingCreditAmount) "" else convertToCreditWithdrawMethod?.title
                            ?: "",
                        style = H5Font().bold(),
                        modifier = Modifier
                            .background(shimmerBrush(isCalculatingCreditAmount))
                            .padding(bottom = 4.dp)
                            .fillMaxWidth(),
                        color = onSurfaceColor()
                    )

                    // Description
                    Text(
                        text = if (isCalculatingCreditAmount) "" else convertToCreditWithdrawMethod?.conversionTerms
                            ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        color = onSurfaceColor(),
                        style = CaptionFont()
                    )
                    // Adds a small gap between the conversion terms and the short description.
                    Spacer(Modifier.height(4.dp))

                    // Description before conversion amount
                    Text(
                        text = if (isCalculatingCreditAmount) "" else convertToCreditWithdrawMethod?.shortDescription
                            ?: "",
                        modifier = Modifier
                            .background(shimmerBrush(isCalculatingCreditAmount))
                            .fillMaxWidth(),
                        color = onSurfaceColor(),
                        style = CaptionFont()
                    )
                }

                // The icon needs both conditions. For example, if calculation has finished but the
                // offer is null, the card shows empty texts with no arrow, yet it stays clickable
                // because the click guard checks only the loading flag.
                if (!isCalculatingCreditAmount && convertToCreditWithdrawMethod != null) {
                    // Icon
                    Icon(
                        modifier = Modifier.size(18.dp),
                        painter = painterResource(id = LucraIcons.rightArrow),
                        contentDescription = "page select icon",
                        tint = onSurfaceColor()
                    )
                }
            }

            // Converted amount badge in the top end corner
            if (!isCalculatingCreditAmount && convertToCreditWithdrawMethod != null) {
                // Modifier order decides the layers here. The glow is drawn first, then the 9dp
                // padding insets the pill inside it. The clip and the 95%-alpha background shape
                // the pill, and the inner padding spaces the text. align(TopEnd) pins the badge to
                // the Box's corner.
                Row(
                    modifier = Modifier
                        .rotatingGradientGlow(
                            gradientStartColor = primaryColor(),
                            gradientEndColor = secondaryColor()
                        )
                        .padding(9.dp)
                        .clip(RoundedCornerShape(50))
                        .background(
                            color = surfaceDimColor().copy(alpha = 0.95f),
                            shape = RoundedCornerShape(48.dp)
                        )
                        .padding(horizontal = 12.dp, vertical = 8.dp)
                        .align(Alignment.TopEnd),
                    horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically
                ) {
                    // Inside the null check the offer is smart-cast to non-null, so its
                    // convertedAmountDisplay can be read directly.
                    Text(
                        text = convertToCreditWithdrawMethod.convertedAmountDisplay,
                        color = onSurfaceColor(),
                        style = CaptionFont()
                    )
                }
            }
        }
    }
}

/**
 * Previews the finished state: no error, not calculating, a sample offer and no-op callbacks. In
 * this state the card, the arrow and the badge all render.
 */
@Preview(showBackground = true)
@Composable
private fun ConvertToCreditListItemPreview() {
    // Used only to fill the activity parameter.
    val context = LocalContext.current
    // Wraps the content in the theme so the color and font helpers used in the card resolve within
    // it.
    LucraTheme {
        // WithdrawInfo(0.0) gives the click handler a real object to write lastSelectWithdrawType
        // into if the preview is tapped.
        ConvertToCreditListItem(
            convertToCreditError = null,
            isCalculatingCreditAmount = false,
            activity = context,
            setWithdrawMethod = remember { {} },
            withdrawInfoState = WithdrawInfo(0.0),
            updateShowConvertToCreditBottomSheet = remember { {} },
            convertToCreditWithdrawMethod = ConvertToCreditWithdrawMethod(
                id = "1",
                title = "100 Lucra Credits for $100",
                amount = 100.0,
                convertedAmount = 100.0,
                convertedAmountDisplay = "$100",
                conversionTerms = "Get 100 Lucra Credits",
                shortDescription = "Convert your winnings to Lucra Credits and get a bonus.",
                longDescription = "",
                iconUrl = null,
                theme = WithdrawCardTheme(
                    pillColor = "#FFFFFF",
                    cardTextColor = "#000000",
                    cardColor = "#000000",
                    pillTextColor = "#FFFFFF"
                )
            )
        )
    }
}
