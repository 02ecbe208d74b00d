/*
 * Serializes a transaction filter expression into the JSON object of a GraphQL request, writing
 * one key for each filter field the caller has set. toJson is the only working path. It walks the
 * fields in a fixed order, skips any that are Optional.Absent, writes the key name, and hands the
 * value to a comparison or nested-filter adapter. The logical keys _and, _or and _not feed back
 * into this same adapter, so filters nest as deep as the input object does. The enclosing braces
 * come from the obj() wrapper that callers apply, not from toJson itself.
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
import com.vellazo.type.Transactions_bool_exp

/**
 * Holds no state, so the single instance can serve every request and also its own recursive calls
 * for nested filters.
 */
public object Transactions_bool_exp_InputAdapter : Adapter<Transactions_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Transactions_bool_exp {
    // Reading this type back from a response is rejected with an exception rather than parsed, so
    // only the toJson direction is usable.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only the members of the object, so the caller must already have opened it, usually via
   * obj(), which wraps this call in beginObject and endObject.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Transactions_bool_exp,
  ) {
    // Absent fields emit nothing at all. Present(null) reaches the nullable() wrapper and becomes
    // an explicit JSON null, so an unset filter and a null filter produce different output.
    if (value._and is Optional.Present) {
      writer.name("_and")
      // The wrappers apply from the inside out: present() unwraps the Optional, nullable() lets
      // null through, list() writes a JSON array, and obj() adds braces around each element. For
      // example, Present(listOf(a, b)) is written as "_and":[{...a...},{...b...}].
      Transactions_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // Uses the same chain as _and but without list(), so _not takes a single nested filter
      // object, for example "_not":{"id":{...}}.
      Transactions_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      // Each element of the _or list is written through this same adapter, so the output depth
      // follows the nesting of the input filters.
      Transactions_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.amount is Optional.Present) {
      writer.name("amount")
      // The numeric fields amount, fee, lucra_bucks and winner_fee all go through
      // Numeric_comparison_exp_InputAdapter, so they produce the same JSON shape.
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.amount)
    }
    if (value.c2c_transaction is Optional.Present) {
      writer.name("c2c_transaction")
      // This field takes a whole nested filter object of another type rather than a comparison on
      // a single value.
      C2c_transaction_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.c2c_transaction)
    }
    if (value.c2c_transaction_aggregate is Optional.Present) {
      writer.name("c2c_transaction_aggregate")
      // The _aggregate variant is encoded by its own aggregate filter adapter, separate from the
      // plain c2c_transaction filter above.
      C2c_transaction_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.c2c_transaction_aggregate)
    }
    if (value.contest is Optional.Present) {
      writer.name("contest")
      Contests_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contest)
    }
    if (value.contest_id is Optional.Present) {
      writer.name("contest_id")
      // The id field and every *_id field use the UUID comparison adapter. Keys appear in this
      // fixed order no matter in which order the fields were set.
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contest_id)
    }
    if (value.contest_irl is Optional.Present) {
      writer.name("contest_irl")
      Contests_irl_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contest_irl)
    }
    if (value.contest_irl_id is Optional.Present) {
      writer.name("contest_irl_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contest_irl_id)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.failure_reason is Optional.Present) {
      writer.name("failure_reason")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.failure_reason)
    }
    if (value.fee is Optional.Present) {
      writer.name("fee")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.fee)
    }
    if (value.games_matchup is Optional.Present) {
      writer.name("games_matchup")
      Games_matchup_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.games_matchup)
    }
    if (value.games_matchup_id is Optional.Present) {
      writer.name("games_matchup_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.games_matchup_id)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.idempotency_key is Optional.Present) {
      writer.name("idempotency_key")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.idempotency_key)
    }
    if (value.ip_address is Optional.Present) {
      writer.name("ip_address")
      // ip_address and location each have a dedicated comparison adapter. customScalarAdapters is
      // passed down unchanged through every nested call.
      Inet_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.ip_address)
    }
    if (value.location is Optional.Present) {
      writer.name("location")
      Geography_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.location)
    }
    if (value.lucra_bucks is Optional.Present) {
      writer.name("lucra_bucks")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.lucra_bucks)
    }
    if (value.matchup is Optional.Present) {
      writer.name("matchup")
      Matchup_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.matchup)
    }
    if (value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.matchup_id)
    }
    if (value.method is Optional.Present) {
      writer.name("method")
      // The enum-typed fields method, status and type each use a separate enum comparison adapter.
      Transaction_method_types_enum_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.method)
    }
    if (value.owner_id is Optional.Present) {
      writer.name("owner_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.owner_id)
    }
    if (value.parent_id is Optional.Present) {
      writer.name("parent_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.parent_id)
    }
    if (value.payment_id is Optional.Present) {
      writer.name("payment_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.payment_id)
    }
    if (value.referrals is Optional.Present) {
      writer.name("referrals")
      Referrals_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.referrals)
    }
    if (value.referrals_aggregate is Optional.Present) {
      writer.name("referrals_aggregate")
      // referrals_aggregate, like c2c_transaction_aggregate, is encoded with an aggregate filter
      // adapter rather than the plain referrals filter.
      Referrals_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.referrals_aggregate)
    }
    if (value.sports_matchup_id is Optional.Present) {
      writer.name("sports_matchup_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sports_matchup_id)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      Transaction_status_types_enum_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      Transaction_types_enum_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if (value.user is Optional.Present) {
      writer.name("user")
      // user takes a nested filter object, while user_location below is a plain string comparison
      // despite the similar name.
      Users_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user)
    }
    if (value.user_location is Optional.Present) {
      writer.name("user_location")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_location)
    }
    if (value.winner_fee is Optional.Present) {
      writer.name("winner_fee")
      // This is the last key written. The method then returns with the object still open, for the
      // obj() wrapper or the caller to close.
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.winner_fee)
    }
  }
}
