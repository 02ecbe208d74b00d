/*
 * Constrain block that fits a child between an upper anchor and the top of the share button,
 * taking the anchor from a Compose state flag.
 */
package com.vellazo.create_sports_contest_flow.screens.create_sports_matchup

import androidx.compose.runtime.State
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ShareButtonConstraints(
    private val spreadButton: ConstrainedLayoutReference,
    private val statementText: ConstrainedLayoutReference,
    private val shareButton: ConstrainedLayoutReference,
    private val enableSpread: State<Boolean>): Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Reading enableSpread here makes the anchor follow the current flag: true places the
            // child under the spread button, false under the statement text.
            val topReference = if (enableSpread.value) spreadButton else statementText
            top.linkTo(topReference.bottom)
            bottom.linkTo(shareButton.top)
        }
    }
}
