/*
 * Serializes a filter expression for the ranking view. The combinators _and, _or and _not recurse
 * through this same adapter, so a nested tree of expressions is written depth-first, with one JSON
 * object per node. Each column field delegates to a comparison-expression adapter, and participant
 * delegates to the group-user filter adapter. Only Present fields are written, in declaration
 * order, and the caller opens the surrounding object.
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
import com.vellazo.type.Matchup_participant_group_user_ranking_view_bool_exp

public object Matchup_participant_group_user_ranking_view_bool_exp_InputAdapter : Adapter<Matchup_participant_group_user_ranking_view_bool_exp> {
  /**
   * Always throws through error(), because filters are only sent and never decoded.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_participant_group_user_ranking_view_bool_exp {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_participant_group_user_ranking_view_bool_exp,
  ) {
    // _and becomes a JSON array in which each element is wrapped in obj() and written by a
    // recursive call to this toJson. For example, _and = Present(listOf(a, b)) writes "_and":
    // [{…a…}, {…b…}].
    if (value._and is Optional.Present) {
      writer.name("_and")
      this.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    // _not holds a single sub-expression rather than a list, so it is wrapped in obj() but not in
    // list().
    if (value._not is Optional.Present) {
      writer.name("_not")
      this.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    // _or is written exactly like _and, and the key name is the only difference.
    if (value._or is Optional.Present) {
      writer.name("_or")
      this.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.finished_at is Optional.Present) {
      writer.name("finished_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.finished_at)
    }
    if (value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.matchup_id)
    }
    if (value.matchup_participant_group_id is Optional.Present) {
      writer.name("matchup_participant_group_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.matchup_participant_group_id)
    }
    if (value.matchup_participant_group_user_id is Optional.Present) {
      writer.name("matchup_participant_group_user_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.matchup_participant_group_user_id)
    }
    // participant switches to the group-user filter adapter, so conditions on the related row are
    // written using that type's fields.
    if (value.participant is Optional.Present) {
      writer.name("participant")
      Matchup_participant_group_user_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.participant)
    }
    // place and score use the Bigint and Numeric comparison adapters respectively, so their
    // operand values are written by those adapters rather than by a shared one.
    if (value.place is Optional.Present) {
      writer.name("place")
      Bigint_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.place)
    }
    if (value.score is Optional.Present) {
      writer.name("score")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.score)
    }
  }
}
