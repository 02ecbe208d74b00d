package com.vellazo.sdk.ui.state

/**
 * Function that calls onBackClick on the LucraUiSdkState.
 */
internal class BackClickAction(
    private val sdkState: LucraUiSdkState
) : Function0<Unit> {
    /**
     * Each call delegates to the state instance captured at construction.
     */
    override fun invoke() {
        sdkState.onBackClick()
    }
}
