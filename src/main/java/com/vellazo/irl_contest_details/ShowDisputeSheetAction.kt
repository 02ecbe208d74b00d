/*
 * Sets showDisputeBottomSheet to true when invoked and never resets the flag itself.
 */
package com.vellazo.irl_contest_details

import androidx.compose.runtime.MutableState

internal class ShowDisputeSheetAction(
    private val showDisputeBottomSheet: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        showDisputeBottomSheet.value = true
    }
}
