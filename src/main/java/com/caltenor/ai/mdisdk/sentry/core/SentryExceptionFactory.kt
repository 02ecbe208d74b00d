/*
 * Turns a throwable and its chain of causes into a list of SentryException records. Each record
 * holds a frame list from SentryStackTraceFactory, the simple type, the package as module, the
 * message and the current thread's ID. The deepest cause comes first in the list.
 */
package com.caltenor.ai.mdisdk.sentry.core

import com.caltenor.ai.mdisdk.sentry.core.protocol.SentryException
import com.caltenor.ai.mdisdk.sentry.core.protocol.SentryStackTrace
import java.util.ArrayDeque

class SentryExceptionFactory(
    private val sentryStackTraceFactory: SentryStackTraceFactory,
) {

    fun buildExceptions(throwable: Throwable): ArrayList<SentryException> {
        val exceptions = ArrayDeque<SentryException>()
        // Stops the loop when a cause chain loops back on itself, since add returns false for a
        // throwable already seen.
        val visited = HashSet<Throwable>()

        var currentThrowable: Throwable? = throwable

        while (currentThrowable != null && visited.add(currentThrowable)) {
            // This is the thread calling buildExceptions, so every entry gets the same ID. Under
            // SentryReporter it is the reporter's background thread.
            val currentThread: Thread? = Thread.currentThread()

            var errorType: String
            val throwablePackage = currentThrowable.javaClass.getPackage()
            var exceptionPackageName: String? = null
            if (throwablePackage != null) {
                // Removes the package prefix: java.io.IOException becomes IOException, and
                // com.a.Outer$Inner becomes Outer$Inner. With no package, the full name is kept.
                errorType = currentThrowable.javaClass.name.replace(throwablePackage.name + ".", "")
                exceptionPackageName = throwablePackage.name
            } else {
                errorType = currentThrowable.javaClass.name
            }
            val errorMessage = currentThrowable.message

            val exception = SentryException()
            val stacktrace = SentryStackTrace()
            stacktrace.frames = sentryStackTraceFactory.buildFrames(currentThrowable.stackTrace)
            if (currentThread != null) {
                exception.setThreadId(currentThread.id)
            }
            exception.setStacktrace(stacktrace)


            // type
            exception.setType(errorType)

            // mechanism
            exception.clearMechanism() // in case there is some stuff that got set
            exception.setModule(exceptionPackageName)
            exception.setValue(errorMessage)
            // Prepending reverses the chain. A with cause B produces [B, A].
            exceptions.addFirst(exception)
            currentThrowable = currentThrowable.cause
        }

        return ArrayList(exceptions)
    }
}
