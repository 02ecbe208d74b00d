/*
 * Yields an all-null array with one slot per given flow.
 */
package com.vellazo.home_landing.view_models

import kotlinx.coroutines.flow.Flow

internal class PlaceholderValues(
    private val flows: Array<Flow<*>>,
) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls<Any>(flows.size)
}
