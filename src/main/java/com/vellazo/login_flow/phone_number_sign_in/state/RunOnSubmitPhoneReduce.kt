/*
 * Adapts the sub-state reduce hook so that each reducer supplied through RunOnSubmitPhone's view
 * is wrapped in EnterPhoneNumberReducer and then applied by the real container.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.login_flow.phone_number_sign_in.state.mvi.SideEffect
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState
import org.orbitmvi.orbit.syntax.ContainerContext

internal class RunOnSubmitPhoneReduce(
    private val containerContext: ContainerContext<TopLevelState, SideEffect>,
) : suspend ((TopLevelState) -> TopLevelState) -> Unit {
  override suspend operator fun invoke(it: (TopLevelState) -> TopLevelState) =
      containerContext.reduce(EnterPhoneNumberReducer(it))
}
