/*
 * Writes the single id variable of DeleteCreditCardMutation into request JSON. Parsing variables
 * is refused with IllegalStateException.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.DeleteCreditCardMutation

object DeleteCreditCardMutation_VariablesAdapter : Adapter<DeleteCreditCardMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCreditCardMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteCreditCardMutation
  ) {
    writer.name("id")
    // id has no Optional wrapper, so it is written on every call as whatever JSON value AnyAdapter
    // produces for it.
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
