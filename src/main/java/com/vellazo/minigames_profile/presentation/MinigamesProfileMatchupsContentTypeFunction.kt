/*
 * Adapts a per-item content-type lambda into a lookup by index over the given list.
 */
package com.vellazo.minigames_profile.presentation

private class MinigamesProfileMatchupsContentTypeFunction(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
