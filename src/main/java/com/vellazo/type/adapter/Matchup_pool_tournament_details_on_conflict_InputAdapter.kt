/*
 * Serializes a Matchup_pool_tournament_details_on_conflict input into request JSON. It holds a
 * required constraint, an optional list of update columns and an optional where filter. Parsing it
 * from JSON throws.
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
import com.vellazo.type.Matchup_pool_tournament_details_on_conflict

public object Matchup_pool_tournament_details_on_conflict_InputAdapter :
    Adapter<Matchup_pool_tournament_details_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Matchup_pool_tournament_details_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  public override
      fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Matchup_pool_tournament_details_on_conflict,
  ) {
    // constraint is not Optional, so its key is written on every call and always comes first,
    // through its enum adapter.
    writer.name("constraint")
    matchup_pool_tournament_details_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // Written as a JSON array, with each column passed through the column enum adapter. Absent
      // omits the key.
      matchup_pool_tournament_details_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      // The filter is a nested boolean expression, written inside its own braces by obj().
      Matchup_pool_tournament_details_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}
