/*
 * Serializes an insert row, writing each Optional.Present property as a key of an already-open
 * JSON object and leaving absent properties out of the output. Scalar ids go through
 * NullableAnyAdapter, while the group, matchup, participant and transaction relationships are
 * delegated to their obj_rel insert adapters, which write nested objects inside this one. fromJson
 * throws, so this type can only be written.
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
import com.vellazo.type.Matchup_user_transactions_view_insert_input

object Matchup_user_transactions_view_insert_input_InputAdapter : Adapter<Matchup_user_transactions_view_insert_input> {
  /**
   * Any read attempt throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : Matchup_user_transactions_view_insert_input = throw IllegalStateException("Input type used in output position") 

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Matchup_user_transactions_view_insert_input) {
    if (value.group is Optional.Present) {
      writer.name("group")
      // Each nested relationship is written recursively by its own adapter; obj() adds the braces,
      // and nullable() turns Present(null) into a literal null instead of calling the inner
      // adapter.
      Matchup_participant_group_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.group)
    }
    if (value.matchup is Optional.Present) {
      writer.name("matchup")
      Matchup_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.matchup)
    }
    if (value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      // Id values are written as they are, with no format check here; for example Present("abc")
      // becomes "matchup_id":"abc".
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.matchup_id)
    }
    if (value.matchup_participant_group_id is Optional.Present) {
      writer.name("matchup_participant_group_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.matchup_participant_group_id)
    }
    if (value.matchup_participant_group_user_id is Optional.Present) {
      writer.name("matchup_participant_group_user_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.matchup_participant_group_user_id)
    }
    if (value.participant is Optional.Present) {
      writer.name("participant")
      Matchup_participant_group_user_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.participant)
    }
    if (value.transaction is Optional.Present) {
      writer.name("transaction")
      Transactions_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.transaction)
    }
    if (value.transaction_id is Optional.Present) {
      writer.name("transaction_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.transaction_id)
    }
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.user_id)
    }
  }
}
