/*
 * Wraps a callback so that invoking this object simply runs promptAcceptScreen.
 */
package com.vellazo.irl_contest_details

internal class AcceptPromptAction(
    private val promptAcceptScreen: () -> Unit
) : () -> Unit {
    override fun invoke() {
        promptAcceptScreen.invoke()
    }
}
