/*
 * Orders featured game rows ascending by their order field; rows with equal orders compare as
 * zero, so a stable sort keeps their input order.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.featured_games_flow.state.mvi.FeaturedGameRow

import kotlin.comparisons.compareValues

internal class FeaturedGameRowOrderComparator : Comparator<FeaturedGameRow> {
    override fun compare(a: FeaturedGameRow, b: FeaturedGameRow): Int =
        compareValues(a.order, b.order)
}
