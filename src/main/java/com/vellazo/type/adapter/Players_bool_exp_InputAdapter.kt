/*
 * Serializes a Players_bool_exp filter into the JSON body of an Apollo Kotlin GraphQL request, and
 * works in one direction only, since reading one back throws. toJson checks every field in a fixed
 * order and writes a name and value only for fields wrapped in Optional.Present, so absent fields
 * are left out of the JSON entirely. Each value is handed to another input adapter built from obj,
 * nullable and present, plus list for _and and _or. Those three logical fields call back into this
 * same object, so nested filters are written depth-first. Only field entries are written here; the
 * enclosing obj() wrapper opens and closes the braces.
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
import com.vellazo.type.Players_bool_exp

/**
 * Keeps the IDE visibility warning quiet for this adapter object.
 */
@Suppress("MemberVisibilityCanBePrivate")
object Players_bool_exp_InputAdapter : Adapter<Players_bool_exp> {
  /**
   * Input objects are only ever sent, never received. Any attempt to parse one from a response
   * fails at once with IllegalStateException instead of returning a partial value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Players_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only name/value pairs into an object the caller has already begun. A field set to
   * Optional.Absent produces nothing, while Optional.Present(null) writes an explicit JSON null
   * through nullable(). For example, a value whose only present field is first_name becomes
   * {"first_name": {...}} once obj() adds the braces, and an all-absent value becomes {}.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Players_bool_exp) {
    // The name is written only after the presence check, because writing it first for an absent
    // field would leave a key with no value and break the JSON.
    if (value._and is Optional.Present) {
      writer.name("_and")
      // present() unwraps the Optional, and nullable() permits a null list. list() emits a JSON
      // array whose elements each go back through this adapter inside obj() braces. A filter
      // holding two child expressions therefore becomes "_and": [{...}, {...}], and each child is
      // written recursively in turn.
      Players_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    // _not holds a single nested expression rather than a list.
    if (value._not is Optional.Present) {
      writer.name("_not")
      // This uses the same recursion as _and but without list(), so it writes one object or null,
      // not an array.
      Players_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    // _or is serialized exactly like _and; only the key differs.
    if (value._or is Optional.Present) {
      writer.name("_or")
      Players_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    // Scalar columns such as this boolean are filtered through a comparison-expression adapter
    // matched to the column type rather than through a raw value.
    if (value.available_lucra is Optional.Present) {
      writer.name("available_lucra")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.available_lucra)
    }
    // Timestamp columns, both here and in updated_at, share the Timestamptz comparison adapter.
    // Any custom scalar encoding is resolved through the customScalarAdapters that are passed
    // along.
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }
    // Text columns all reuse String_comparison_exp_InputAdapter, so a change to that adapter
    // affects every one of them at once.
    if (value.current_status is Optional.Present) {
      writer.name("current_status")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.current_status)
    }
    if (value.first_name is Optional.Present) {
      writer.name("first_name")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.first_name)
    }
    if (value.full_name is Optional.Present) {
      writer.name("full_name")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.full_name)
    }
    // Related-table fields take a whole boolean expression of the related type and nest a full
    // filter object under this key.
    if (value.game_stats is Optional.Present) {
      writer.name("game_stats")
      Game_stats_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.game_stats)
    }
    // Each _aggregate field uses a separate aggregate boolean-expression adapter, so it filters on
    // aggregates over the relation rather than on its rows.
    if (value.game_stats_aggregate is Optional.Present) {
      writer.name("game_stats_aggregate")
      Game_stats_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.game_stats_aggregate)
    }
    if (value.headshot_url is Optional.Present) {
      writer.name("headshot_url")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.headshot_url)
    }
    // id is compared through the Uuid comparison adapter, unlike the *_id foreign-key fields
    // below, which use String comparison.
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.is_available is Optional.Present) {
      writer.name("is_available")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.is_available)
    }
    if (value.last_name is Optional.Present) {
      writer.name("last_name")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.last_name)
    }
    if (value.league is Optional.Present) {
      writer.name("league")
      Leagues_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.league)
    }
    if (value.league_id is Optional.Present) {
      writer.name("league_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.league_id)
    }
    if (value.league_player_id is Optional.Present) {
      writer.name("league_player_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.league_player_id)
    }
    if (value.lucra_position is Optional.Present) {
      writer.name("lucra_position")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.lucra_position)
    }
    // Despite its name, number is compared as a string, so any range filter on it follows string
    // rules.
    if (value.number is Optional.Present) {
      writer.name("number")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.number)
    }
    // opponent_contests and owner_contests share one adapter and differ only in the key written.
    if (value.opponent_contests is Optional.Present) {
      writer.name("opponent_contests")
      Contests_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.opponent_contests)
    }
    if (value.opponent_contests_aggregate is Optional.Present) {
      writer.name("opponent_contests_aggregate")
      Contests_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.opponent_contests_aggregate)
    }
    if (value.owner_contests is Optional.Present) {
      writer.name("owner_contests")
      Contests_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.owner_contests)
    }
    if (value.owner_contests_aggregate is Optional.Present) {
      writer.name("owner_contests_aggregate")
      Contests_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.owner_contests_aggregate)
    }
    if (value.player_game_stats is Optional.Present) {
      writer.name("player_game_stats")
      Player_game_stats_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.player_game_stats)
    }
    if (value.player_game_stats_aggregate is Optional.Present) {
      writer.name("player_game_stats_aggregate")
      Player_game_stats_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.player_game_stats_aggregate)
    }
    // player_metrics and position_metrics both use Metrics_player_positions_bool_exp_InputAdapter.
    // They are separate keys over the same filter shape.
    if (value.player_metrics is Optional.Present) {
      writer.name("player_metrics")
      Metrics_player_positions_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.player_metrics)
    }
    if (value.player_metrics_aggregate is Optional.Present) {
      writer.name("player_metrics_aggregate")
      Metrics_player_positions_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.player_metrics_aggregate)
    }
    // player_position is a nested relation filter, while position below is a plain string
    // comparison.
    if (value.player_position is Optional.Present) {
      writer.name("player_position")
      Player_positions_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.player_position)
    }
    if (value.player_projected_game_stats is Optional.Present) {
      writer.name("player_projected_game_stats")
      Player_projected_game_stats_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.player_projected_game_stats)
    }
    if (value.player_projected_game_stats_aggregate is Optional.Present) {
      writer.name("player_projected_game_stats_aggregate")
      Player_projected_game_stats_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.player_projected_game_stats_aggregate)
    }
    if (value.player_stats is Optional.Present) {
      writer.name("player_stats")
      Player_stats_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.player_stats)
    }
    if (value.player_stats_aggregate is Optional.Present) {
      writer.name("player_stats_aggregate")
      Player_stats_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.player_stats_aggregate)
    }
    if (value.position is Optional.Present) {
      writer.name("position")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.position)
    }
    if (value.position_metrics is Optional.Present) {
      writer.name("position_metrics")
      Metrics_player_positions_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.position_metrics)
    }
    if (value.position_metrics_aggregate is Optional.Present) {
      writer.name("position_metrics_aggregate")
      Metrics_player_positions_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.position_metrics_aggregate)
    }
    if (value.provider_player_id is Optional.Present) {
      writer.name("provider_player_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.provider_player_id)
    }
    // ranking is the only field that uses the Int comparison adapter.
    if (value.ranking is Optional.Present) {
      writer.name("ranking")
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.ranking)
    }
    if (value.schedule is Optional.Present) {
      writer.name("schedule")
      Schedules_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.schedule)
    }
    if (value.schedule_id is Optional.Present) {
      writer.name("schedule_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.schedule_id)
    }
    if (value.sport is Optional.Present) {
      writer.name("sport")
      Sports_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sport)
    }
    // sport_by_tenant has its own bool_exp type, distinct from the sport filter above.
    if (value.sport_by_tenant is Optional.Present) {
      writer.name("sport_by_tenant")
      Sports_by_tenant_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sport_by_tenant)
    }
    if (value.sport_id is Optional.Present) {
      writer.name("sport_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sport_id)
    }
    if (value.team is Optional.Present) {
      writer.name("team")
      Teams_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.team)
    }
    if (value.team_id is Optional.Present) {
      writer.name("team_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.team_id)
    }
    // Fields come out in the order they are checked, which here is alphabetical by key, so output
    // for a given value is deterministic. If a nested adapter throws partway through, the fields
    // already written stay in the writer and the object is left unfinished.
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
