/*
 * Serializes a transaction insert input into GraphQL variables JSON, one name/value pair per
 * field. toJson writes a field only when it is Optional.Present, so a field the caller never set
 * does not appear as a key at all. Scalar-like fields go through NullableAnyAdapter or
 * NullableStringAdapter, and enum fields go through their enum adapters. Relationship fields go
 * through other input adapters wrapped in obj(), which opens and closes a nested object around
 * them. The adapter writes no braces of its own, so whoever calls toJson must have begun the
 * enclosing object and must end it afterwards.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Transactions_insert_input

object Transactions_insert_input_InputAdapter : Adapter<Transactions_insert_input> {
  /**
   * Reading is not supported, because this type is only ever sent from client to server; any
   * attempt to parse one fails at once with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Transactions_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Fields are written in this fixed order, whatever order the value was built in. Each present
   * field costs one writer.name call followed by exactly one value write, which keeps the writer's
   * name/value pairing intact.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Transactions_insert_input
  ) {
    // Optional.Absent and Optional.Present(null) differ: absent skips the key, while Present(null)
    // writes "amount": null. For example, amount = Optional.Present(10) writes "amount": 10, and
    // an untouched amount writes nothing.
    if (value.amount is Optional.Present) {
      writer.name("amount")
      // present() unwraps the Optional.Present checked above, and NullableAnyAdapter then writes
      // the held Kotlin value (a number, string, map, list or null) as a JSON value.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.amount)
    }
    if (value.c2c_transaction is Optional.Present) {
      writer.name("c2c_transaction")
      // Wrapper order matters. present() unwraps the Optional, nullable() writes null for a null
      // value, and obj() puts the nested adapter's name/value pairs in their own JSON object;
      // without obj() the nested fields would spill into this object.
      C2c_transaction_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.c2c_transaction)
    }
    if (value.contest is Optional.Present) {
      writer.name("contest")
      Contests_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.contest)
    }
    if (value.contest_id is Optional.Present) {
      writer.name("contest_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.contest_id)
    }
    if (value.contest_irl is Optional.Present) {
      writer.name("contest_irl")
      Contests_irl_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.contest_irl)
    }
    if (value.contest_irl_id is Optional.Present) {
      writer.name("contest_irl_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.contest_irl_id)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.failure_reason is Optional.Present) {
      writer.name("failure_reason")
      // NullableStringAdapter writes a JSON string or null; an empty string is still written,
      // since only absence suppresses the key.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.failure_reason)
    }
    if (value.fee is Optional.Present) {
      writer.name("fee")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.fee)
    }
    if (value.games_matchup is Optional.Present) {
      writer.name("games_matchup")
      Games_matchup_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.games_matchup)
    }
    if (value.games_matchup_id is Optional.Present) {
      writer.name("games_matchup_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.games_matchup_id)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.idempotency_key is Optional.Present) {
      writer.name("idempotency_key")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.idempotency_key)
    }
    if (value.ip_address is Optional.Present) {
      writer.name("ip_address")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.ip_address)
    }
    if (value.location is Optional.Present) {
      writer.name("location")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.location)
    }
    if (value.lucra_bucks is Optional.Present) {
      writer.name("lucra_bucks")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.lucra_bucks)
    }
    if (value.matchup is Optional.Present) {
      writer.name("matchup")
      Matchup_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.matchup)
    }
    if (value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.matchup_id)
    }
    if (value.method is Optional.Present) {
      writer.name("method")
      // Enum fields reuse the enum adapter that is also used for responses, and nullable() lets a
      // caller send an explicit null.
      transaction_method_types_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.method)
    }
    if (value.owner_id is Optional.Present) {
      writer.name("owner_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.owner_id)
    }
    if (value.parent_id is Optional.Present) {
      writer.name("parent_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.parent_id)
    }
    if (value.payment_id is Optional.Present) {
      writer.name("payment_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.payment_id)
    }
    if (value.referrals is Optional.Present) {
      writer.name("referrals")
      // Like c2c_transaction, this field is written with obj() and no list(), so it goes out as
      // one JSON object rather than an array.
      Referrals_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.referrals)
    }
    if (value.sports_matchup_id is Optional.Present) {
      writer.name("sports_matchup_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.sports_matchup_id)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      transaction_status_types_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.status)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      transaction_types_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if (value.user is Optional.Present) {
      writer.name("user")
      Users_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.user)
    }
    if (value.user_location is Optional.Present) {
      writer.name("user_location")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.user_location)
    }
    if (value.winner_fee is Optional.Present) {
      writer.name("winner_fee")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.winner_fee)
    }
  }
}
