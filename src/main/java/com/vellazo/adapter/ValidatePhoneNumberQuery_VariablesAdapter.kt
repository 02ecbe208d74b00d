/*
 * Writes the phone_number variable of ValidatePhoneNumberQuery as JSON for the request. fromJson
 * always throws, as this adapter only serializes variables.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.ValidatePhoneNumberQuery

object ValidatePhoneNumberQuery_VariablesAdapter : Adapter<ValidatePhoneNumberQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidatePhoneNumberQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ValidatePhoneNumberQuery
  ) {
    // The key is always written because the variable is not wrapped in Optional, and StringAdapter
    // needs a non-null String value.
    writer.name("phone_number")
    StringAdapter.toJson(writer, customScalarAdapters, value.phone_number)
  }
}
