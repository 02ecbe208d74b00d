package com.vellazo.common

import java.util.Arrays

/**
 * Represents the operation resulting in an exception. The exception itself is provided in [error].
 *
 * Use [errorEntity] to provide more user-friendly error information.
 *
 * [value] represent a value that can be cached.
 *
 */
data class Fail<T>(
    val error: Throwable,
    val errorEntity: ErrorEntity = ErrorEntity.Generic(
        message = error.message ?: "Error entity not provided, using generic error",
        throwable = error,
    ),
    private val value: T? = null,
) : Async<T>(complete = true, shouldLoad = true, value) {

    /**
     * Throwable equality is identity, so two failures match by class, message and first stack
     * frame; value is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Fail<*>) return false
        val (_error, _errorEntity) = other
        return (error::class == _error::class &&
                error.message == _error.message &&
                error.stackTrace.firstOrNull() == _error.stackTrace.firstOrNull()) &&
                errorEntity == _errorEntity
    }

    /**
     * Hashes the same fields equals compares, so equal failures hash alike.
     */
    override fun hashCode(): Int {
        return Arrays.hashCode(
            arrayOf(error::class, error.message, error.stackTrace.firstOrNull(), errorEntity)
        )
    }

}
