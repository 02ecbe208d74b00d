/*
 * Writes an aggregate count filter as a JSON object. The three optional keys arguments, distinct
 * and filter appear only when Present, in that order. The predicate key is written last on every
 * call. Reading is rejected, since the type only appears in request input.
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
import com.vellazo.type.Matchup_participant_group_score_details_aggregate_bool_exp_count

object Matchup_participant_group_score_details_aggregate_bool_exp_count_InputAdapter : Adapter<Matchup_participant_group_score_details_aggregate_bool_exp_count> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Matchup_participant_group_score_details_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_participant_group_score_details_aggregate_bool_exp_count,
  ) {
    if (value.arguments is Optional.Present) {
      writer.name("arguments")
      // nullable() sits outside list(), so a Present null writes null for the whole array; the
      // elements themselves get no null handling.
      matchup_participant_group_score_details_select_column_ResponseAdapter.list().nullable().present()
          .toJson(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      // Example: distinct = Optional.Present(true) writes "distinct":true, and Present(null)
      // writes "distinct":null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      Matchup_participant_group_score_details_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    // predicate has no present() or nullable() step, so the value goes straight to the comparison
    // adapter inside obj(); it is written even when every field above is Absent.
    Int_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
