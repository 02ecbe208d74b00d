/*
 * Single shared key function that returns null for any item.
 */
package com.vellazo.create_sports_contest_flow.screens

private object NullListItemKey : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
