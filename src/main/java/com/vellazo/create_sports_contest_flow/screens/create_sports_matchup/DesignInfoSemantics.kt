/*
 * Semantics block that publishes the Measurer2 as the node's designInfoProvider, so readers of the
 * semantics tree can get the measurer.
 */
package com.vellazo.create_sports_contest_flow.screens.create_sports_matchup

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

internal class DesignInfoSemantics(private val measurer: Measurer2) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(props: SemanticsPropertyReceiver) {
        props.designInfoProvider = measurer
    }
}
