/*
 * A flow collector that, for each share prompt, sends the current invite link text through the
 * context's text-sharing helper.
 */
package com.vellazo.contest_details

import android.content.Context
import androidx.compose.runtime.State
import com.vellazo.core.designsystem.ext.sendTextContent
import kotlinx.coroutines.flow.FlowCollector

class ShareInviteLinkCollector(
    private val context: Context,
    private val inviteLinkState: State<String>
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // The state is read when each emission arrives, not when the collector is built, so the
        // latest link is shared.
        context.sendTextContent(inviteLinkState.value)
    }
}
