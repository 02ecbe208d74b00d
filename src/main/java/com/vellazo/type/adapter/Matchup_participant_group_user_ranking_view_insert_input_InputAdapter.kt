/*
 * Writes the insert payload for a ranking-view row. Every column field passes through
 * NullableAnyAdapter unchanged, and only participant delegates to the group-user object-relation
 * insert adapter wrapped in obj(). Fields whose Optional is Absent are left out, while
 * Present(null) becomes an explicit null.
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
import com.vellazo.type.Matchup_participant_group_user_ranking_view_insert_input

public object Matchup_participant_group_user_ranking_view_insert_input_InputAdapter : Adapter<Matchup_participant_group_user_ranking_view_insert_input> {
  /**
   * Always throws through error(), so the adapter serves only the writing direction.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_participant_group_user_ranking_view_insert_input {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_participant_group_user_ranking_view_insert_input,
  ) {
    // Unlike the filter adapter for the same view, these fields take plain values rather than
    // comparison objects, so Present(x) writes "finished_at": x directly.
    if (value.finished_at is Optional.Present) {
      writer.name("finished_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.finished_at)
    }
    if (value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.matchup_id)
    }
    if (value.matchup_participant_group_id is Optional.Present) {
      writer.name("matchup_participant_group_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.matchup_participant_group_id)
    }
    if (value.matchup_participant_group_user_id is Optional.Present) {
      writer.name("matchup_participant_group_user_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.matchup_participant_group_user_id)
    }
    // obj() opens a nested object for the relation, and nullable() writes Present(null) as null
    // without calling the inner adapter.
    if (value.participant is Optional.Present) {
      writer.name("participant")
      Matchup_participant_group_user_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.participant)
    }
    // place and score reach NullableAnyAdapter untyped, so the value's runtime type decides how it
    // is written, and nothing here checks its range.
    if (value.place is Optional.Present) {
      writer.name("place")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.place)
    }
    if (value.score is Optional.Present) {
      writer.name("score")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.score)
    }
  }
}
