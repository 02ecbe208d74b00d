/*
 * Serializes a matchup location record to insert into the fields of a JSON object for a GraphQL
 * mutation, and throws if asked to read one. Scalar columns go through NullableAnyAdapter. The
 * location and matchup relations go through obj()-wrapped object-relation insert adapters, so a
 * related row can be nested in the same request.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Matchup_locations_insert_input

// @Input
internal object Matchup_locations_insert_input_InputAdapter : Adapter<Matchup_locations_insert_input> {

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_locations_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  @Suppress("NAME_SHADOWING")
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Matchup_locations_insert_input
  ) {
    // Only Present fields are written: Absent ones send no key at all, while Present(null) sends
    // an explicit null.
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.location is Optional.Present) {
      writer.name("location")
      Locations_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.location)
    }
    if (value.location_id is Optional.Present) {
      writer.name("location_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.location_id)
    }
    // The matchup object-relation adapter can carry a whole nested matchup insert. It is not
    // checked against matchup_id, so both keys are sent when both are Present.
    if (value.matchup is Optional.Present) {
      writer.name("matchup")
      Matchup_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.matchup)
    }
    if (value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.matchup_id)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
