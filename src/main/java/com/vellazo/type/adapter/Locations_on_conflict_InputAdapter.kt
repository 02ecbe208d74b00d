/*
 * Serializes the on-conflict clause of a locations insert. The constraint is always written, then
 * update_columns and the where filter only when they are Present. The where filter reuses
 * Locations_bool_exp_InputAdapter wrapped in obj(), so its conditions nest as a JSON object inside
 * this one. Parsing is refused.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Locations_on_conflict

object Locations_on_conflict_InputAdapter : Adapter<Locations_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Locations_on_conflict = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Locations_on_conflict) {
    val innerLocations_constraint_ResponseAdapter = locations_constraint_ResponseAdapter

    val innerLocations_update_column_ResponseAdapter = locations_update_column_ResponseAdapter

    // list() writes update_columns as a JSON array with one element per column, each passed
    // through the update-column adapter.
    val innerInnerLocations_update_column_ResponseAdapter =
        innerLocations_update_column_ResponseAdapter.list()

    val innerLocations_bool_exp_InputAdapter = Locations_bool_exp_InputAdapter.obj(false)


    // constraint is not Optional, so it is written on every call with no presence check.
    writer.name("constraint")
    innerLocations_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)

    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      innerInnerLocations_update_column_ResponseAdapter.present()
          .toJson(writer, customScalarAdapters, value.update_columns)
    }

    if (value.where is Optional.Present) {
      writer.name("where")
      innerLocations_bool_exp_InputAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.where)
    }

  }
}
