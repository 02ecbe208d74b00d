/*
 * Serializes the on-conflict clause for metric and player-position inserts into JSON fields, and
 * reading one back throws. constraint is written first with no check, then update_columns and
 * where only when Present, the same shape as the comparison-types clause.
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
import com.vellazo.type.Metrics_player_positions_on_conflict

public object Metrics_player_positions_on_conflict_InputAdapter :
    Adapter<Metrics_player_positions_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Metrics_player_positions_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Metrics_player_positions_on_conflict,
  ) {
    writer.name("constraint")
    metrics_player_positions_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // update_columns has no nullable() layer, so a Present value must be a non-null list of
      // column enums, written as a JSON array.
      metrics_player_positions_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      // where reuses the player-position filter adapter, so the condition follows the same field
      // rules as any other filter on these rows.
      Metrics_player_positions_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}
