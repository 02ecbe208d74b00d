/*
 * Lets the user set a buy-in amount, either by typing it or by dragging a slider, and shows the
 * available funds below it. SetBuyInScreenContent keeps no final amount of its own. It reports
 * every accepted value through onBuyInAMountUpdated and redraws from the buyInAmount the caller
 * passes back. A local isEditing flag swaps the read-only amount for a text field, and focus is
 * requested once the field is on screen. BuyInSlider draws its own track and progress bar under an
 * invisible Material Slider, which sends whole numbers back through the same callback.
 */
package com.vellazo.create_recreational_game_flow.creator_flow.presentation

import android.text.TextUtils
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.withStyle
import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.core.designsystem.haptic.SelectionHaptic
import com.vellazo.core.designsystem.haptic.performErrorHaptic
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.H1Font
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.medium
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.core.designsystem.theme.primaryColor
import kotlin.math.min

/**
 * Typed amounts may go up to maxBuyIn, but the slider range comes from maxSliderBuyIn and is
 * further capped at 100. A typed amount can therefore be larger than anything the slider can
 * reach.
 */
@Composable
fun SetBuyInScreenContent(
    buyInAmount: Int,
    availableFunds:Double,
    maxBuyIn : Int,
    maxSliderBuyIn:Int,
    onBuyInAMountUpdated: (Int) -> Unit
) {
    var isEditing by remember { mutableStateOf(false) }
    // Keyed on buyInAmount, so each new amount from the caller, such as a slider drag or an echoed
    // edit, resets the field text to that amount.
    var textValue by remember(buyInAmount) { mutableStateOf(buyInAmount.toString()) }
    val focusManager = LocalFocusManager.current
    val view = LocalView.current

    val focusRequester = remember { FocusRequester() }
    // Focus can only be requested once the TextField is in composition. Keying on isEditing runs
    // this once each time editing starts, and it does nothing when editing ends.
    LaunchedEffect(isEditing) {
        if (isEditing) {
            focusRequester.requestFocus()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Set the Buy In",
            modifier = Modifier.padding(top =  60.dp),
            color = onBackgroundVariantColor(),
            style = BodyFont().medium()
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 42.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (isEditing) {
                // The leading "$" is not stored in textValue. The selection is set to
                // textValue.length + 1 to count that "$", which pins the cursor after the last
                // digit on every recomposition.
                TextField(
                    value = TextFieldValue("$$textValue", TextRange(textValue.length + 1)),
                    onValueChange = { newValue ->
                        val newText = newValue.text.drop(1)
                        if (newText.isNotBlank() && TextUtils.isDigitsOnly(newText)
                            && (newText.toIntOrNull() ?: -1) in 0..maxBuyIn
                        ) {
                            textValue = newText
                            onBuyInAMountUpdated(newText.toInt())
                        } else if(newText.isBlank()){
                            textValue= "0"
                            onBuyInAMountUpdated(0)
                        } else {
                            // Letters and out-of-range numbers are dropped. textValue keeps its
                            // last accepted text, and only an error haptic fires.
                            performErrorHaptic(view)
                        }
                    },
                    textStyle = H1Font().copy(
                        fontSize = 80.sp,
                        textAlign = TextAlign.Center
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        isEditing = false
                        focusManager.clearFocus()
                    }),
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = onBackgroundColor(),
                        unfocusedTextColor = onBackgroundColor(),
                        disabledTextColor = onBackgroundColor(),
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        disabledContainerColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent
                    ),
                    singleLine = true,
                    modifier = Modifier.focusRequester(focusRequester)
                )
            } else {
                // View mode formats the caller's buyInAmount rather than textValue, so it always
                // shows what the caller last accepted.
                Text(
                    text = "$${buyInAmount.toDouble().wholeNumberOrRoundTwoDecimalString()}",
                    color = onBackgroundColor(),
                    fontSize = 80.sp,
                    style = H1Font()
                )
            }

            Icon(
                painterResource(id = LucraIcons.editIcon),
                contentDescription = if (isEditing) "Confirm edit" else "Edit buy-in amount",
                modifier = Modifier
                    .size(24.dp)
                    .clickable {
                        // toIntOrNull falls back to 0 if the text will not parse. The amount is
                        // sent again on confirm even though onValueChange already reported it.
                        if (isEditing) {
                            // When confirming edit, ensure the value is within bounds
                            val finalValue = textValue.toIntOrNull() ?: 0
                            onBuyInAMountUpdated(finalValue.coerceIn(0, maxBuyIn))
                            focusManager.clearFocus()
                        }
                        // The flag flips after the confirm branch. A tap in view mode therefore
                        // only enters editing, and the LaunchedEffect above then focuses the
                        // field.
                        isEditing = !isEditing
                    },
                tint = onBackgroundColor()
            )
        }

        // Slider bar
        BuyInSlider(value = buyInAmount, onValueChange = onBuyInAMountUpdated, minValue = 0, maxValue = maxSliderBuyIn  )
        // Text at the bottom that shows the available funds

        val annotatedText = buildAnnotatedString {
            // The two spans give the label and the amount different colours within a single Text.
            withStyle(SpanStyle(color = onBackgroundVariantColor())) {
                append("Your available funds: ")
            }
            withStyle(SpanStyle(color = onBackgroundColor())) {
                append("$${ availableFunds.wholeNumberOrRoundTwoDecimalString()}")
            }
        }

        Text(
            text = annotatedText,
            modifier = Modifier.padding(vertical = 22.dp),
            textAlign = TextAlign.Center,
            style = BodyFont().medium()
        )

    }
}

