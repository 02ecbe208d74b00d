/*
 * Exposes the measurer to semantics consumers by setting it as the receiver's designInfoProvider.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

class AmountOverlayDesignInfo(
    val measurer2: Measurer2,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer2
    }
}
