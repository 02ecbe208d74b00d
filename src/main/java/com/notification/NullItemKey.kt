/*
 * A key function that returns null for every item it is given.
 */
package com.notification

internal object NullItemKey : (Any) -> Any? {
    override operator fun invoke(item: Any): Any? {
        return null
    }
}
