/*
 * Mirrors the select-column enum with the same eight strings, but as the distinct GraphQL enum
 * idcomply_verification_requests_update_column. safeValueOf compares each rawValue to the input in
 * declaration order; an empty or unlisted string yields UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class idcomply_verification_requests_update_column(val rawValue: String) {
  created_at("created_at"),
  id("id"),
  kyc_id("kyc_id"),
  kyc_id_scan_token("kyc_id_scan_token"),
  request_body("request_body"),
  response_body("response_body"),
  result("result"),
  user_id("user_id"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Describes the schema side only, so its list has eight entries while values() in Kotlin
     * returns nine.
     */
    val type: EnumType = EnumType(
          name = "idcomply_verification_requests_update_column",
          values =
          listOf(
              "created_at",
              "id",
              "kyc_id",
              "kyc_id_scan_token",
              "request_body",
              "response_body",
              "result",
              "user_id"
          )
        )

    /**
     * Create instance from raw value.
     */
    fun safeValueOf(rawValue: String): idcomply_verification_requests_update_column =
        values().find { it.rawValue == rawValue } ?: idcomply_verification_requests_update_column.UNKNOWN__

    /**
     * Return all known enum values.
     */
    fun knownValues() = arrayOf(
          created_at,
          id,
          kyc_id,
          kyc_id_scan_token,
          request_body,
          response_body,
          result,
          user_id
    )
  }
}
