/*
 * Serializes an insert-input value into GraphQL variable JSON by writing one name/value pair for
 * each field whose Optional is Present, in a fixed order, and leaving Absent fields out entirely.
 * Plain column fields go through NullableAnyAdapter. Relation fields are handed to other input
 * adapters wrapped in obj(), which opens and closes the nested JSON object around the pairs those
 * adapters write. This adapter writes no braces of its own, so the enclosing object must already
 * be open when toJson runs.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Matchup_participant_group_user_insert_input

public object Matchup_participant_group_user_insert_input_InputAdapter : Adapter<Matchup_participant_group_user_insert_input> {
  /**
   * Always throws IllegalStateException through error(), so this adapter can only serialize this
   * type and never parse it.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_participant_group_user_insert_input {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_participant_group_user_insert_input,
  ) {
    // A Present(null) still reaches the writer, and nullable() turns it into an explicit JSON
    // null. An Absent value skips both the name and the value, so the two cases produce different
    // JSON.
    if (value.cash_wager is Optional.Present) {
      writer.name("cash_wager")
      Matchup_user_reward_view_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.cash_wager)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      // NullableAnyAdapter writes whatever runtime value the field holds, such as a string,
      // number, map or list, with no typed scalar adapter involved.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.group is Optional.Present) {
      writer.name("group")
      // Each obj() wrapper writes the braces for the related input, and the delegated adapter
      // fills in only the fields that input has Present.
      Matchup_participant_group_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.group)
    }
    if (value.group_id is Optional.Present) {
      writer.name("group_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.group_id)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    // For example, a value where only matchup_id is Present("m1") and every other field is Absent
    // produces just the single pair "matchup_id": "m1".
    if (value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.matchup_id)
    }
    if (value.tenant_reward is Optional.Present) {
      writer.name("tenant_reward")
      Matchup_tenant_reward_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tenant_reward)
    }
    if (value.transaction_aux is Optional.Present) {
      writer.name("transaction_aux")
      Matchup_user_transactions_view_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.transaction_aux)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if (value.user is Optional.Present) {
      writer.name("user")
      // The field order here fixes the key order in the output JSON, so reordering these blocks
      // changes the serialized text.
      Users_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user)
    }
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.user_id)
    }
    if (value.user_score is Optional.Present) {
      writer.name("user_score")
      Matchup_participant_group_user_score_details_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_score)
    }
  }
}
