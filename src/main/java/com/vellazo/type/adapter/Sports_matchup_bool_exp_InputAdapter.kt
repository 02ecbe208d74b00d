/*
 * Serializes a matchup filter expression into GraphQL variables JSON, writing one key for each
 * field the caller set. Each field is an Optional: an Absent one is skipped entirely, while
 * Present(null) is written as JSON null. The _and, _or and _not keys recurse into this same
 * adapter, so filters can nest to any depth. Every other key hands its comparison object to the
 * matching comparison adapter, wrapped in obj().
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.Sports_matchup_bool_exp

internal object Sports_matchup_bool_exp_InputAdapter : Adapter<Sports_matchup_bool_exp> {
  /**
   * Input objects are only sent, never read back, so decoding one fails at once with
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sports_matchup_bool_exp = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only the name/value pairs and opens no braces. The caller must wrap this adapter in
   * obj(), as the recursive calls below do, to get a complete JSON object. Keys come out in the
   * fixed order of the checks below.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sports_matchup_bool_exp,
  ) {
    // For example, _and = Optional.Present(listOf(a, b)) writes "_and": [ {…a…}, {…b…} ],
    // Present(null) writes "_and": null, and Optional.Absent writes nothing.
    if (value._and is Optional.Present) {
      writer.name("_and")
      // present() unwraps an Optional already known to be Present, so each write has to stay
      // inside its check.
      Sports_matchup_bool_exp_InputAdapter.obj().list().nullable().present()
        .toJson(writer, customScalarAdapters, value._and)
    }
    // _not holds a single nested expression rather than a list, so there is no list() step.
    if (value._not is Optional.Present) {
      writer.name("_not")
      Sports_matchup_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Sports_matchup_bool_exp_InputAdapter.obj().list().nullable().present()
        .toJson(writer, customScalarAdapters, value._or)
    }
    // Each name() call must be followed by exactly one value write, or the JSON writer is left
    // with a dangling key.
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.created_by_user_id is Optional.Present) {
      writer.name("created_by_user_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.created_by_user_id)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.is_archive is Optional.Present) {
      writer.name("is_archive")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.is_archive)
    }
    if (value.is_live is Optional.Present) {
      writer.name("is_live")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.is_live)
    }
    if (value.is_public is Optional.Present) {
      writer.name("is_public")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.is_public)
    }
    if (value.spread is Optional.Present) {
      writer.name("spread")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.spread)
    }
    if (value.start_interval is Optional.Present) {
      writer.name("start_interval")
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.start_interval)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      Contest_status_types_enum_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.status)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.updated_at)
    }
    if (value.wager_amount is Optional.Present) {
      writer.name("wager_amount")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.wager_amount)
    }
  }
}
