/*
 * Serializes the count clause of an aggregate filter as JSON fields and refuses to read it. The
 * optional arguments, distinct and filter keys are written first when Present. The required
 * predicate is then written on every call, and each nested value delegates to its own adapter.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.User_game_score_matchup_score_details_link_aggregate_bool_exp_count

object User_game_score_matchup_score_details_link_aggregate_bool_exp_count_InputAdapter : Adapter<User_game_score_matchup_score_details_link_aggregate_bool_exp_count> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_game_score_matchup_score_details_link_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_game_score_matchup_score_details_link_aggregate_bool_exp_count,
  ) {
    if (value.arguments is Optional.Present) {
      writer.name("arguments")
      // list() writes a JSON array and passes each element to the column adapter without the obj()
      // braces used for filter and predicate; nullable() allows Present(null) to write null.
      user_game_score_matchup_score_details_link_select_column_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      User_game_score_matchup_score_details_link_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }

    // predicate is not Optional, so it is always written, as an object opened by obj().
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
