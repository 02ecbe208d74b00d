/*
 * Defines the contest sort options, each carrying its display label, and lets callers list them in
 * declaration order, optionally without the amount sorts, or map a label back to an option.
 */
package com.vellazo.sports_contests

enum class ContestSortItem(val value: String) {
    AT_STAKE_LOW_TO_HIGH("Amount: Low to High"),
    AT_STAKE_HIGH_TO_LOW("Amount: High to Low"),
    NEWEST_TO_OLDEST("Newest to Oldest"),
    STARTING_SOONEST("Starting Soonest");

    companion object {
        fun asList(omitAmountSortItems: Boolean = false): List<ContestSortItem> {
            val items = entries.toMutableList()
            if (omitAmountSortItems) {
                items.remove(ContestSortItem.AT_STAKE_LOW_TO_HIGH)
                items.remove(ContestSortItem.AT_STAKE_HIGH_TO_LOW)
            }
            return items
        }
        /**
         * Matching against the label is exact and case-sensitive, so an unknown label gives null.
         */
        fun from(value: String): ContestSortItem? = entries.firstOrNull { it.value == value }
    }
}
