/*
 * Emits the value if it is a TopLevelState showing the EnterPhoneNumber screen, and emits null
 * otherwise; the Boolean result tells which case happened.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.login_flow.phone_number_sign_in.state.mvi.ScreenContentState
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState
import kotlinx.coroutines.flow.FlowCollector

private suspend fun EmitEnterPhoneNumberState(
  collector: FlowCollector<Any?>,
  it: Any?
): Boolean =
  if (it is TopLevelState && it.screenContentState is ScreenContentState.EnterPhoneNumber) {
    collector.emit(it)
    true
  } else {
    collector.emit(null)
    false
  }
