/*
 * Serializes a Matchup_pool_tournament_details_insert_input into the JSON of a GraphQL request
 * variable, one key per field the caller set. Each field is an Optional: Absent fields are
 * skipped, and Present ones get their key written and their wrapped value passed to an adapter
 * chosen by the field's kind. That adapter is a string, integer, boolean or enum adapter, a
 * generic adapter for untyped values, or another input adapter for nested relation objects.
 * Reading this type back from JSON is not supported and fails at once.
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
import com.vellazo.type.Matchup_pool_tournament_details_insert_input

/**
 * A stateless singleton, so one instance can be reused by any caller and by other adapters that
 * wrap it.
 */
public object Matchup_pool_tournament_details_insert_input_InputAdapter :
    Adapter<Matchup_pool_tournament_details_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Matchup_pool_tournament_details_insert_input {
    // Input types only go out in requests, so an attempt to parse one from JSON throws instead of
    // building a partial object.
    throw IllegalStateException("Input type used in output position")
  }

  public override
      /**
       * Writes only name/value pairs and never opens or closes an object itself, so the writer
       * must already be inside a JSON object. The obj() wrapper used below for nested inputs is
       * what adds the braces. Keys come out in the fixed order of these checks. For example, title
       * = Present("Weekly") and description = Present(null), with all else Absent, gives
       * "description": null and then "title": "Weekly".
       */
      fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Matchup_pool_tournament_details_insert_input,
  ) {
    // Absent and Present(null) differ: Absent leaves the key out entirely, while Present(null)
    // writes the key with an explicit JSON null. present() unwraps the Optional before the
    // nullable string adapter writes the value or null.
    if (value.approved_by is Optional.Present) {
      writer.name("approved_by")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.approved_by)
    }
    if (value.approved_on is Optional.Present) {
      writer.name("approved_on")
      // Untyped fields such as this one go through the generic any-value adapter, which ignores
      // customScalarAdapters. The runtime type of the wrapped value (string, number, map, list)
      // therefore decides the JSON that is written.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.approved_on)
    }
    if (value.buy_in_amount is Optional.Present) {
      writer.name("buy_in_amount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.buy_in_amount)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.created_at)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.description)
    }
    if (value.fee is Optional.Present) {
      writer.name("fee")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.fee)
    }
    if (value.game is Optional.Present) {
      writer.name("game")
      // Nested relation inputs are wrapped in obj(), so the game's own fields land inside their
      // own braces. They are also wrapped in nullable(), so Present(null) writes null instead of
      // descending into the nested adapter.
      Games_irl_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.game)
    }
    if (value.game_id is Optional.Present) {
      writer.name("game_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.game_id)
    }
    if (value.how_to_win_instructions is Optional.Present) {
      writer.name("how_to_win_instructions")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.how_to_win_instructions)
    }
    if (value.icon_url is Optional.Present) {
      writer.name("icon_url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.icon_url)
    }
    if (value.location is Optional.Present) {
      writer.name("location")
      Locations_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.location)
    }
    if (value.location_id is Optional.Present) {
      writer.name("location_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.location_id)
    }
    if (value.matchup is Optional.Present) {
      writer.name("matchup")
      Matchup_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.matchup)
    }
    if (value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.matchup_id)
    }
    if (value.max_attempts is Optional.Present) {
      writer.name("max_attempts")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.max_attempts)
    }
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.metadata)
    }
    if (value.min_payout_amount is Optional.Present) {
      writer.name("min_payout_amount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.min_payout_amount)
    }
    if (value.omit_attempt_completed_check is Optional.Present) {
      writer.name("omit_attempt_completed_check")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.omit_attempt_completed_check)
    }
    if (value.payment_structure is Optional.Present) {
      writer.name("payment_structure")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.payment_structure)
    }
    if (value.payment_structure_label_description is Optional.Present) {
      writer.name("payment_structure_label_description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.payment_structure_label_description)
    }
    if (value.payment_structure_label_title is Optional.Present) {
      writer.name("payment_structure_label_title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.payment_structure_label_title)
    }
    if (value.pinned_order is Optional.Present) {
      writer.name("pinned_order")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.pinned_order)
    }
    if (value.private_code is Optional.Present) {
      writer.name("private_code")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.private_code)
    }
    if (value.score_display_multiplier is Optional.Present) {
      writer.name("score_display_multiplier")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.score_display_multiplier)
    }
    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.tenant_id)
    }
    if (value.terms is Optional.Present) {
      writer.name("terms")
      Matchup_terms_types_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.terms)
    }
    if (value.terms_id is Optional.Present) {
      writer.name("terms_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.terms_id)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.title)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      // The reward type is written through an enum adapter, with nullable() allowing an explicit
      // null when the field is Present(null).
      pool_tournament_reward_type_enum_enum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.type)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.updated_at)
    }
  }
}
