/*
 * Turns an insert row for integration requests into GraphQL input JSON. Only columns marked
 * Present are written, so unset columns are left out and Present(null) sends an explicit null.
 * Most columns go through NullableAnyAdapter, so their JSON shape follows the runtime type of the
 * value held, while tenant_id and type are always strings. The games_matchup field embeds a nested
 * insert for the related matchup through its own adapter, wrapped in obj().
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Tenant_integration_requests_insert_input

object Tenant_integration_requests_insert_input_InputAdapter : Adapter<Tenant_integration_requests_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tenant_integration_requests_insert_input {
    // Always throws IllegalStateException, because insert rows are only written.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Tenant_integration_requests_insert_input,
  ) {
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      // Timestamp, UUID and JSON columns are typed as Any here, so NullableAnyAdapter writes
      // whatever value is held: a Map becomes a JSON object and a String becomes a JSON string.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.data is Optional.Present) {
      writer.name("data")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.data)
    }
    if (value.games_matchup is Optional.Present) {
      writer.name("games_matchup")
      // This is a nested relation insert: obj() puts braces around the matchup insert adapter's
      // fields, and nullable() allows Present(null).
      Games_matchup_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.games_matchup)
    }
    if (value.games_matchup_id is Optional.Present) {
      writer.name("games_matchup_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.games_matchup_id)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.matchup_id)
    }
    if (value.req_body is Optional.Present) {
      writer.name("req_body")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.req_body)
    }
    if (value.req_query is Optional.Present) {
      writer.name("req_query")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.req_query)
    }
    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      // tenant_id and type use NullableStringAdapter, so they are written only as JSON strings or
      // null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tenant_id)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.type)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
