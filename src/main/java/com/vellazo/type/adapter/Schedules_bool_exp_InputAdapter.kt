/*
 * Serializes a Schedules_bool_exp filter into the JSON body of a GraphQL request, writing only the
 * fields whose Optional is Present and skipping the rest. Each written field emits its name and
 * then hands the value to a composed adapter: the field's own input adapter wrapped by obj(),
 * nullable() and present(), plus list() for array fields. The fields _and, _or and _not reuse this
 * same object, so nested filters are written by re-entering toJson. toJson writes only names and
 * values, so the enclosing begin and end object calls come from an obj() wrapper around this
 * adapter. Reading is not supported.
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
import com.vellazo.type.Schedules_bool_exp

/**
 * Stateless singleton, so a single instance can serve every request, including the recursive calls
 * it makes into itself.
 */
object Schedules_bool_exp_InputAdapter : Adapter<Schedules_bool_exp> {
  /**
   * Values of this type are only ever sent and never read, so any attempt to decode one from a
   * response fails at once with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Schedules_bool_exp = throw
      IllegalStateException("Input type used in output position")

  /**
   * Fields are written in a fixed order, one after another. An Absent field is omitted entirely,
   * while Present(null) writes an explicit JSON null through nullable(). For example, _not =
   * Optional.Absent writes nothing, but _not = Optional.Present(null) writes "_not": null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Schedules_bool_exp,
  ) {
    // The adapter chain is read from the outside in: present() unwraps the Optional.Present,
    // nullable() writes null or delegates, list() writes a JSON array, and obj() wraps each
    // element in braces before calling back into this adapter. For example, Present(listOf(a, b))
    // becomes "_and": [{…a…}, {…b…}].
    if (value._and is Optional.Present) {
      writer.name("_and")
      Schedules_bool_exp_InputAdapter.obj().list().nullable().present()
        .toJson(writer, customScalarAdapters, value._and)
    }

    // Unlike _and and _or, _not takes a single nested filter, so there is no list() in its chain
    // and it yields one object or null.
    if (value._not is Optional.Present) {
      writer.name("_not")
      Schedules_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value._not)
    }

    // Same shape as _and, an array of nested filters serialized by recursion into this adapter;
    // only the key name differs.
    if (value._or is Optional.Present) {
      writer.name("_or")
      Schedules_bool_exp_InputAdapter.obj().list().nullable().present()
        .toJson(writer, customScalarAdapters, value._or)
    }

    // Scalar columns such as this one use a comparison-expression adapter. The chosen adapter
    // decides the JSON shape of the value, so it must match the type the schema declares for the
    // field.
    if (value.away_score is Optional.Present) {
      writer.name("away_score")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.away_score)
    }

    // Relationship fields like this take a whole nested filter of another type, not a comparison,
    // so they delegate to that type's bool_exp adapter.
    if (value.away_team is Optional.Present) {
      writer.name("away_team")
      Teams_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.away_team)
    }

    if (value.away_team_id is Optional.Present) {
      writer.name("away_team_id")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.away_team_id)
    }

    // The plain relation filter and its _aggregate counterpart on the next field use different
    // adapters. They are written under separate keys, so both may appear in one object.
    if (value.away_team_projections is Optional.Present) {
      writer.name("away_team_projections")
      Sports_team_projected_stats_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.away_team_projections)
    }

    if (value.away_team_projections_aggregate is Optional.Present) {
      writer.name("away_team_projections_aggregate")
      Sports_team_projected_stats_aggregate_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.away_team_projections_aggregate)
    }

    if (value.away_team_stats is Optional.Present) {
      writer.name("away_team_stats")
      Sports_team_stats_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.away_team_stats)
    }

    if (value.away_team_stats_aggregate is Optional.Present) {
      writer.name("away_team_stats_aggregate")
      Sports_team_stats_aggregate_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.away_team_stats_aggregate)
    }

    // channel is written through the string comparison adapter, like the other string-typed
    // columns in this object.
    if (value.channel is Optional.Present) {
      writer.name("channel")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.channel)
    }

    // contests_opponent and contests_owner both use Contests_bool_exp_InputAdapter; only the key
    // written differs.
    if (value.contests_opponent is Optional.Present) {
      writer.name("contests_opponent")
      Contests_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.contests_opponent)
    }

    if (value.contests_opponent_aggregate is Optional.Present) {
      writer.name("contests_opponent_aggregate")
      Contests_aggregate_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.contests_opponent_aggregate)
    }

    if (value.contests_owner is Optional.Present) {
      writer.name("contests_owner")
      Contests_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.contests_owner)
    }

    if (value.contests_owner_aggregate is Optional.Present) {
      writer.name("contests_owner_aggregate")
      Contests_aggregate_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.contests_owner_aggregate)
    }

    // created_at, date, started_at and updated_at all share
    // Timestamptz_comparison_exp_InputAdapter.
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.created_at)
    }

    if (value.date is Optional.Present) {
      writer.name("date")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.date)
    }

    // This and the other boolean flags (is_available, is_available_live, is_current,
    // projections_pending) go through Boolean_comparison_exp_InputAdapter.
    if (value.has_team_projections is Optional.Present) {
      writer.name("has_team_projections")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.has_team_projections)
    }

    if (value.home_score is Optional.Present) {
      writer.name("home_score")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.home_score)
    }

    if (value.home_team is Optional.Present) {
      writer.name("home_team")
      Teams_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.home_team)
    }

    if (value.home_team_id is Optional.Present) {
      writer.name("home_team_id")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.home_team_id)
    }

    if (value.home_team_projections is Optional.Present) {
      writer.name("home_team_projections")
      Sports_team_projected_stats_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.home_team_projections)
    }

    if (value.home_team_projections_aggregate is Optional.Present) {
      writer.name("home_team_projections_aggregate")
      Sports_team_projected_stats_aggregate_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.home_team_projections_aggregate)
    }

    if (value.home_team_stats is Optional.Present) {
      writer.name("home_team_stats")
      Sports_team_stats_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.home_team_stats)
    }

    if (value.home_team_stats_aggregate is Optional.Present) {
      writer.name("home_team_stats_aggregate")
      Sports_team_stats_aggregate_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.home_team_stats_aggregate)
    }

    if (value.id is Optional.Present) {
      writer.name("id")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.id)
    }

    // interval is the only field here written with the Int comparison adapter.
    if (value.interval is Optional.Present) {
      writer.name("interval")
      Int_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.interval)
    }

    if (value.is_available is Optional.Present) {
      writer.name("is_available")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.is_available)
    }

    if (value.is_available_live is Optional.Present) {
      writer.name("is_available_live")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.is_available_live)
    }

    if (value.is_current is Optional.Present) {
      writer.name("is_current")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.is_current)
    }

    if (value.league_id is Optional.Present) {
      writer.name("league_id")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.league_id)
    }

    // players and players_aggregate form another plain and aggregate pair, each with its own
    // adapter.
    if (value.players is Optional.Present) {
      writer.name("players")
      Players_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.players)
    }

    if (value.players_aggregate is Optional.Present) {
      writer.name("players_aggregate")
      Players_aggregate_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.players_aggregate)
    }

    // projected_spread alone uses the Numeric comparison adapter, in contrast to the score fields,
    // which go through the String adapter.
    if (value.projected_spread is Optional.Present) {
      writer.name("projected_spread")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.projected_spread)
    }

    if (value.projections_pending is Optional.Present) {
      writer.name("projections_pending")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.projections_pending)
    }

    if (value.provider_id is Optional.Present) {
      writer.name("provider_id")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.provider_id)
    }

    // provider_status is the only field that uses Citext_comparison_exp_InputAdapter, while the
    // other text columns use the String adapter.
    if (value.provider_status is Optional.Present) {
      writer.name("provider_status")
      Citext_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.provider_status)
    }

    if (value.round_name is Optional.Present) {
      writer.name("round_name")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.round_name)
    }

    // sport and sport_by_tenant are two separate nested filters with their own adapters, next to
    // the scalar sport_id comparison.
    if (value.sport is Optional.Present) {
      writer.name("sport")
      Sports_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.sport)
    }

    if (value.sport_by_tenant is Optional.Present) {
      writer.name("sport_by_tenant")
      Sports_by_tenant_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.sport_by_tenant)
    }

    if (value.sport_id is Optional.Present) {
      writer.name("sport_id")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.sport_id)
    }

    // sport_intervals and sport_intervals_aggregate follow the same plain and aggregate pattern as
    // the team and contest relations.
    if (value.sport_intervals is Optional.Present) {
      writer.name("sport_intervals")
      Sport_intervals_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.sport_intervals)
    }

    if (value.sport_intervals_aggregate is Optional.Present) {
      writer.name("sport_intervals_aggregate")
      Sport_intervals_aggregate_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.sport_intervals_aggregate)
    }

    if (value.started_at is Optional.Present) {
      writer.name("started_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.started_at)
    }

    // status is compared through an adapter specific to its enum type rather than a generic string
    // comparison.
    if (value.status is Optional.Present) {
      writer.name("status")
      Schedule_status_types_enum_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.status)
    }

    if (value.status_description is Optional.Present) {
      writer.name("status_description")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.status_description)
    }

    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.updated_at)
    }

    // venue takes a nested Venues filter, while venue_id below compares the id column as a string.
    if (value.venue is Optional.Present) {
      writer.name("venue")
      Venues_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.venue)
    }

    // This is the last field written. toJson then returns without closing anything, and the
    // surrounding obj() wrapper ends the JSON object.
    if (value.venue_id is Optional.Present) {
      writer.name("venue_id")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.venue_id)
    }
  }
}
