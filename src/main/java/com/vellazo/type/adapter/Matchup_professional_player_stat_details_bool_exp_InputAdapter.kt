/*
 * Serializes a filter expression over matchup professional player stat detail rows into GraphQL
 * variable JSON; fromJson throws, so the type can be written but not read. toJson walks the fields
 * in a fixed order and writes a key only when its Optional is Present: Absent omits the key, and
 * Present(null) writes null. _and, _or and _not recurse into this same adapter. Column fields use
 * comparison filters by scalar type (timestamp, uuid, string, numeric). Relation fields such as
 * group, metric, player and sports_player_stats use the filter adapter of the related type.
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
import com.vellazo.type.Matchup_professional_player_stat_details_bool_exp

public object Matchup_professional_player_stat_details_bool_exp_InputAdapter : Adapter<Matchup_professional_player_stat_details_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_professional_player_stat_details_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only the name/value pairs. The caller, such as the obj() wrapper in a parent filter or
   * in the recursive branches below, opens and closes the object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_professional_player_stat_details_bool_exp,
  ) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Each element of _and becomes a full nested filter object, so a two-element list yields an
      // array of two objects, each holding only its own present fields. A Present empty list
      // writes [].
      Matchup_professional_player_stat_details_bool_exp_InputAdapter.obj().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not wraps exactly one nested filter, so it is written as an object rather than an array.
      Matchup_professional_player_stat_details_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Matchup_professional_player_stat_details_bool_exp_InputAdapter.obj().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._or)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.group is Optional.Present) {
      writer.name("group")
      // group is filtered through the related participant group filter, whose fields are nested
      // one object deeper.
      Matchup_participant_group_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.group)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.matchup_participant_group_id is Optional.Present) {
      writer.name("matchup_participant_group_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.matchup_participant_group_id)
    }
    if (value.metric is Optional.Present) {
      writer.name("metric")
      Contest_metrics_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.metric)
    }
    if (value.metric_id is Optional.Present) {
      writer.name("metric_id")
      // metric_id is compared as a string, unlike the uuid-compared id columns, so its filter
      // comes from the string comparison adapter.
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.metric_id)
    }
    if (value.player is Optional.Present) {
      writer.name("player")
      Players_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.player)
    }
    if (value.player_id is Optional.Present) {
      writer.name("player_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.player_id)
    }
    if (value.sports_player_stats is Optional.Present) {
      writer.name("sports_player_stats")
      // sports_player_stats nests a whole filter on the related stats row, not a comparison on a
      // single column.
      Sports_player_stats_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.sports_player_stats)
    }
    if (value.spread is Optional.Present) {
      writer.name("spread")
      // spread is filtered through the numeric comparison adapter.
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.spread)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
