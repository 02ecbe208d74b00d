/*
 * Builds the JSON for a count comparison over aggregated group-user rows and is used as an input
 * only, so fromJson always throws. The optional fields arguments, distinct and filter are written
 * only when they are Present. predicate is required and is always written last, after any of the
 * optional keys.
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
import com.vellazo.type.Matchup_participant_group_user_aggregate_bool_exp_count

object Matchup_participant_group_user_aggregate_bool_exp_count_InputAdapter :
    Adapter<Matchup_participant_group_user_aggregate_bool_exp_count> {

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
  ): Matchup_participant_group_user_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Matchup_participant_group_user_aggregate_bool_exp_count
  ) {
    if (value.arguments is Optional.Present) {
      writer.name("arguments")
      // Each selected column is written through the enum adapter inside a list. nullable() allows
      // Present(null) to send an explicit null instead of an array.
      matchup_participant_group_user_select_column_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, (value.arguments as Optional.Present))
    }
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          (value.distinct as Optional.Present))
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      Matchup_participant_group_user_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.filter as Optional.Present))
    }
    // predicate is a plain value rather than an Optional, so it is emitted on every call, and
    // obj() wraps it in its own object.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
