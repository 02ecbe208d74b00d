/*
 * Converts attachment type strings such as "USER" or "COMMENT" into enum constants, and maps
 * anything else to UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class social_attachment_types_enum(
  val rawValue: String,
) {
  COMMENT("COMMENT"),
  CONTEST("CONTEST"),
  SOCIAL_CONNECTION("SOCIAL_CONNECTION"),
  SPONSORED_CONTEST("SPONSORED_CONTEST"),
  USER("USER"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * UNKNOWN__ is scanned too, so the literal string "UNKNOWN__" resolves to UNKNOWN__ by a
     * direct match rather than by the fallback.
     */
    fun safeValueOf(rawValue: String): social_attachment_types_enum =
      social_attachment_types_enum.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    val type = EnumType(
      name = "social_attachment_types_enum",
      values = listOf("COMMENT", "CONTEST", "SOCIAL_CONNECTION", "SPONSORED_CONTEST", "USER")
    )

    fun knownValues(): Array<social_attachment_types_enum> =
        arrayOf(COMMENT, CONTEST, SOCIAL_CONNECTION, SPONSORED_CONTEST, USER)
  }

}
