/*
 * Describes a page window and derives where the following page starts.
 */
package com.vellazo.featured_games_flow.data.forge

data class RailPagination(
    val limit: Int,
    val offset: Int,
    val total: Int,
) {
    val nextOffset: Int?
        get() {
            val next = offset + limit
            // limit 20, offset 40, total 50 gives 60, not below 50, so null.
            return next.takeIf { it < total }
        }
}
