/*
 * A key lambda that returns null for every item it receives.
 */
package com.vellazo.minigames_profile.presentation

private object MinigamesProfileMatchupsDefaultKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
