/*
 * Holds a shared composable lambda that renders a deposit-bonus tag with 16dp top padding when it
 * receives a bonus, and renders nothing when it receives null.
 */
package com.vellazo.add_funds_flow.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.vellazo.add_funds_flow.screens.components.DepositBonusAppliedTag
import com.vellazo.add_funds_flow.view_models.AppliedDepositBonus

internal object ComposableSingletons {
    /**
     * The receiver is an AnimatedContentScope, so this lambda can be passed as the content of an
     * AnimatedContent keyed on the bonus.
     */
    internal val appliedBonusLambda: @Composable AnimatedContentScope.(
        AppliedDepositBonus?,
    ) -> Unit = {
        it?.let { depositBonus ->
            DepositBonusAppliedTag(
                depositBonus.figure,
                modifier = Modifier.padding(top = 16.dp),
            )
        }
    }
}
