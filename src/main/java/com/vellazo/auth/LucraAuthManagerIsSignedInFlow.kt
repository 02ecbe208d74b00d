/*
 * Wraps a token-state flow so that each collection collects the source afresh and receives, per
 * emission, whether tokens are present.
 */
package com.vellazo.auth

import com.vellazo.common.Async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LucraAuthManagerIsSignedInFlow(
    private val source: Flow<Async<Tokens?>>,
) : Flow<Async<Boolean>> {
    override suspend fun collect(collector: FlowCollector<Async<Boolean>>) {
        source.collect(LucraAuthManagerIsSignedInCollector(collector))
    }
}
