package com.vellazo.common

/**
 * Represents an asynchronous operation that is loading with no information about the progress
 *
 * @property value optional value that you want to keep through loading
 */

data class Loading<T>(private val value: T? = null) : Incomplete, Async<T>(upToDate = false, complete = false, value = value)
