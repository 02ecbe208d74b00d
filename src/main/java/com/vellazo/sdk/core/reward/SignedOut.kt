/*
 * A member-less internal singleton whose one instance equals only itself.
 */
package com.vellazo.sdk.core.reward

internal object SignedOut
