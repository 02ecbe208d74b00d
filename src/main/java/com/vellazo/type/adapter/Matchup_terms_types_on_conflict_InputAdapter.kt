/*
 * Serializes the on-conflict clause for terms types into request JSON and refuses decoding. The
 * constraint key is written unconditionally, and update_columns and where follow only when
 * Present. The where filter reuses the terms-types boolean expression adapter, so its nested _and,
 * _or and _not are handled there.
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
import com.vellazo.type.Matchup_terms_types_on_conflict

object Matchup_terms_types_on_conflict_InputAdapter : Adapter<Matchup_terms_types_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_terms_types_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Matchup_terms_types_on_conflict,
  ) {
    writer.name("constraint")
    matchup_terms_types_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if(value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // update_columns goes through list() with no nullable(), so a Present list must be non-null;
      // the update-column adapter writes each element.
      matchup_terms_types_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }
    if(value.where is Optional.Present) {
      writer.name("where")
      Matchup_terms_types_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
