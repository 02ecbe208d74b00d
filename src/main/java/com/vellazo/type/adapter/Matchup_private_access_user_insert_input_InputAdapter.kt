/*
 * Writes an insert input for matchup private access user rows as GraphQL variable JSON, and
 * reading is unsupported. Only Optional.Present fields produce a key, in the fixed order of the
 * checks below. Scalar columns go through an untyped adapter. The matchup and user fields carry
 * nested insert objects for related rows, each written by its own relation input adapter.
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
import com.vellazo.type.Matchup_private_access_user_insert_input

public object Matchup_private_access_user_insert_input_InputAdapter : Adapter<Matchup_private_access_user_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_private_access_user_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_private_access_user_insert_input,
  ) {
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      // NullableAnyAdapter takes the value untyped, so a timestamp or id goes out in whatever JSON
      // form its runtime type gives. A null inside Present becomes JSON null.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.matchup is Optional.Present) {
      writer.name("matchup")
      // A relation insert is a nested object, so obj() supplies the braces around the fields that
      // the relation adapter writes. Present(null) writes "matchup": null rather than dropping the
      // key.
      Matchup_obj_rel_insert_input_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.matchup)
    }
    if (value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.matchup_id)
    }
    if (value.user is Optional.Present) {
      writer.name("user")
      Users_obj_rel_insert_input_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.user)
    }
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.user_id)
    }
  }
}
