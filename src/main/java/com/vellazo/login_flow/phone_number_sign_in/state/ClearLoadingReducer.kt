package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState
import org.orbitmvi.orbit.syntax.IntentContext

internal object ClearLoadingReducer : (IntentContext<TopLevelState>) -> TopLevelState {
  /**
   * Sets loading to true and drops any earlier error message.
   */
  override fun invoke(topLevelState: IntentContext<TopLevelState>) =
      with(topLevelState.state) { copy(loading = true, errorMessage = null) }
}
