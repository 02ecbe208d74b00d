/*
 * Writes a boolean filter expression for team stat details as the fields of a JSON object, with
 * one key for each field the caller set. Each field is an Optional, and an Absent one is skipped.
 * A Present one is written through a chain of adapters: obj() adds the nested object braces,
 * nullable() allows JSON null, and present() unwraps the Optional. The logical operators _and, _or
 * and _not recurse into this same adapter, while column and relation fields delegate to comparison
 * and other tables' filter adapters. Keys are written in the fixed order of the checks below, not
 * in the order the caller built them.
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
import com.vellazo.type.Matchup_professional_team_stat_details_bool_exp

object Matchup_professional_team_stat_details_bool_exp_InputAdapter :
  Adapter<Matchup_professional_team_stat_details_bool_exp> {
  /**
   * Throws IllegalStateException on every call, because a filter is written out but never decoded
   * here.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Matchup_professional_team_stat_details_bool_exp = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_professional_team_stat_details_bool_exp,
  ) {
    // _and nests filters of this same type. For example, Present(listOf(a, b)) writes the key
    // followed by a JSON array of two objects, each produced by a recursive toJson call on this
    // adapter.
    if(value._and is Optional.Present) {
      writer.name("_and")
      this.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    // _not holds a single nested filter rather than a list, so there is no list() step and the
    // value is one object or null.
    if(value._not is Optional.Present) {
      writer.name("_not")
      this.obj().nullable().present().toJson(writer, customScalarAdapters,
          value._not)
    }
    // _or uses the same array-of-filters form as _and, so each of its entries is another recursive
    // call.
    if(value._or is Optional.Present) {
      writer.name("_or")
      this.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    // Column fields take a comparison expression object that matches the column's type; created_at
    // and updated_at use the timestamptz comparison.
    if(value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.created_at)
    }
    // Relation fields such as group, metric, schedule, sports_team_stats and team delegate to the
    // related table's own filter adapter, so a filter can nest conditions on related rows.
    if(value.group is Optional.Present) {
      writer.name("group")
      Matchup_participant_group_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.group)
    }
    // id and matchup_participant_group_id use the uuid comparison, while metric_id, schedule_id
    // and team_id use the string comparison.
    if(value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if(value.matchup_participant_group_id is Optional.Present) {
      writer.name("matchup_participant_group_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.matchup_participant_group_id)
    }
    if(value.metric is Optional.Present) {
      writer.name("metric")
      Contest_metrics_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.metric)
    }
    if(value.metric_id is Optional.Present) {
      writer.name("metric_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.metric_id)
    }
    if(value.schedule is Optional.Present) {
      writer.name("schedule")
      Schedules_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.schedule)
    }
    if(value.schedule_id is Optional.Present) {
      writer.name("schedule_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.schedule_id)
    }
    if(value.sports_team_stats is Optional.Present) {
      writer.name("sports_team_stats")
      Sports_team_stats_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.sports_team_stats)
    }
    // spread is the only field here written through the numeric comparison adapter.
    if(value.spread is Optional.Present) {
      writer.name("spread")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.spread)
    }
    if(value.team is Optional.Present) {
      writer.name("team")
      Teams_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.team)
    }
    if(value.team_id is Optional.Present) {
      writer.name("team_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.team_id)
    }
    if(value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.updated_at)
    }
  }
}
