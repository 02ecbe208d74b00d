/*
 * Draws a player header inside a ConstraintLayout content block: a gradient backdrop whose inner
 * content receives onBackClick and the previously selected player, then that player's
 * first-initial-plus-last-name and position as centered texts. Each run that is not skipped first
 * writes contentTracker, then resets the scope before creating the two references the texts are
 * constrained to. It saves the scope's helpersHashCode before the reset and compares it afterwards
 * to decide whether to schedule onHelpersChanged. The name's constraint block is remembered
 * against the position reference, while the position's block is remembered only once.
 */
package com.vellazo.create_sports_contest_flow.screens

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.vellazo.core.designsystem.theme.GradientKt
import com.vellazo.core.designsystem.theme.StyleGuideKt
import com.vellazo.sports_contests.LucraPlayer

/**
 * previouslySelectedPlayer feeds both texts and, together with onBackClick, is captured by the
 * gradient's content lambda.
 */
class ChooseOpponentPlayerLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val previouslySelectedPlayer: LucraPlayer,
    private val onBackClick: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        ComposerKt.sourceInformation(composer, "C462@20987L9,467@21322L28:ConstraintLayout.kt#fysre8")
        // The body runs unless the low two bits of changed equal 2 and the composer is skipping;
        // that combination means the inputs are unchanged, so the group jumps to its end instead.
        if ((changed and 3) != 2 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1200550679, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)")
            }
            // Writes contentTracker every time the body actually runs.
            contentTracker.value = Unit
            // The hash is read before reset so it can be compared with the hash left after the new
            // references are created.
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            val helpers = scope
            composer.startReplaceGroup(707336063)
            ComposerKt.sourceInformation(composer, "C174@7640L17,174@7659L2169,174@7605L2223,220@10024L8,222@10125L205,228@10416L19,217@9850L607,234@10637L8,236@10742L206,242@11034L19,231@10479L596:ChooseOpponentPlayerScreen.kt#y3frs2")
            // The references are created only after reset, so each run starts from an empty scope
            // and gets the same two references in the same order.
            val (nameReference, positionReference) = helpers.createRefs()
            GradientKt.ForegroundGradient_3IgeMak(
                null,
                StyleGuideKt.backgroundColor_3J_VO9M(0L, null, composer, 0, 3),
                ComposableLambdaKt.rememberComposableLambda(
                    -838940069,
                    true,
                    `ChooseOpponentPlayerScreenKt$ChooseOpponentPlayerLayout$1$1$1$1$1$1`(onBackClick, previouslySelectedPlayer),
                    composer,
                    54,
                ),
                composer,
                384,
                1,
            )

            val firstInitialPlusLastName = previouslySelectedPlayer.firstInitialPlusLastName
            val nameAlign = TextAlign.Companion.getCenter_e0LSkKk()
            val nameStyle = StyleGuideKt.h9Font(null, composer, 0, 1)
            // Constraints of the name text depend on the position reference, so they are rebuilt when it changes
            ComposerKt.sourceInformationMarkerStart(composer, -254198230, "CC(remember):ChooseOpponentPlayerScreen.kt#9igjgp")
            val positionChanged = composer.changed(positionReference)
            var nameConstraints = composer.rememberedValue()
            // Composer.Empty means nothing is stored yet, as on first composition; in that case or
            // when the reference changed, a new constraint block is built and stored.
            if (positionChanged || nameConstraints == Composer.Empty) {
                nameConstraints = `ChooseOpponentPlayerScreenKt$ChooseOpponentPlayerLayout$1$1$1$1$1$2$1`(positionReference)
                composer.updateRememberedValue(nameConstraints)
            }
            ComposerKt.sourceInformationMarkerEnd(composer)
            @Suppress("UNCHECKED_CAST")
            val nameModifier = with(helpers) {
                Modifier.constrainAs(nameReference, nameConstraints as ConstrainScope.() -> Unit)
            }
            // Shared by both texts: only the bottom edge gets 8.dp of padding, and start, top and
            // end keep their defaults.
            val bottomPadding = 8f
            TextKt.Text_Nvy7gAk(
                firstInitialPlusLastName,
                PaddingKt.`padding_qDBjuR0$default`(nameModifier, 0.0f, 0.0f, 0.0f, Dp.constructor_impl(bottomPadding), 7, null),
                StyleGuideKt.onBackgroundColor_3J_VO9M(0L, null, composer, 0, 3),
                null, 0L, null, null, null, 0L, null,
                TextAlign.box_impl(nameAlign),
                0L, 0, false, 0, 0, null,
                nameStyle,
                composer,
                0,
                0,
                130040,
            )

            val position = previouslySelectedPlayer.position
            val positionAlign = TextAlign.Companion.getCenter_e0LSkKk()
            val positionStyle = StyleGuideKt.h5Font(null, composer, 0, 1)
            ComposerKt.sourceInformationMarkerStart(composer, -254178485, "CC(remember):ChooseOpponentPlayerScreen.kt#9igjgp")
            var positionConstraints = composer.rememberedValue()
            // No key is checked here, so the stored constraint block, once set, is reused on every
            // later run.
            if (positionConstraints == Composer.Empty) {
                positionConstraints = `ChooseOpponentPlayerScreenKt$ChooseOpponentPlayerLayout$1$1$1$1$1$3$1`.INSTANCE
                composer.updateRememberedValue(positionConstraints)
            }
            ComposerKt.sourceInformationMarkerEnd(composer)
            @Suppress("UNCHECKED_CAST")
            val positionModifier = with(helpers) {
                Modifier.constrainAs(positionReference, positionConstraints as ConstrainScope.() -> Unit)
            }
            TextKt.Text_Nvy7gAk(
                position,
                PaddingKt.`padding_qDBjuR0$default`(positionModifier, 0.0f, 0.0f, 0.0f, Dp.constructor_impl(bottomPadding), 7, null),
                StyleGuideKt.onBackgroundColor_3J_VO9M(0L, null, composer, 0, 3),
                null, 0L, null, null, null, 0L, null,
                TextAlign.box_impl(positionAlign),
                0L, 0, false, 0, 0, null,
                positionStyle,
                composer,
                0,
                0,
                130040,
            )
            // Closes the replace group opened before the references were created.
            composer.endReplaceGroup()
            // A different hash means the set of helpers changed during this run; SideEffect
            // invokes onHelpersChanged only after the composition is applied.
            if (scope.helpersHashCode != helpersHashCode) {
                EffectsKt.SideEffect(onHelpersChanged, composer, 6)
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Nothing is emitted; the content from the previous run stays as it was.
            composer.skipToGroupEnd()
        }
    }
}
