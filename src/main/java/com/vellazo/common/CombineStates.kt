package com.vellazo.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/**
 * Emits the latest value of every state, in argument order, each time one of them changes.
 */
inline fun <reified T, R> combineStates(
    vararg states: StateFlow<T>,
    crossinline transform: (Array<T>) -> R,
): Flow<R> = combine(*states) { transform(it) }
