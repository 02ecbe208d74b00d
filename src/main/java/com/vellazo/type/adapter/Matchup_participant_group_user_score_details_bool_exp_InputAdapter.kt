/*
 * Serializes a filter over score-detail rows. The combinators _and, _or and _not recurse through
 * this same adapter, so nested filters are written depth-first. Column fields delegate to the
 * Timestamptz, Uuid, Numeric or Jsonb comparison adapters, and participant delegates to the
 * group-user filter. Only Present fields are written, in a fixed order, inside an object the
 * caller has already opened.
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
import com.vellazo.type.Matchup_participant_group_user_score_details_bool_exp

public object Matchup_participant_group_user_score_details_bool_exp_InputAdapter : Adapter<Matchup_participant_group_user_score_details_bool_exp> {
  /**
   * Always throws through error(), because this filter type is only written.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_participant_group_user_score_details_bool_exp {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_participant_group_user_score_details_bool_exp,
  ) {
    // Each element of _and is written by this adapter inside its own object, so a list of two
    // sub-filters yields an array of two objects, and a Present empty list yields [].
    if (value._and is Optional.Present) {
      writer.name("_and")
      this.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    // _not carries a single nested filter, so it is wrapped in obj() without list().
    if (value._not is Optional.Present) {
      writer.name("_not")
      this.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      this.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    // created_at, updated_at and user_finished_at share the Timestamptz comparison adapter, so a
    // change to that adapter affects all three fields.
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.group_user_id is Optional.Present) {
      writer.name("group_user_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.group_user_id)
    }
    // participant writes conditions on the related group-user row through that type's own filter
    // adapter.
    if (value.participant is Optional.Present) {
      writer.name("participant")
      Matchup_participant_group_user_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.participant)
    }
    if (value.score is Optional.Present) {
      writer.name("score")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.score)
    }
    // score_metadata goes through the Jsonb comparison adapter, separate from the Numeric adapter
    // used for score just above.
    if (value.score_metadata is Optional.Present) {
      writer.name("score_metadata")
      Jsonb_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.score_metadata)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if (value.user_finished_at is Optional.Present) {
      writer.name("user_finished_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_finished_at)
    }
  }
}
