/*
 * Two subtypes, GROUP_VS_GROUP and FREE_FOR_ALL, plus UNKNOWN__ for any other string; type and
 * knownValues list only the two.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_subtype_enum(
  val rawValue: String
) {
  GROUP_VS_GROUP("GROUP_VS_GROUP"),
  FREE_FOR_ALL("FREE_FOR_ALL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "matchup_subtype_enum",
      listOf("GROUP_VS_GROUP", "FREE_FOR_ALL")
    )

    /**
     * "FREE_FOR_ALL" matches exactly, while "free_for_all" falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): matchup_subtype_enum = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    fun knownValues(): Array<matchup_subtype_enum> = arrayOf(GROUP_VS_GROUP, FREE_FOR_ALL)
  }
}
