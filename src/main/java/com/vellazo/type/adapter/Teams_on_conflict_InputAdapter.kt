/*
 * Writes a Teams_on_conflict value as the fields of a JSON object. The constraint is written on
 * every call, and update_columns and where are written only when present.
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
import com.vellazo.type.Teams_on_conflict

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "PrivatePropertyName", "UNCHECKED_CAST")
public object Teams_on_conflict_InputAdapter : Adapter<Teams_on_conflict> {
  /**
   * Conflict clauses are input-only, so reading one throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Teams_on_conflict = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Teams_on_conflict,
  ) {
    // constraint is not an Optional, so it is written on every call, and its enum value goes
    // through that enum's response adapter.
    writer.name("constraint")
    teams_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)

    // The list adapter has no nullable() step, so a Present value must hold a non-null list. Each
    // column becomes one element of a JSON array via the enum adapter.
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      teams_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }

    // where holds a nested filter that is written as its own object, and Present(null) is written
    // as null.
    if (value.where is Optional.Present) {
      writer.name("where")
      Teams_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}