/**
 * The visible track and progress are plain Boxes. The Material Slider on top has transparent
 * colours and an empty thumb, so it only handles touch and drag input.
 */
@Composable
private fun BuyInSlider(
    value: Int,
    onValueChange: (Int) -> Unit,
    minValue: Int,
    maxValue: Int,
    modifier: Modifier = Modifier
) {
    val view = LocalView.current
    // The progress fraction is (value - minValue) / (maxValue - minValue). For example, value 10,
    // minValue 0 and maxValue 100 gives 0.1, so the progress bar fills a tenth of the width.
    // animateFloatAsState eases the bar toward each new fraction.
    val animatedProgress by animateFloatAsState(
        targetValue = (value - minValue).toFloat() / (maxValue - minValue),
        label = "sliderProgress"
    )

    // Three layers are stacked in this 44dp box, bottom to top: the background track, the progress
    // bar, then the Slider. The Slider's range ends at min(maxValue, 100), and newValue.toInt()
    // truncates each drag position to a whole number before it reaches onValueChange.
    Box(modifier = modifier
        .fillMaxWidth()
        .height(44.dp) )
    {
        // Background track
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(10.dp)
                .align(Alignment.Center)
                .clip(RoundedCornerShape(2.dp))
                .background(backgroundColor().copy(alpha = 0.2f))
        )

        // Progress
        Box(
            modifier = Modifier
                .fillMaxWidth(animatedProgress)
                .height(10.dp)
                .align(Alignment.CenterStart)
                .clip(RoundedCornerShape(2.dp))
                .background(primaryColor())
        )

        // Slider
        Slider(
            value = value.toFloat(),
            onValueChange = { newValue ->
                SelectionHaptic.performFrequentSegmentTickHaptic(view)
                onValueChange(newValue.toInt())
            },
            valueRange = minValue.toFloat()..min(maxValue.toFloat(),100f),
            modifier = Modifier.fillMaxWidth(),
            colors = SliderDefaults.colors(
                thumbColor = Color.Transparent,
                activeTrackColor = Color.Transparent,
                inactiveTrackColor = Color.Transparent
            ),
            thumb = {}
        )
    }
}

/**
 * Feeds the callback back into local state, the way a real caller hoists the amount, so typing and
 * dragging both work in the preview.
 */
@Preview(showBackground = true)
@Composable
private fun SetBuyInScreenContentPreview() {
    // Starts at 10, which with maxSliderBuyIn 100 puts the progress bar at a tenth of the track.
    var amount by remember { mutableIntStateOf(10) }
    SetBuyInScreenContent(
        buyInAmount =amount,
        availableFunds = 500.02,
        maxBuyIn = 600,
        maxSliderBuyIn = 100,
        onBuyInAMountUpdated ={amount= it }
    )
}
