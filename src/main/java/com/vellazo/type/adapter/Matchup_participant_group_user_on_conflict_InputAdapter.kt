/*
 * Writes the conflict clause of an insert. The constraint pair is emitted on every call, while
 * update_columns and where are written only when their Optionals are Present. As with the other
 * input adapters, the surrounding object braces come from the caller's obj() wrapper.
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
import com.vellazo.type.Matchup_participant_group_user_on_conflict

public object Matchup_participant_group_user_on_conflict_InputAdapter : Adapter<Matchup_participant_group_user_on_conflict> {
  /**
   * Always throws through error(), because this type is only serialized.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_participant_group_user_on_conflict {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_participant_group_user_on_conflict,
  ) {
    // constraint is not wrapped in Optional, so it is the one key this adapter writes on every
    // call.
    writer.name("constraint")
    matchup_participant_group_user_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // list() writes the columns as a JSON array, each element through the column adapter. There
      // is no nullable() here, and a Present empty list is written as [].
      matchup_participant_group_user_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      // where reuses the group-user filter adapter, so the condition is written with that filter's
      // fields inside its own object.
      Matchup_participant_group_user_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
