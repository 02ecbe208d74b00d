/*
 * Turns a per-item key lambda into a lookup by index over items.
 */
package com.vellazo.minigames_profile.presentation

private class MinigamesProfileMatchupsKeyFunction(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
