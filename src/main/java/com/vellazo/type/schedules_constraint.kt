package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * The only named constraint is the primary key on schedules.
 */
enum class schedules_constraint(val rawValue: String) {
  /**
   * unique or primary key constraint
   */
  schedules_pkey("schedules_pkey"),
  /**
   * An enum value that was never defined in the schema or the parser is outdated
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "schedules_constraint",
        listOf("schedules_pkey")
    )
    
    /**
     * Only "schedules_pkey" resolves to a real entry. Every other string, empty included, returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): schedules_constraint = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
    
    fun knownValues(): Array<schedules_constraint> = arrayOf(schedules_pkey)
  }
}
