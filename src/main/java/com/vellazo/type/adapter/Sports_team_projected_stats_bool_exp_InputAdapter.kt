/*
 * Writes a recursive boolean filter over team projected stats as JSON for sending only. Every
 * field is an Optional and is emitted only when present, in the fixed order of the code. _and, _or
 * and _not re-enter this same adapter, so nesting depth follows the filter value. sports_by_tenant
 * hands off to another filter adapter for that related type. The remaining fields use the uuid,
 * string or numeric comparison adapters. toJson writes bare pairs, and obj() supplies the braces
 * around each nested object.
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
import com.vellazo.type.Sports_team_projected_stats_bool_exp

public object Sports_team_projected_stats_bool_exp_InputAdapter : Adapter<Sports_team_projected_stats_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Sports_team_projected_stats_bool_exp {
    // This is an input-only type, so any attempt to read it throws immediately.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sports_team_projected_stats_bool_exp,
  ) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Each list element is written as its own braced object by recursing here. An empty list
      // writes "_and":[].
      Sports_team_projected_stats_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not holds one nested filter, and Present(null) writes "_not": null instead of omitting
      // the key.
      Sports_team_projected_stats_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Sports_team_projected_stats_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      // id is the only field here that uses the uuid comparison adapter.
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.metric_id is Optional.Present) {
      writer.name("metric_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.metric_id)
    }
    if (value.schedule_id is Optional.Present) {
      writer.name("schedule_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.schedule_id)
    }
    if (value.sport_id is Optional.Present) {
      writer.name("sport_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sport_id)
    }
    if (value.sports_by_tenant is Optional.Present) {
      writer.name("sports_by_tenant")
      // sports_by_tenant hands off to the filter adapter for the related sports-by-tenant type, so
      // a nested filter there follows that adapter's own rules.
      Sports_by_tenant_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sports_by_tenant)
    }
    if (value.team_id is Optional.Present) {
      writer.name("team_id")
      // team_id and type are both compared as strings, like metric_id, schedule_id and sport_id.
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.team_id)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      // value goes through the numeric comparison adapter. When every field is Absent, this method
      // writes nothing and the enclosing object is empty.
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
