/*
 * Writes a count-aggregate filter into the variables JSON of a GraphQL request and refuses to read
 * one back. toJson emits the optional arguments, distinct and filter pairs only when they are set,
 * then always writes predicate. The pairs go into an object the caller has already opened, which
 * the obj() wrapper does wherever this adapter is nested.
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
import com.vellazo.type.Team_sport_metrics_aggregate_bool_exp_count

object Team_sport_metrics_aggregate_bool_exp_count_InputAdapter : Adapter<Team_sport_metrics_aggregate_bool_exp_count> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_sport_metrics_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_sport_metrics_aggregate_bool_exp_count,
  ) {
    // An Absent field is skipped entirely, while Present(null) still writes the name with a JSON
    // null through nullable(), because present() unwraps whatever the Optional holds.
    if (value.arguments is Optional.Present) {
      writer.name("arguments")
      team_sport_metrics_select_column_ResponseAdapter.list().nullable().present()
        .toJson(writer, customScalarAdapters,value.arguments)
    }

    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present()
        .toJson(writer, customScalarAdapters,value.distinct)
    }

    if (value.filter is Optional.Present) {
      writer.name("filter")
      Team_sport_metrics_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters,value.filter)
    }

    // Required: there is no Optional check and no nullable(), so predicate is written on every
    // call.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
