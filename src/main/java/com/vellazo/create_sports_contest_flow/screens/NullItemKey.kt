/*
 * Key function that ignores its item and returns null for every input.
 */
package com.vellazo.create_sports_contest_flow.screens

object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
