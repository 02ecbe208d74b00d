/*
 * Maps the two sort priority strings, ALL_GAMES and BY_SCHEDULE, to constants and falls back to
 * UNKNOWN__ for any other string.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class RecommendedPlayersSortPriorityOrder(
  val rawValue: String,
) {
  ALL_GAMES("ALL_GAMES"),
  BY_SCHEDULE("BY_SCHEDULE"),
  /**
   * An enum value that is unknown to this version of the schema.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      name = "RecommendedPlayersSortPriorityOrder",
      values = listOf(
        "ALL_GAMES",
        "BY_SCHEDULE"
      )
    )

    /**
     * Exact, case-sensitive match over all constants; "by_schedule" returns UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): RecommendedPlayersSortPriorityOrder = RecommendedPlayersSortPriorityOrder.values().firstOrNull { it.rawValue == rawValue } ?: RecommendedPlayersSortPriorityOrder.UNKNOWN__

    /**
     * Excludes UNKNOWN__, so its size matches the two names in type.
     */
    public fun knownValues(): Array<RecommendedPlayersSortPriorityOrder> = arrayOf(
      RecommendedPlayersSortPriorityOrder.ALL_GAMES,
      RecommendedPlayersSortPriorityOrder.BY_SCHEDULE
    )
  }
}
