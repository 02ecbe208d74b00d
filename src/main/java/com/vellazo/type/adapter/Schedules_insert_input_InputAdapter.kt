/*
 * Serializes a Schedules_insert_input value into GraphQL request JSON, one optional field at a
 * time, and refuses to read one back. For each field wrapped in Optional.Present, toJson writes
 * the key and then passes the unwrapped value to a composed adapter. Scalars go through the
 * library's nullable adapters, the status goes through the enum adapter, and nested relation
 * inputs go through another generated input adapter wrapped with obj(). toJson writes only
 * name/value pairs, so the caller must already have opened the enclosing JSON object, as obj()
 * does for the nested adapters here.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Schedules_insert_input

/**
 * A stateless singleton, so one instance can serve any number of serializations at once.
 */
public object Schedules_insert_input_InputAdapter : Adapter<Schedules_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
      : Schedules_insert_input {
    // Input types only travel from client to server, so there is no response JSON to parse here; a
    // read attempt fails at once instead of returning a half-built object.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Schedules_insert_input,
  ) {
    // The Present check separates leaving a column out from setting it to null: Absent skips both
    // key and value, while Present(null) reaches the adapter and is written as an explicit null.
    // Every field below follows the same pattern.
    if (value.away_score is Optional.Present) {
      writer.name("away_score")
      // present() unwraps the Optional before delegating, and NullableStringAdapter writes the
      // string or null, so the score is sent as JSON text rather than a number.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.away_score)
    }

    if (value.away_team is Optional.Present) {
      writer.name("away_team")
      // Each call wraps the one before it: obj() opens and closes a nested object around the teams
      // relation adapter, nullable() writes Present(null) as null without entering that adapter,
      // and present() unwraps the Optional.
      Teams_obj_rel_insert_input_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.away_team)
    }

    if (value.away_team_id is Optional.Present) {
      writer.name("away_team_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.away_team_id)
    }

    if (value.away_team_projections is Optional.Present) {
      writer.name("away_team_projections")
      // The array-relation input is written as one nested object by its own adapter, which handles
      // whatever list it contains.
      Sports_team_projected_stats_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.away_team_projections)
    }

    if (value.away_team_stats is Optional.Present) {
      writer.name("away_team_stats")
      Sports_team_stats_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.away_team_stats)
    }

    if (value.channel is Optional.Present) {
      writer.name("channel")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.channel)
    }

    if (value.contests_opponent is Optional.Present) {
      writer.name("contests_opponent")
      // contests_opponent and contests_owner use the same adapter, so the two relations serialize
      // identically and differ only by key.
      Contests_arr_rel_insert_input_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.contests_opponent)
    }

    if (value.contests_owner is Optional.Present) {
      writer.name("contests_owner")
      Contests_arr_rel_insert_input_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.contests_owner)
    }

    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      // The generic Any adapter lets the runtime type of the stored value decide the JSON form;
      // for example, a String becomes a JSON string and a Map becomes a nested object.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }

    if (value.date is Optional.Present) {
      writer.name("date")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.date)
    }

    if (value.has_team_projections is Optional.Present) {
      writer.name("has_team_projections")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.has_team_projections)
    }

    if (value.home_score is Optional.Present) {
      writer.name("home_score")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.home_score)
    }

    if (value.home_team is Optional.Present) {
      writer.name("home_team")
      Teams_obj_rel_insert_input_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.home_team)
    }

    if (value.home_team_id is Optional.Present) {
      writer.name("home_team_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.home_team_id)
    }

    if (value.home_team_projections is Optional.Present) {
      writer.name("home_team_projections")
      Sports_team_projected_stats_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.home_team_projections)
    }

    if (value.home_team_stats is Optional.Present) {
      writer.name("home_team_stats")
      Sports_team_stats_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.home_team_stats)
    }

    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }

    if (value.interval is Optional.Present) {
      writer.name("interval")
      // interval is the only field written as an integer; NullableIntAdapter emits a JSON number
      // or null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.interval)
    }

    if (value.is_available is Optional.Present) {
      writer.name("is_available")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is_available)
    }

    if (value.is_available_live is Optional.Present) {
      writer.name("is_available_live")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is_available_live)
    }

    if (value.is_current is Optional.Present) {
      writer.name("is_current")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is_current)
    }

    if (value.league_id is Optional.Present) {
      writer.name("league_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.league_id)
    }

    if (value.players is Optional.Present) {
      writer.name("players")
      Players_arr_rel_insert_input_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.players)
    }

    if (value.projected_spread is Optional.Present) {
      writer.name("projected_spread")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.projected_spread)
    }

    if (value.projections_pending is Optional.Present) {
      writer.name("projections_pending")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.projections_pending)
    }

    if (value.provider_id is Optional.Present) {
      writer.name("provider_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.provider_id)
    }

    if (value.provider_status is Optional.Present) {
      writer.name("provider_status")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.provider_status)
    }

    if (value.round_name is Optional.Present) {
      writer.name("round_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.round_name)
    }

    if (value.sport is Optional.Present) {
      writer.name("sport")
      // sport, sport_by_tenant and sport_id are each written whenever present, and this adapter
      // does not check that they agree with one another.
      Sports_obj_rel_insert_input_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.sport)
    }

    if (value.sport_by_tenant is Optional.Present) {
      writer.name("sport_by_tenant")
      Sports_by_tenant_obj_rel_insert_input_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.sport_by_tenant)
    }

    if (value.sport_id is Optional.Present) {
      writer.name("sport_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sport_id)
    }

    if (value.sport_intervals is Optional.Present) {
      writer.name("sport_intervals")
      Sport_intervals_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sport_intervals)
    }

    if (value.started_at is Optional.Present) {
      writer.name("started_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.started_at)
    }

    if (value.status is Optional.Present) {
      writer.name("status")
      // The enum takes only nullable() and present(), with no obj(), because an enum value is
      // written as a bare JSON value rather than an object.
      schedule_status_types_enum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.status)
    }

    if (value.status_description is Optional.Present) {
      writer.name("status_description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.status_description)
    }

    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }

    if (value.venue is Optional.Present) {
      writer.name("venue")
      Venues_obj_rel_insert_input_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.venue)
    }

    if (value.venue_id is Optional.Present) {
      writer.name("venue_id")
      // After the last field the method returns without closing anything, because the closing
      // brace belongs to whoever opened the object.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.venue_id)
    }
  }
}
