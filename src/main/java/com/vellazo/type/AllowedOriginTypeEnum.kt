/*
 * Maps raw origin-type strings from the server to enum constants, with UNKNOWN__ absorbing any
 * value the schema does not list.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class AllowedOriginTypeEnum(
  val rawValue: String
) {
  ANDROID("ANDROID"),
  IOS("IOS"),
  WEB("WEB"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema type lists only the three server values, not UNKNOWN__.
     */
    val type: EnumType = EnumType(
      name = "AllowedOriginTypeEnum",
      listOf(
        "ANDROID",
        "IOS",
        "WEB"
      )
    )

    /**
     * The match is exact and case-sensitive, so "android" falls through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AllowedOriginTypeEnum = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * All values except UNKNOWN__.
     */
    fun knownValues(): Array<AllowedOriginTypeEnum> = arrayOf(
      ANDROID,
      IOS,
      WEB
    )
  }
}
