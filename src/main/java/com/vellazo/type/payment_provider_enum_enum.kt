/*
 * Maps the three payment providers named in the wire data to constants, with UNKNOWN__ for any
 * provider string not listed.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * The payment provider
 */
enum class payment_provider_enum_enum(val rawValue: String) {
  Aerosync("Aerosync"),
  NMI("NMI"),
  Nuvei("Nuvei"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "payment_provider_enum_enum",
      values = listOf("Aerosync", "NMI", "Nuvei")
    )

    /**
     * The match is case-sensitive: "nmi" or "Nmi" returns UNKNOWN__, and only "NMI" returns NMI.
     */
    fun safeValueOf(rawValue: String): payment_provider_enum_enum = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__

    fun knownValues(): Array<payment_provider_enum_enum> = arrayOf(
        Aerosync,
        NMI,
        Nuvei,
       )
  }
}
