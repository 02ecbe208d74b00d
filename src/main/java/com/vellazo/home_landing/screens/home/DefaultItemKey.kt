/*
 * A singleton function that maps any argument to a null key.
 */
package com.vellazo.home_landing.screens.home

private object DefaultItemKey : Function1<Any?, Nothing?> {
    override fun invoke(it: Any?): Nothing? = null
}
