/*
 * Creates a SardineHandlerImpl and runs its Sardine setup before returning it, so callers get a
 * handler that has already tried to initialize. A setup failure is logged, not thrown.
 */
@file:JvmName("SardineHandlerImplKt")

package com.ixroren.sardine_sdk

import android.content.Context

import com.vellazo.logger.LucraLogger

fun createSardineHandler(
    context: Context,
    sardineClientId: String,
    lucraLogger: LucraLogger
): SardineHandler {
    val sardineHandler = SardineHandlerImpl(
        context = context,
        sardineClientId = sardineClientId,
        lucraLogger = lucraLogger
    )
    sardineHandler.setupSardine()
    return sardineHandler
}
