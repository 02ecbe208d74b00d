/*
 * Converts the JSON response of the combined user update and ID verification mutation to and from
 * Kotlin objects. The outer Data adapter reads the single top-level field and hands its nested
 * object to the inner adapter. The inner adapter collects five fields, matching each by its
 * position in its RESPONSE_NAMES list. Writing takes the same route in reverse and emits every
 * field name, even when its value is null.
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
import com.vellazo.UpdateUserAndVerifyUserIdComplyMutation

object UpdateUserAndVerifyUserIdComplyMutation_ResponseAdapter {
  object Data : Adapter<UpdateUserAndVerifyUserIdComplyMutation.Data> {
    /**
     * The position of each name here is the branch number that fromJson matches, so reordering
     * this list means reordering the when branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "update_user_and_verify_idcomply"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserAndVerifyUserIdComplyMutation.Data {
      var update_user_and_verify_idcomply: UpdateUserAndVerifyUserIdComplyMutation.Update_user_and_verify_idcomply? = null

      // Reads fields until selectName returns an index outside the list. If the top-level field
      // never appears, the result stays null, which this nullable field allows.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around the inner adapter, so the inner
          // fromJson reads only fields. nullable() lets a JSON null become a Kotlin null instead
          // of failing.
          0 -> update_user_and_verify_idcomply = Update_user_and_verify_idcomply.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateUserAndVerifyUserIdComplyMutation.Data(
        update_user_and_verify_idcomply = update_user_and_verify_idcomply
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateUserAndVerifyUserIdComplyMutation.Data,
    ) {
      writer.name("update_user_and_verify_idcomply")
      // Uses the same wrapping as reading, so a null value is written as an explicit JSON null
      // rather than being skipped.
      Update_user_and_verify_idcomply.obj().nullable().toJson(writer, customScalarAdapters, value.update_user_and_verify_idcomply)
    }
  }

  object Update_user_and_verify_idcomply : Adapter<UpdateUserAndVerifyUserIdComplyMutation.Update_user_and_verify_idcomply> {
    val RESPONSE_NAMES: List<String> = listOf(
      "verified",
      "error_code",
      "error_message",
      "should_scan_id",
      "query_id"
    )

    /**
     * Fields may arrive in any order and are held in locals until the end. If a name appears
     * twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserAndVerifyUserIdComplyMutation.Update_user_and_verify_idcomply {
      var verified: Boolean? = null
      var error_code: String? = null
      var error_message: String? = null
      var should_scan_id: Boolean? = null
      var query_id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // verified goes through the non-null BooleanAdapter, so a JSON null here fails while
          // reading; the other four fields accept null.
          0 -> verified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> error_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> error_message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> should_scan_id = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> query_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If verified never appeared, the !! throws a NullPointerException. For example, a response
      // with only error_code and error_message cannot be built, while any missing optional fields
      // simply stay null.
      return UpdateUserAndVerifyUserIdComplyMutation.Update_user_and_verify_idcomply(
        verified = verified!!,
        error_code = error_code,
        error_message = error_message,
        should_scan_id = should_scan_id,
        query_id = query_id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateUserAndVerifyUserIdComplyMutation.Update_user_and_verify_idcomply,
    ) {
      // All five names are written in a fixed order whatever their values, so null values appear
      // as JSON nulls.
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
