/*
 * Writes the single social_share_id variable of SendReminderMutation; reading variables back
 * throws IllegalStateException.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.SendReminderMutation

object SendReminderMutation_VariablesAdapter : Adapter<SendReminderMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendReminderMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SendReminderMutation
  ) {
    writer.name("social_share_id")
    // The id is typed Any, so AnyAdapter writes it according to its runtime type, for example an
    // Int as a JSON number and a String as a JSON string.
    AnyAdapter.toJson(writer, customScalarAdapters, value.social_share_id)
  }
}
