package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class VerificationProcedure(
  val rawValue: String
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "VerificationProcedure",
      listOf()
    )

    fun safeValueOf(rawValue: String): VerificationProcedure = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    fun knownValues(): Array<VerificationProcedure> = arrayOf()
  }
}
