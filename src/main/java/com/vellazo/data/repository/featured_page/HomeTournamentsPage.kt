/*
 * Holds one page of home tournaments as a raw JSON string, along with a nullable offset for
 * requesting the next page.
 */
package com.vellazo.data.repository.featured_page

data class HomeTournamentsPage(
    val itemsJson: String,
    val nextOffset: Int?
)
