/*
 * Sealed marker for screen content states; implementers must share this package and module.
 */
package com.vellazo.login_flow.verify_identity.state.mvi

internal sealed interface ScreenContentState
