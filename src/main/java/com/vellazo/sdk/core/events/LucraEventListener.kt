/*
 * Declares a single-method callback that receives LucraEvent instances.
 */
package com.vellazo.sdk.core.events

public interface LucraEventListener {
    public fun onEvent(event: LucraEvent)
}
