/*
 * Writes the single default_card_id variable of SetDefaultCreditCardMutation; decoding variables
 * throws IllegalStateException.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.SetDefaultCreditCardMutation

object SetDefaultCreditCardMutation_VariablesAdapter : Adapter<SetDefaultCreditCardMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetDefaultCreditCardMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetDefaultCreditCardMutation
  ) {
    writer.name("default_card_id")
    // default_card_id is typed Any and is not Optional, so it is written on every call in whatever
    // JSON form AnyAdapter picks from its runtime type.
    AnyAdapter.toJson(writer, customScalarAdapters, value.default_card_id)
  }
}
