/*
 * Writes the redirect_url variable of VerifyUserScanStartOutputMutation as JSON for the request.
 * fromJson throws because variables are only serialized.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.VerifyUserScanStartOutputMutation

object VerifyUserScanStartOutputMutation_VariablesAdapter : Adapter<VerifyUserScanStartOutputMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyUserScanStartOutputMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VerifyUserScanStartOutputMutation
  ) {
    // The key is always written because the variable is not wrapped in Optional, and StringAdapter
    // needs a non-null String.
    writer.name("redirect_url")
    StringAdapter.toJson(writer, customScalarAdapters, value.redirect_url)
  }
}
