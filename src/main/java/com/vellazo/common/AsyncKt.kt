/*
 * Produces and reshapes Async values in coroutine flows: asyncEmit emits Loading then Success of a
 * block's result, map and asyncMap transform only Success values, safeAsync turns an exception
 * into Fail, and firstCompletion and filterForCompletion keep only items whose complete flag is
 * set.
 */
@file:JvmName("AsyncKt")

package com.vellazo.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

suspend fun <T> FlowCollector<Async<T>>.asyncEmit(emitLoading: Boolean = true, block: suspend () -> T) {
    // If block throws, Loading has already been emitted and no Success follows.
    if (emitLoading) emit(Loading())
    val result = block()
    emit(Success(result))
}

// -----------------------------------
// Async Mappers
// -----------------------------------

fun <T, S> Async<T>.map(map: (T) -> S): Async<S> {
    // Rebuilding Loading drops its flag, so Loading(false) maps to Loading(true).
    return when(this) {
        is Success -> Success(map(this()))
        is Uninitialized -> Uninitialized
        is Loading -> Loading()
        is Fail -> Fail(this.error)
    }
}

suspend inline fun <S, T, C> safeAsync(call: (suspend S.(C) -> T), value: S, value2: C): Async<T> {
    return try {
        Success(value.call(value2))
    } catch (e: Exception) {
        Fail(e)
    }
}

// -----------------------------------
// Flow extensions
// -----------------------------------

suspend fun <T> Flow<Async<T>>.firstCompletion(): Async<T> = first { it.complete }

fun <T, S> Flow<Async<T>>.asyncMap(map: (T) -> S) =
    object: Flow<Async<S>> {
        override suspend fun collect(collector: FlowCollector<Async<S>>) {
            // Each collect of the returned flow collects the upstream again.
            this@asyncMap.collect(AsyncMapCollector(collector, map))
        }
    }


fun <T> Flow<Async<T>>.filterForCompletion() =
    object : Flow<Async<T>> {
        override suspend fun collect(collector: FlowCollector<Async<T>>) {
            this@filterForCompletion.collect(FilterForCompletionCollector(collector))
        }
    }
