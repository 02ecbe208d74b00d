/*
 * Supplies the current wall-clock time in epoch milliseconds as a Long-returning function object.
 */
package com.vellazo.data.util.velvetec

object VelveTecHandlerImpl1 : () -> Long {
    override fun invoke(): Long {
        return System.currentTimeMillis()
    }
}
