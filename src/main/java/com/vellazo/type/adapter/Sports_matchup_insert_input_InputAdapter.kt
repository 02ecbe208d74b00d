/*
 * Serializes the values for inserting one matchup row into GraphQL variables JSON, writing only
 * the fields the caller set. Unlike the filter adapter, each value is a plain column value rather
 * than a comparison object, so there are no nested obj() adapters. Timestamp, uuid and numeric
 * columns pass through NullableAnyAdapter, the booleans and the integer interval use typed
 * nullable adapters, and status goes through its enum adapter.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.Sports_matchup_insert_input

internal object Sports_matchup_insert_input_InputAdapter : Adapter<Sports_matchup_insert_input> {
  /**
   * Insert values are only sent to the server, so reading one from JSON is rejected with
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sports_matchup_insert_input = throw IllegalStateException("Input type used in output position")

  /**
   * Emits name/value pairs without opening an object, so the caller supplies the surrounding
   * braces. An Optional.Absent field is left out entirely, whereas Present(null) sends an explicit
   * null for that key.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sports_matchup_insert_input,
  ) {
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      // NullableAnyAdapter writes the value according to its runtime type rather than through a
      // typed scalar adapter.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.created_by_user_id is Optional.Present) {
      writer.name("created_by_user_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_by_user_id)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.is_archive is Optional.Present) {
      writer.name("is_archive")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is_archive)
    }
    if (value.is_live is Optional.Present) {
      writer.name("is_live")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is_live)
    }
    if (value.is_public is Optional.Present) {
      writer.name("is_public")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is_public)
    }
    if (value.spread is Optional.Present) {
      writer.name("spread")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.spread)
    }
    if (value.start_interval is Optional.Present) {
      writer.name("start_interval")
      // start_interval is the only integer column here, written with the nullable Int adapter.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.start_interval)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      // The enum adapter is not nullable on its own, so nullable() is added to let Present(null)
      // write JSON null.
      contest_status_types_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if (value.wager_amount is Optional.Present) {
      writer.name("wager_amount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.wager_amount)
    }
  }
}
