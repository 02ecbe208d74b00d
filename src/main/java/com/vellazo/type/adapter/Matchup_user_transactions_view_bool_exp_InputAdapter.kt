/*
 * Writes a filter expression as JSON object fields whose keys are the properties that are
 * Optional.Present, skipping absent ones entirely so no condition is sent for them. The logical
 * combinators _and, _or and _not reuse this same adapter, so a nested expression is written by
 * recursing into toJson, and the recursion depth equals how deeply the expression is nested.
 * Column conditions go to comparison adapters and relationship conditions go to the bool_exp
 * adapters of the related types. Reading is unsupported and throws.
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
import com.vellazo.type.Matchup_user_transactions_view_bool_exp

object Matchup_user_transactions_view_bool_exp_InputAdapter : Adapter<Matchup_user_transactions_view_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : Matchup_user_transactions_view_bool_exp = throw IllegalStateException("Input type used in output position") 

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Matchup_user_transactions_view_bool_exp) {
    // The order of these checks fixes key order in the output; each key is written at most once.
    if (value._and is Optional.Present) {
      writer.name("_and")
      // list() emits a JSON array with one object per element, so _and holding two expressions A
      // and B becomes "_and":[{…A…},{…B…}]; a Present(null) list writes null rather than an empty
      // array.
      this.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not takes a single expression, not a list, so it is written as one nested object.
      this.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      this.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.group is Optional.Present) {
      writer.name("group")
      Matchup_participant_group_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.group)
    }
    if (value.matchup is Optional.Present) {
      writer.name("matchup")
      Matchup_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.matchup)
    }
    if (value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      // All the UUID id fields here are written by the same comparison adapter, so a change to
      // that adapter changes each of them.
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.matchup_id)
    }
    if (value.matchup_participant_group_id is Optional.Present) {
      writer.name("matchup_participant_group_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.matchup_participant_group_id)
    }
    if (value.matchup_participant_group_user_id is Optional.Present) {
      writer.name("matchup_participant_group_user_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.matchup_participant_group_user_id)
    }
    if (value.participant is Optional.Present) {
      writer.name("participant")
      Matchup_participant_group_user_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.participant)
    }
    if (value.transaction is Optional.Present) {
      writer.name("transaction")
      Transactions_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.transaction)
    }
    if (value.transaction_id is Optional.Present) {
      writer.name("transaction_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.transaction_id)
    }
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_id)
    }
  }
}
