/*
 * Predicate object returning true exactly when the given TopLevelState is not null.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState

object NonNullPredicate : (TopLevelState?) -> Boolean {
    override fun invoke(state: TopLevelState?): Boolean = state != null
}
