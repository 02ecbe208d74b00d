/*
 * Semantics block that sets the measurer as the node's designInfoProvider, so anything that reads
 * semantics can query layout design information from the measurer.
 */
package com.vellazo.create_sports_contest_flow.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

private class DesignInfoSetter(private val measurer: Measurer2) :
        (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
