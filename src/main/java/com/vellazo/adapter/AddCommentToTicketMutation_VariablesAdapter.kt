/*
 * Writes the variables of AddCommentToTicketMutation as JSON: one "params" entry, whose value is
 * serialized by the comment input adapter.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.AddCommentToTicketMutation
import com.vellazo.type.adapter.SupportAddCommentToTicketInput_InputAdapter

object AddCommentToTicketMutation_VariablesAdapter : Adapter<AddCommentToTicketMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddCommentToTicketMutation {
    // Variables are only ever written, so reading them back is rejected with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddCommentToTicketMutation
  ) {
    // Writes into a variables object the caller has already opened. obj() nests params as its own
    // JSON object.
    writer.name("params")
    SupportAddCommentToTicketInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
