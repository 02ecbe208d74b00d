/*
 * Converts the response of VerifyUserIDComplyMutation between JSON and generated Kotlin classes.
 * Data reads the verify_user_idcomply field and delegates its object to Verify_user_idcomply,
 * which collects five fields into locals before building the result. Only verified must be
 * present; the other four may be missing or null. toJson writes the keys in the order of
 * RESPONSE_NAMES.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.VerifyUserIDComplyMutation

object VerifyUserIDComplyMutation_ResponseAdapter {
  object Data : Adapter<VerifyUserIDComplyMutation.Data> {
    /**
     * The single entry is index 0 for selectName, matching the only branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("verify_user_idcomply")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyUserIDComplyMutation.Data {
      var _verify_user_idcomply: VerifyUserIDComplyMutation.Verify_user_idcomply? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing key leaves verify_user_idcomply null in the returned Data.
          0 -> _verify_user_idcomply = Verify_user_idcomply.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return VerifyUserIDComplyMutation.Data(
        verify_user_idcomply = _verify_user_idcomply
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VerifyUserIDComplyMutation.Data
    ) {
      writer.name("verify_user_idcomply")
      Verify_user_idcomply.obj().nullable().toJson(writer, customScalarAdapters, value.verify_user_idcomply)
    }
  }

  object Verify_user_idcomply : Adapter<VerifyUserIDComplyMutation.Verify_user_idcomply> {
    /**
     * Positions 0 to 4 must line up with the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("verified", "error_code", "error_message", "should_scan_id", "query_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyUserIDComplyMutation.Verify_user_idcomply {
      var _verified: Boolean? = null
      var _error_code: String? = null
      var _error_message: String? = null
      var _should_scan_id: Boolean? = null
      var _query_id: String? = null

      // Reading ends on the first selectName result with no branch. Fields not seen by then keep
      // their initial null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _verified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _error_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _error_message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike verified, should_scan_id uses the nullable Boolean adapter, so a JSON null here
          // is kept as null.
          3 -> _should_scan_id = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _query_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // verified!! throws NullPointerException when the key never appeared. For example, a body
      // with only error_code and error_message fails here.
      return VerifyUserIDComplyMutation.Verify_user_idcomply(
        verified = _verified!!,
        error_code = _error_code,
        error_message = _error_message,
        should_scan_id = _should_scan_id,
        query_id = _query_id
      )
    }

    /**
     * Writes all five keys, including nulls, so a missing optional field is written back as an
     * explicit null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VerifyUserIDComplyMutation.Verify_user_idcomply
    ) {
      writer.name("verified")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.verified)

      writer.name("error_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error_code)

      writer.name("error_message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error_message)

      writer.name("should_scan_id")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.should_scan_id)

      writer.name("query_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.query_id)
    }
  }
}
