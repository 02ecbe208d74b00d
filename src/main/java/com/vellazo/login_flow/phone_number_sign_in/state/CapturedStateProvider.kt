package com.vellazo.login_flow.phone_number_sign_in.state

/**
 * Supplies `capturedState` as the state of the sub-state container.
 */
private class CapturedStateProvider(
  private val capturedState: Any?
) : () -> Any? {
  /**
   * Returns the same captured value on every call, even after the live state changes.
   */
  override fun invoke(): Any? = capturedState
}
