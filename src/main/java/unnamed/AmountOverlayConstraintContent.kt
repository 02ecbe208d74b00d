/*
 * Supplies the composable body of a constraint layout that holds one centred amount text field,
 * and publishes the constraint set that body builds. Each invocation updates the shared content
 * tracker, resets the layout scope, then composes the field. After composition, a side effect
 * copies the scope's container into a raw constraint set. The first set fills both the start and
 * end holders, and every later set is offered to the channel instead.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.RawConstraintSet
import com.vellazo.core.designsystem.theme.onBackgroundColor
import kotlinx.coroutines.channels.Channel

/**
 * Implements the composable content as a plain function of a composer and change flags.
 */
class AmountOverlayConstraintContent(
    val contentTracker: MutableState<Unit>,
    val compositionSourceRef: Ref<CompositionSource?>,
    val constraintLayoutScope: ConstraintLayoutScope,
    val constraintChannel: Channel<ConstraintSet>,
    val startRef: MutableState<ConstraintSet?>,
    val endRef: MutableState<ConstraintSet?>,
    val textFieldValue: TextFieldValue,
    val updateAmount: (String) -> Unit,
    val minValue: Double,
    val maxValue: Double,
) : Function2<Composer, Int, Unit> {

    // Layout content: the amount field, then hand the built constraint set to the layout
    private val content: @Composable () -> Unit = {
        val textFieldRef: ConstrainedLayoutReference = constraintLayoutScope.createRefs().component1()
        BasicTextField(
            value = textFieldValue,
            onValueChange = { newText ->
                val text = newText.text
                if (text != "") {
                    // Empty text never reaches updateAmount, so the field cannot be cleared
                    // entirely, while a lone "$" is passed through so the prefix can stand before
                    // any digits.
                    if (text == "$") {
                        updateAmount(text)
                    } else {
                        val num = text.replace("$", "")
                        // Only whole numbers parse and pass the range check. With min 0 and max
                        // 1000, "$150" gives 150 and is accepted, but "$12.5" or "$2000" is
                        // dropped and the field keeps its previous value.
                        val amount = num.toIntOrNull()
                        if (num.isNotEmpty() && amount != null && amount >= minValue && amount <= maxValue)
                            updateAmount(text)
                    }
                }
            },
            modifier = with(constraintLayoutScope) {
                // Linking both start and end to the parent centres the field horizontally, and the
                // top link pins it to the parent's top edge.
                Modifier.padding(start = 0.dp, top = 0.dp, end = 4.dp, bottom = 2.dp).constrainAs(
                    ref = textFieldRef,
                    constrainBlock = {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    })
            },
            textStyle = TextStyle.Default.copy(
                color = onBackgroundColor(),
                fontSize = 64.sp,
                textAlign = TextAlign.Center
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            singleLine = true,
            cursorBrush = SolidColor(onBackgroundColor())
        )
        SideEffect {
            // Cloning gives a set separate from the scope's container, which invoke resets before
            // each composition.
            val constraintSet = RawConstraintSet(constraintLayoutScope.containerObject.clone())
            if (startRef.value == null || endRef.value == null) {
                startRef.value = constraintSet
                endRef.value = startRef.value
            } else {
                // trySend returns at once without suspending, because the side effect cannot
                // suspend.
                constraintChannel.trySend(constraintSet)
            }
        }
    }

    override operator fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed equal 2 when the caller reports no changed parameters. If
        // the composer can also skip, the whole group is left as it was.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The measure policy reads this same tracker, so this write connects each content pass to
        // measurement.
        contentTracker.value = Unit
        // An Unknown source is promoted to Content, and any other recorded source is kept.
        if (compositionSourceRef.value == CompositionSource.Unknown) {
            compositionSourceRef.value = CompositionSource.Content
        }
        // Reset before composing, so the refs and constraints created below start from a cleared
        // scope.
        constraintLayoutScope.reset()
        // Runs the composable content within the caller's composition
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
