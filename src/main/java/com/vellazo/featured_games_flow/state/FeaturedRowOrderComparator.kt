/*
 * Orders elements by their FeaturedGameRow order value, ascending; any element that is not a
 * FeaturedGameRow fails the cast.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.featured_games_flow.state.mvi.FeaturedGameRow
import kotlin.comparisons.compareValues

class FeaturedRowOrderComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues(
        (o1 as FeaturedGameRow).order,
        (o2 as FeaturedGameRow).order,
    )
}
