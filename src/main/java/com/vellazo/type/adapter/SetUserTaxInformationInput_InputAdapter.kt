/*
 * Writes a SetUserTaxInformationInput as JSON with four fields: date, month and year as integers
 * and ssn as a string. No field is optional, so every call emits all four keys in that order, and
 * reading throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.SetUserTaxInformationInput

object SetUserTaxInformationInput_InputAdapter : Adapter<SetUserTaxInformationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetUserTaxInformationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetUserTaxInformationInput
  ) {
    writer.name("date")
    // IntAdapter writes a plain JSON number with no range check here, so month 7 becomes "month":
    // 7.
    IntAdapter.toJson(writer, customScalarAdapters, value.date)
    writer.name("month")
    IntAdapter.toJson(writer, customScalarAdapters, value.month)
    writer.name("year")
    IntAdapter.toJson(writer, customScalarAdapters, value.year)
    writer.name("ssn")
    StringAdapter.toJson(writer, customScalarAdapters, value.ssn)
  }
}
