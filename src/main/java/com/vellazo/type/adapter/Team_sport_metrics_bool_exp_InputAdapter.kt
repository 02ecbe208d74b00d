/*
 * Writes a recursive boolean filter expression into request JSON, and parsing one is rejected.
 * _and and _or become JSON arrays of nested expressions and _not becomes a single nested object,
 * each written by this same adapter, so the output is as deep as the expression tree. metric_id is
 * handed to the string comparison adapter.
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
import com.vellazo.type.Team_sport_metrics_bool_exp

object Team_sport_metrics_bool_exp_InputAdapter : Adapter<Team_sport_metrics_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_sport_metrics_bool_exp {
    // Input types only travel from client to server, so any attempt to parse one throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: Team_sport_metrics_bool_exp) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      // obj() puts braces around each element and list() puts brackets around them all, so two
      // operands give "_and":[{...},{...}] and an empty list gives [].
      Team_sport_metrics_bool_exp_InputAdapter.obj().list().nullable().present()
        .toJson(writer, customScalarAdapters,value._and)
    }

    if (value._not is Optional.Present) {
      writer.name("_not")
      Team_sport_metrics_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters,value._not)
    }

    if (value._or is Optional.Present) {
      writer.name("_or")
      Team_sport_metrics_bool_exp_InputAdapter.obj().list().nullable().present()
        .toJson(writer, customScalarAdapters,value._or)
    }

    if (value.metric_id is Optional.Present) {
      writer.name("metric_id")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters,value.metric_id)
    }
  }
}
