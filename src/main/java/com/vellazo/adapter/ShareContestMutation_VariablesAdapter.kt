/*
 * Serializes the variables of ShareContestMutation as JSON. Reading them back is rejected, so the
 * adapter only works in the writing direction.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.ShareContestMutation
import com.vellazo.type.adapter.Social_shares_insert_input_InputAdapter

object ShareContestMutation_VariablesAdapter : Adapter<ShareContestMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShareContestMutation {
    // Decoding is unsupported: every call throws, so this adapter can only be used to write
    // variables.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ShareContestMutation
  ) {
    writer.name("shares")
    // The shares list becomes one JSON array, with each element written as an object by the input
    // adapter. An empty list gives [].
    Social_shares_insert_input_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.shares)
  }
}
