/*
 * Renders a stepper for an integer amount: a minus button, an editable numeric field and a plus
 * button, with an optional subtitle underneath. It keeps no state of its own. It shows the amount
 * passed in and reports each proposed value through updateAmount, so the caller must store that
 * value and pass it back before the display changes. The buttons clamp each step to minValue and
 * maxValue, while typed input outside that range is ignored rather than clamped. A preview wires
 * it to remembered local state.
 */
package com.vellazo.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vellazo.core.designsystem.theme.Light_Purple
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.h8Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.core.designsystem.theme.onSecondaryColor
import com.vellazo.core.designsystem.theme.purple
import com.vellazo.core.designsystem.theme.secondaryColor
import com.vellazo.core.designsystem.theme.white

/**
 * maxValue and amount have no defaults and must always be given; with the default updateAmount
 * nothing changes when the control is used.
 */
@Composable
fun PlusMinusToggle(
    modifier: Modifier = Modifier,
    updateAmount: (Int) -> Unit = {},
    incrementAmount : Int = 5,
    maxValue: Int,
    minValue: Int = 0,
    amount: Int,
    subtitleText: String = ""
){
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 2.dp)
                .height(60.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // One rounded-rectangle shape with 10dp corners serves as the button backgrounds and
            // the amount field's border.
            val rectangleShape = CircleShape.copy(CornerSize(10.dp))

            //Left Arrow
            Box(
                modifier = Modifier
                    .clickable {
                        // Steps down by incrementAmount and clamps at minValue. For example,
                        // amount 3, step 5 and minimum 0 give -2, so 0 is reported.
                        val newAmount = amount - incrementAmount
                        if ((newAmount) <= minValue)
                            updateAmount(minValue)
                        else {
                            updateAmount(newAmount)
                        }
                    }
                    .padding(
                        end = 5.dp,
                    )
                    .height(60.dp)
                    .width(60.dp)
                    .background(
                        secondaryColor(purple),
                        rectangleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "-",
                    color = onSecondaryColor(),
                    fontSize = 30.sp,
                    textAlign = TextAlign.Center,
                )
            }

            //Amount
            Box(
                modifier = Modifier
                    .height(60.dp)
                    .width(120.dp)
                    .border(
                        width = 1.dp,
                        color = onBackgroundVariantColor(),
                        rectangleShape
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // The field's value always comes from amount, so any edit that does not call
                // updateAmount is dropped and the text snaps back on the next composition.
                BasicTextField(
                    value = amount.toString(),
                    onValueChange = {
                        if (it.isBlank()){
                            // A blank field reports 0 even when minValue is above 0, because this
                            // branch runs before the range check.
                            updateAmount(0)
                        }
                        else if (it.toIntOrNull() == null || it.toInt() > maxValue || it.toInt() < minValue){
                            // Rejected input leaves amount unchanged. For example, with maxValue
                            // 500 and 50 showing, typing a digit to get 501 keeps 50 on screen.
                            return@BasicTextField
                        }
                        else {
                            updateAmount(it.toInt())
                        }
                    },
                    modifier = Modifier,
                    textStyle = TextStyle.Default.copy(
                        color = onBackgroundColor(white),
                        fontSize = LucraFont.h10.textStyle.fontSize,
                        textAlign = TextAlign.Center,
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    maxLines = 1,
                    )
            }

            //Right Arrow
            Box(
                modifier = Modifier
                    .clickable {
                        // Steps up and clamps at maxValue. For example, amount 498 plus 5 gives
                        // 503, which is at least 500, so 500 is reported.
                        val newAmount = amount + incrementAmount
                        if ((newAmount) >= maxValue)
                            updateAmount(maxValue)
                        else {
                            updateAmount(newAmount)
                        }
                    }
                    .padding(
                        start = 5.dp,
                    )
                    .height(60.dp)
                    .width(60.dp)
                    .background(
                        secondaryColor(purple),
                        rectangleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "+",
                    color = onSecondaryColor(),
                    fontSize = 30.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }

        // The default empty subtitleText, or any whitespace-only text, hides this line entirely.
        if (!subtitleText.isBlank()){
            Text(
                modifier = Modifier
                    .padding(top = 3.dp)
                    .fillMaxWidth(),
                text = subtitleText,
                textAlign = TextAlign.Center,
                style = h8Font(),
                color = onBackgroundColor(Light_Purple),
            )
        }
    }

}

@Preview
@Composable
fun PlusMinusTogglePreview(){
    // The remembered state stands in for the caller's storage: updateAmount writes it, and
    // recomposition feeds the new value back as amount.
    val amount = remember {
        mutableStateOf(20)
    }

    PlusMinusToggle(
        updateAmount = {amount.value = it},
        maxValue = 500,
        minValue = 0,
        amount = amount.value,
        subtitleText = "Maximum \$${500}"
    )
}
