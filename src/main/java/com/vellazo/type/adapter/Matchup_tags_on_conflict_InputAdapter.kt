/*
 * Serializes a Matchup_tags_on_conflict clause into GraphQL request JSON, and reading one throws.
 * The constraint field is always written. The update_columns and where fields are written only
 * when their Optional is Present. The where field reuses Matchup_tags_bool_exp_InputAdapter, so it
 * is sent with the same filter shape as other matchup_tags filters.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.Matchup_tags_on_conflict

// AUTO-GENERATED FILE. DO NOT MODIFY.

object Matchup_tags_on_conflict_InputAdapter : Adapter<Matchup_tags_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_tags_on_conflict  {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Matchup_tags_on_conflict) {
    // constraint has no Optional check, so the key is emitted on every call and a value must
    // always be supplied.
    writer.name("constraint")
    matchup_tags_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // Unlike where, there is no nullable() step, so the unwrapped list is written straight as a
      // JSON array, and each column goes through the column adapter.
      matchup_tags_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      Matchup_tags_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
