/*
 * Constraint block that centers an element horizontally; its top and bottom anchors depend on two
 * flags that are read at each invocation.
 */
package com.vellazo.create_sports_contest_flow.screens.create_sports_matchup

import androidx.compose.runtime.State
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Ref

private class RewardSectionConstraint(
    private val isLive: Ref.BooleanRef,
    private val statRow: ConstrainedLayoutReference,
    private val statusText: ConstrainedLayoutReference,
    private val spreadButton: ConstrainedLayoutReference,
    private val reward: ConstrainedLayoutReference,
    private val enableSpread: State<Boolean>
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.centerHorizontallyTo(scope.parent)
        // When isLive.element is true, the top follows statRow's bottom; otherwise it follows
        // statusText's bottom.
        scope.top.linkTo(if (isLive.element) { statRow } else { statusText }.bottom)
        // Reading enableSpread.value here anchors the bottom to spreadButton's top when it is
        // true, and to reward's top otherwise.
        scope.bottom.linkTo(
            if (enableSpread.value) {
                spreadButton
            } else {
                reward
            }.top
        )
    }
}
