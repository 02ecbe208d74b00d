/*
 * Serializes a Matchup_tags_insert_input row for a GraphQL insert, and throws if asked to read
 * one. Only fields whose Optional is Present are written. The id fields go out through
 * NullableAnyAdapter as whatever value they hold. The matchup and tag fields go through
 * object-relationship insert adapters that describe nested rows.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.Matchup_tags_insert_input

// AUTO-GENERATED FILE. DO NOT MODIFY.

object Matchup_tags_insert_input_InputAdapter : Adapter<Matchup_tags_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_tags_insert_input  {
    // Reading an input type back from a response is not supported.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Matchup_tags_insert_input) {
    if (value.matchup is Optional.Present) {
      writer.name("matchup")
      // A nested matchup insert, where obj() encloses the nested adapter's fields in their own
      // JSON object.
      Matchup_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.matchup)
    }
    if (value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      // NullableAnyAdapter writes whatever value is held, and writes null when the Present value
      // is null.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.matchup_id)
    }
    if (value.tag is Optional.Present) {
      writer.name("tag")
      Tenant_tags_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tag)
    }
    if (value.tenant_tag_id is Optional.Present) {
      writer.name("tenant_tag_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.tenant_tag_id)
    }
  }
}
