/*
 * Holds the terms screen's agreement flag, submission flag and optional error, plus fixed icon and
 * text.
 */
package com.vellazo.login_flow.handshake_tos.state.mvi

import com.vellazo.core.designsystem.icon.LucraIcons

data class HandshakeTosState(
    val agreed: Boolean = false,
    val submitting: Boolean = false,
    val errorMessage: String? = null,
) {
    val topBarIcon: Int = LucraIcons.closeIcon

    val title: String = "TERMS OF SERVICE"

    val description: String = "Before you play, please review and accept Acme's terms."

    /**
     * For example, agreed true and submitting false gives true, while any submission in progress
     * blocks continuing and declining.
     */
    val canContinue: Boolean
        get() = agreed && !submitting

    val canDecline: Boolean
        get() = !submitting
}
