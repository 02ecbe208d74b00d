package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * There are four server statuses, plus UNKNOWN__ for anything the server sends that is not listed
 * here.
 */
enum class schedule_status_types_enum(val rawValue: String) {
  CANCELED("CANCELED"),
  COMPLETED("COMPLETED"),
  IN_PROGRESS("IN_PROGRESS"),
  PENDING("PENDING"),
  /**
   * An enum value that was never defined in the schema or the parser is outdated
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "schedule_status_types_enum", listOf(
        "CANCELED", "COMPLETED", "IN_PROGRESS",
        "PENDING"
      )
    )
    
    /**
     * A status added later, or a case mismatch such as "canceled", becomes UNKNOWN__. Callers
     * therefore need a branch for it.
     */
    fun safeValueOf(rawValue: String): schedule_status_types_enum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    
    fun knownValues(): Array<schedule_status_types_enum> = arrayOf(CANCELED, COMPLETED,
        IN_PROGRESS, PENDING)
  }
}
