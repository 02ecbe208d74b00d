/*
 * Maps raw API key type strings to enum constants, falling back to UNKNOWN__ for any string the
 * schema does not define.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class ApiKeyTypeEnum(
  val rawValue: String
) {
  BACKEND("BACKEND"),
  MOBILE("MOBILE"),
  WEB("WEB"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is absent from this list and exists only on the client side.
     */
    val type: EnumType = EnumType(
      name = "ApiKeyTypeEnum",
      listOf(
        "BACKEND",
        "MOBILE",
        "WEB"
      )
    )

    /**
     * The lookup is exact and case-sensitive, so "mobile" returns UNKNOWN__ rather than MOBILE.
     */
    fun safeValueOf(rawValue: String): ApiKeyTypeEnum = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * All values except UNKNOWN__.
     */
    fun knownValues(): Array<ApiKeyTypeEnum> = arrayOf(
      BACKEND,
      MOBILE,
      WEB
    )
  }
}
