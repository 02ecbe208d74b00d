/*
 * Models an accept attempt as either loading or failed with a message.
 */
package com.vellazo.core.designsystem.component.contests

sealed class AcceptContestState {
    data object Loading : AcceptContestState()
    class Error(val message: String) : AcceptContestState()
}
