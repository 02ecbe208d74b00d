/*
 * Contract for mapping any caught Throwable to a displayable ErrorEntity.
 */
package com.vellazo.common

interface ExceptionHandler {
    fun getError(throwable: Throwable): ErrorEntity
}
