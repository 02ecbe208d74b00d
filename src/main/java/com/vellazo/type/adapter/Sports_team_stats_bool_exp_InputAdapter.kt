/*
 * Serializes a Sports_team_stats_bool_exp filter tree to JSON and refuses to read one. The _and,
 * _or and _not fields recurse into this same adapter through obj(), so the nesting depth of the
 * tree sets the recursion depth of toJson. The other six fields each hand off to a
 * comparison-expression adapter. Every key is written only when its Optional is Present, in a
 * fixed order, and the caller must already have opened the enclosing object.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Sports_team_stats_bool_exp

internal object Sports_team_stats_bool_exp_InputAdapter : Adapter<Sports_team_stats_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sports_team_stats_bool_exp  = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sports_team_stats_bool_exp,
  ) {
    if (value._and is Present) {
      writer.name("_and")
      // _and writes a JSON array of nested objects, each element written by a recursive call. With
      // Present(listOf(a, b)) the output is "_and":[{…a…},{…b…}], and Present(null) gives
      // "_and":null.
      Sports_team_stats_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      // _not holds a single nested expression rather than a list, so it is written as one object.
      Sports_team_stats_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Sports_team_stats_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.id is Present) {
      writer.name("id")
      // id is matched through the uuid comparison adapter, while the text identifiers below use
      // the string comparison adapter.
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.metric_id is Present) {
      writer.name("metric_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.metric_id)
    }
    if (value.schedule_id is Present) {
      writer.name("schedule_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.schedule_id)
    }
    if (value.sport_id is Present) {
      writer.name("sport_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sport_id)
    }
    if (value.sports_by_tenant is Present) {
      writer.name("sports_by_tenant")
      Sports_by_tenant_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sports_by_tenant)
    }
    if (value.team_id is Present) {
      writer.name("team_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.team_id)
    }
    if (value.value is Present) {
      writer.name("value")
      // value is the only field that uses the numeric comparison adapter.
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
