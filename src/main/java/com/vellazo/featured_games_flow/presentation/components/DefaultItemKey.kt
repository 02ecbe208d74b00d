/*
 * A key function that returns null for every item.
 */
package com.vellazo.featured_games_flow.presentation.components

private object DefaultItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
