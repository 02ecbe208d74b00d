/*
 * Writes the dob_day, dob_month and dob_year variables of VerifyUserIDComplyMutation as JSON for
 * the request. fromJson throws, since variables are only serialized.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.VerifyUserIDComplyMutation

object VerifyUserIDComplyMutation_VariablesAdapter : Adapter<VerifyUserIDComplyMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyUserIDComplyMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VerifyUserIDComplyMutation
  ) {
    // All three are plain Ints, written on every call in day, month, year order. No range check is
    // made here, so a value such as 0 or 13 goes out as is.
    writer.name("dob_day")
    IntAdapter.toJson(writer, customScalarAdapters, value.dob_day)
    writer.name("dob_month")
    IntAdapter.toJson(writer, customScalarAdapters, value.dob_month)
    writer.name("dob_year")
    IntAdapter.toJson(writer, customScalarAdapters, value.dob_year)
  }
}
