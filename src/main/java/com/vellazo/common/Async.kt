package com.vellazo.common

/***
 * Represents the state of fetching an object
 */
sealed class Async<out T>(
    val complete: Boolean,
    val shouldLoad: Boolean,
    private val value: T?
) {
    /**
     * Extension helpers live in the companion, so callers must import them explicitly to use them.
     */
    companion object {
        /*****
         * Success<T> metadata accessors
         ****/

        inline fun <T> Success<*>.setMetadata(metadata: T) {
            this.metadata = metadata
        }

        /**
         * T is not reified, so this cast is unchecked and a wrong T fails later, where the result
         * is used as T.
         */
        @Suppress("UNCHECKED_CAST")
        inline fun <T> Success<*>.getMetadata(): T = metadata as T

        /*****
         * Async<T> pseudo-members
         ****/

        inline val <T> Async<T>.isSuccessful inline get() = this is Success
        inline fun <T> Async<T?>.asSuccess() = this as? Success
        inline fun <T> Async<T>.requireSuccess() = this as Success<T>
        inline val <T> Async<T>.isLoading inline get() = this is Loading
        inline val <T> Async<T>.isFail inline get() = this is Fail
        /**
         * A Success holding null also counts here.
         */
        inline val <T> Async<T>.isFailOrNullValue inline get() = this is Fail || this() == null
        inline fun <T> Async<T?>.asFail() = this as? Fail<T>
        inline val <T> Async<T>.isUninitialized inline get() = this is Uninitialized
        /**
         * Complete means Success or Fail.
         */
        inline val <T> Async<T>.isComplete inline get() = this !is Incomplete
        inline val <T> Async<T>.isIncomplete inline get() = this is Incomplete

        inline fun <T> Async<T>.isSuccessful(expectedType: T) = isSuccessful && this() == expectedType

        // The same helpers in call form, as Async.asSuccess(value) and the like.
        @JvmName("asSuccessOf") fun <T> asSuccess(async: Async<T?>) = async.asSuccess()
        @JvmName("isSuccessfulOf") fun <T> isSuccessful(async: Async<T>) = async.isSuccessful
        @JvmName("isLoadingOf") fun <T> isLoading(async: Async<T>) = async.isLoading
        @JvmName("isCompleteOf") fun <T> isComplete(async: Async<T>) = async.isComplete
    }

    /*****
     * Async<T> members
     ****/
    open operator fun invoke(): T? = value
}

data class Success<out T>(val value: T) : Async<T>(true, false, value) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var metadata: Any? = null

    override operator fun invoke(): T = value
}


sealed class Incomplete<out T>(shouldLoad: Boolean) : Async<T>(false, shouldLoad, null)
object Uninitialized : Incomplete<Nothing>(true)

/***
 * Represents an [Incomplete] [Async].
 *
 * @param shouldLoad Set this to false if you are passing a [Loading] directly into state that
 * already has the load process started
 */
class Loading<out T>(shouldLoad: Boolean = true) : Incomplete<T>(shouldLoad)
