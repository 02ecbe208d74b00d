/*
 * Renders one large amount-entry text field inside a ConstraintLayout scope, packaged as a
 * function object that a caller invokes with a Composer and change flags. Each pass records the
 * scope's helpers hash, resets the scope, creates one reference and constrains the padded field to
 * it. Text edits go to a wager validator built from updateAmount and the two bounds. If the
 * helpers hash differs at the end of the pass, onHelpersChanged runs as a side effect once
 * composition completes.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.vellazo.core.designsystem.theme.onBackgroundColor

class AmountOverlayConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val textFieldValue: TextFieldValue,
    private val updateAmount: (Double) -> Unit,
    private val minWagerAmount: Double,
    private val maxWagerAmount: Double,
) : Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = {
        contentTracker.value = Unit
        val layoutScope = scope
        val helpersHashCode = layoutScope.helpersHashCode
        layoutScope.reset()
        val (textFieldRef) = layoutScope.createRefs()
        with(layoutScope) {
            Modifier.padding(end = 4.dp, bottom = 2.dp).constrainAs(
                ref = textFieldRef,
                constrainBlock = AmountOverlayHelperLambda,
            )
        }.let { textFieldModifier ->
            val textStyle = TextStyle(
                color = onBackgroundColor(),
                fontSize = 64.sp,
                textAlign = TextAlign.Center,
            )
            // NumberPassword only asks for a digits keypad and does not filter input, so every
            // edit still reaches onValueChange.
            val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword)

            // Keying remember on the callback and both bounds rebuilds the validator only when one
            // of them changes, keeping one instance across other recompositions.
            val onValueChange = remember(updateAmount, minWagerAmount, maxWagerAmount) {
                AmountOverlayWagerValidator(updateAmount, minWagerAmount, maxWagerAmount)
            }

            BasicTextField(
                value = textFieldValue,
                onValueChange = onValueChange,
                readOnly = false,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                singleLine = true,
                cursorBrush = SolidColor(onBackgroundColor()),
                modifier = textFieldModifier,
            )
        }
        // Helpers added or removed during this pass require the layout to be notified
        val chainHashCode = layoutScope.helpersHashCode
        if (chainHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        // When the low two flag bits equal 2 and the composer is skipping, no input has been
        // marked changed, so the group is skipped and its previous output is kept.
        if ((p2 and 3) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }
        // A composable lambda takes the composer and the change flags as its arguments at runtime
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(p1, p2)
    }
}
