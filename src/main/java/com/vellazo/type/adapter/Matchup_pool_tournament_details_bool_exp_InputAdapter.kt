/*
 * Turns a Matchup_pool_tournament_details_bool_exp filter into JSON for use as GraphQL input, and
 * refuses to read one back. toJson goes through the fields in a fixed order. For each field whose
 * Optional is Present, it writes the key and hands the value to an adapter chain built from a
 * comparison or nested filter adapter plus obj, nullable and present. Absent fields produce no key
 * at all. _and, _or and _not call back into this same adapter, so filters nest to any depth.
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
import com.vellazo.type.Matchup_pool_tournament_details_bool_exp

/**
 * A stateless singleton, so one instance serves every call and every recursive use from inside
 * toJson.
 */
object Matchup_pool_tournament_details_bool_exp_InputAdapter :
    Adapter<Matchup_pool_tournament_details_bool_exp> {
  /**
   * Every call throws, because this type is only ever sent as input and never parsed from a
   * response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Matchup_pool_tournament_details_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only name/value pairs, with no beginObject or endObject of its own; the obj() wrapper
   * around the call supplies the surrounding braces.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_pool_tournament_details_bool_exp
  ) {
    // A field left as Optional.Absent writes nothing. A Present field holding null still writes
    // its key, and nullable then emits a JSON null. For example, _and = Present(null) gives
    // "_and": null.
    if (value._and is Optional.Present) {
      writer.name("_and")
      // present unwraps the Optional, nullable allows a null list, and list writes a JSON array.
      // Each element then goes back through obj() and this adapter, so one nested filter becomes
      // one nested JSON object.
      Matchup_pool_tournament_details_bool_exp_InputAdapter.obj().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._and)
    }

    // _not takes a single nested filter rather than a list, so there is no list() step, unlike
    // _and and _or.
    if (value._not is Optional.Present) {
      writer.name("_not")
      Matchup_pool_tournament_details_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value._not)
    }

    if (value._or is Optional.Present) {
      writer.name("_or")
      Matchup_pool_tournament_details_bool_exp_InputAdapter.obj().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._or)
    }

    if (value.approved_by is Optional.Present) {
      writer.name("approved_by")
      // Plain column fields delegate to a comparison adapter chosen by the column's scalar type;
      // here it is the String comparison adapter.
      String_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.approved_by)
    }

    if (value.approved_on is Optional.Present) {
      writer.name("approved_on")
      // Timestamp columns (approved_on, created_at, updated_at) share
      // Timestamptz_comparison_exp_InputAdapter.
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.approved_on)
    }

    if (value.buy_in_amount is Optional.Present) {
      writer.name("buy_in_amount")
      // Numeric columns such as buy_in_amount, fee and transactions_balance all delegate to
      // Numeric_comparison_exp_InputAdapter.
      Numeric_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.buy_in_amount)
    }

    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.created_at)
    }

    if (value.description is Optional.Present) {
      writer.name("description")
      String_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.description)
    }

    if (value.fee is Optional.Present) {
      writer.name("fee")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.fee)
    }

    if (value.game is Optional.Present) {
      writer.name("game")
      // game is a nested filter on a related object, not a column comparison. Its value becomes a
      // complete JSON object built by Games_irl_bool_exp_InputAdapter.
      Games_irl_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.game)
    }

    if (value.game_id is Optional.Present) {
      writer.name("game_id")
      String_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.game_id)
    }

    if (value.how_to_win_instructions is Optional.Present) {
      writer.name("how_to_win_instructions")
      // Jsonb columns (how_to_win_instructions, metadata, payment_structure) go through
      // Jsonb_comparison_exp_InputAdapter.
      Jsonb_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.how_to_win_instructions)
    }

    if (value.icon_url is Optional.Present) {
      writer.name("icon_url")
      String_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.icon_url)
    }

    if (value.location is Optional.Present) {
      writer.name("location")
      // location filters the related object, while location_id just below compares its Uuid
      // column. A caller can set both, and both keys are then written.
      Locations_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.location)
    }

    if (value.location_id is Optional.Present) {
      writer.name("location_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.location_id)
    }

    if (value.matchup is Optional.Present) {
      writer.name("matchup")
      // matchup, like game and location, uses that object's own bool_exp adapter, so its whole
      // subtree is written recursively.
      Matchup_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.matchup)
    }

    if (value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.matchup_id)
    }

    if (value.max_attempts is Optional.Present) {
      writer.name("max_attempts")
      // Int columns (max_attempts, pinned_order) use Int_comparison_exp_InputAdapter.
      Int_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.max_attempts)
    }

    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      Jsonb_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.metadata)
    }

    if (value.min_payout_amount is Optional.Present) {
      writer.name("min_payout_amount")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.min_payout_amount)
    }

    if (value.omit_attempt_completed_check is Optional.Present) {
      writer.name("omit_attempt_completed_check")
      // The Boolean column delegates to Boolean_comparison_exp_InputAdapter, which writes whatever
      // comparison object the caller built.
      Boolean_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.omit_attempt_completed_check)
    }

    if (value.payment_structure is Optional.Present) {
      writer.name("payment_structure")
      Jsonb_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.payment_structure)
    }

    if (value.payment_structure_label_description is Optional.Present) {
      writer.name("payment_structure_label_description")
      String_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.payment_structure_label_description)
    }

    if (value.payment_structure_label_title is Optional.Present) {
      writer.name("payment_structure_label_title")
      String_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.payment_structure_label_title)
    }

    if (value.pinned_order is Optional.Present) {
      writer.name("pinned_order")
      Int_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pinned_order)
    }

    if (value.private_code is Optional.Present) {
      writer.name("private_code")
      String_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.private_code)
    }

    if (value.score_display_multiplier is Optional.Present) {
      writer.name("score_display_multiplier")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.score_display_multiplier)
    }

    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      String_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.tenant_id)
    }

    if (value.terms is Optional.Present) {
      writer.name("terms")
      // terms filters the related terms object, and terms_id compares its Uuid column, the same
      // split as location and location_id.
      Matchup_terms_types_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.terms)
    }

    if (value.terms_id is Optional.Present) {
      writer.name("terms_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.terms_id)
    }

    if (value.title is Optional.Present) {
      writer.name("title")
      String_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.title)
    }

    if (value.transactions_balance is Optional.Present) {
      writer.name("transactions_balance")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.transactions_balance)
    }

    if (value.type is Optional.Present) {
      writer.name("type")
      // type compares an enum column, so it uses the enum comparison adapter instead of a String
      // one.
      Pool_tournament_reward_type_enum_enum_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.type)
    }

    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      // updated_at is the last key written. Keys always appear in this order, whatever order the
      // caller set them in.
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
