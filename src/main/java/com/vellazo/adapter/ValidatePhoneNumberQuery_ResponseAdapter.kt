/*
 * Converts the response of ValidatePhoneNumberQuery between JSON and its generated Kotlin classes.
 * Data reads the top-level validate_phone_number field and hands its object to
 * Validate_phone_number, which reads five fields into locals and then builds the result. Both
 * objects keep no state, and toJson writes back the same keys in the order of RESPONSE_NAMES.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.ValidatePhoneNumberQuery

object ValidatePhoneNumberQuery_ResponseAdapter {
  object Data : Adapter<ValidatePhoneNumberQuery.Data> {
    /**
     * selectName returns an index into this list, so the position of each name must match the
     * branch number in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("validate_phone_number")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidatePhoneNumberQuery.Data {
      var _validate_phone_number: ValidatePhoneNumberQuery.Validate_phone_number? = null

      // The loop ends on the first selectName result that has no branch. A key that never appears
      // leaves the local null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested object, and nullable() accepts a JSON null, which stays null in
          // Data.
          0 -> _validate_phone_number = Validate_phone_number.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ValidatePhoneNumberQuery.Data(
        validate_phone_number = _validate_phone_number
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ValidatePhoneNumberQuery.Data
    ) {
      writer.name("validate_phone_number")
      Validate_phone_number.obj().nullable().toJson(writer, customScalarAdapters, value.validate_phone_number)
    }
  }

  object Validate_phone_number : Adapter<ValidatePhoneNumberQuery.Validate_phone_number> {
    /**
     * Indexes 0 to 4 pair with the when branches below. Reordering this list without the branches
     * would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("is_valid", "is_unique", "formatted_phone_number", "error_code", "error_message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidatePhoneNumberQuery.Validate_phone_number {
      var _is_valid: Boolean? = null
      var _is_unique: Boolean? = null
      var _formatted_phone_number: String? = null
      var _error_code: String? = null
      var _error_message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter expects a non-null boolean, both here and for is_unique on the next
          // line.
          0 -> _is_valid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _is_unique = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The three string fields use the nullable adapter, so a JSON null is stored as null.
          2 -> _formatted_phone_number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _error_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _error_message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! calls throw NullPointerException when is_valid or is_unique never appeared. For
      // example, {"is_valid":true} with no is_unique fails here, while the three strings may stay
      // null.
      return ValidatePhoneNumberQuery.Validate_phone_number(
        is_valid = _is_valid!!,
        is_unique = _is_unique!!,
        formatted_phone_number = _formatted_phone_number,
        error_code = _error_code,
        error_message = _error_message
      )
    }

    /**
     * Writes all five keys every time, with a null string written as an explicit JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ValidatePhoneNumberQuery.Validate_phone_number
    ) {
      writer.name("is_valid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_valid)

      writer.name("is_unique")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_unique)

      writer.name("formatted_phone_number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formatted_phone_number)

      writer.name("error_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error_code)

      writer.name("error_message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error_message)
    }
  }
}
