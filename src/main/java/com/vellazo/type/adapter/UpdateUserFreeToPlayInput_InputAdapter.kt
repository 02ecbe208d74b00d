/*
 * Serializes the free-to-play user update input to JSON for request variables; it can only write,
 * and reading one back throws. toJson emits only field names and values into an object the caller
 * has already opened, in the order the code lists them. It must therefore run between the caller's
 * beginObject and endObject.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.type.UpdateUserFreeToPlayInput

object UpdateUserFreeToPlayInput_InputAdapter : Adapter<UpdateUserFreeToPlayInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserFreeToPlayInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateUserFreeToPlayInput,
  ) {
    // The three birth-date parts are required Ints and email is a required String, so all four are
    // written on every call with no presence check.
    writer.name("dob_day")
    IntAdapter.toJson(writer, customScalarAdapters, value.dob_day)

    writer.name("dob_month")
    IntAdapter.toJson(writer, customScalarAdapters, value.dob_month)

    writer.name("dob_year")
    IntAdapter.toJson(writer, customScalarAdapters, value.dob_year)

    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    // Optional fields work this way: Absent leaves the key out entirely, while Present(null)
    // writes "first_name": null, so the two cases are not interchangeable.
    if (value.first_name is Optional.Present) {
      writer.name("first_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.first_name)
    }
    if (value.last_name is Optional.Present) {
      writer.name("last_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.last_name)
    }
    if (value.zip is Optional.Present) {
      writer.name("zip")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.zip)
    }
  }
}
