@file:JvmName("HomeFilterStateKt")

package com.vellazo.featured_games_flow.state.mvi

/**
 * Pure helpers that flip one value in a [FilterSelection].
 */
fun FilterSelection.toggleGame(gameId: String): FilterSelection = copy(
    selectedGameIds = if (gameId in selectedGameIds) {
        selectedGameIds - gameId
    } else {
        // New ids go to the end, so chip order follows selection order.
        selectedGameIds + gameId
    },
)

/**
 * SINGLE_SELECT keeps at most one tag per group. Picking a tag drops the group's other tags, and
 * picking the selected one clears the group. With group {a, b} and [a, x] selected, toggling b
 * gives [x, b].
 */
fun FilterSelection.toggleTag(tagId: String, group: TenantCustomField): FilterSelection =
    when (group.fieldType) {
        TagFieldType.SINGLE_SELECT -> {
            val groupIds = group.options.map { it.id }.toSet()
            val wasSelected = tagId in selectedTagIds
            val withoutGroup = selectedTagIds.filterNot { it in groupIds }
            copy(selectedTagIds = if (wasSelected) withoutGroup else withoutGroup + tagId)
        }
        TagFieldType.MULTI_SELECT -> copy(
            selectedTagIds = if (tagId in selectedTagIds) {
                selectedTagIds - tagId
            } else {
                selectedTagIds + tagId
            },
        )
    }

/** True for the dedicated featured-games scroller row: it carries a big card with a tournament. */
val FeaturedGameRow.isFeaturedScrollRow: Boolean
    get() = items.any { it.type == "BIG" && it.tournament != null }
