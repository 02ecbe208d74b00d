/*
 * Maps every item to a null key, whatever its type.
 */
package com.vellazo.minigames_home.presentation

object TournamentsListNoKey : (Any?) -> Nothing? {
    override operator fun invoke(item: Any?): Nothing? = null
}
