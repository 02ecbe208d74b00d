/*
 * Writes a recursive boolean filter over player stats as JSON for sending only. Each field is
 * emitted only when it is Optional.Present, and key order follows the code. The _and, _or and _not
 * fields call this same adapter, so nesting goes as deep as the filter value does. Column fields
 * are handed to the comparison adapters, which are wrapped in obj() so that each one gets its own
 * object braces.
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
import com.vellazo.type.Sports_player_stats_bool_exp

public object Sports_player_stats_bool_exp_InputAdapter : Adapter<Sports_player_stats_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Sports_player_stats_bool_exp {
    // Filter inputs are only ever sent, so decoding one throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sports_player_stats_bool_exp,
  ) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Each element of _and goes back through this adapter inside its own braces. For example,
      // two elements that each set sport_id produce "_and":[{"sport_id":{…}},{"sport_id":{…}}].
      Sports_player_stats_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not takes a single nested filter rather than a list. Present(null) writes "_not": null.
      Sports_player_stats_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Sports_player_stats_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      // id and player_id use the uuid comparison adapter, while the other id-like fields use the
      // string comparison adapter.
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.metric_id is Optional.Present) {
      writer.name("metric_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.metric_id)
    }
    if (value.player_id is Optional.Present) {
      writer.name("player_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.player_id)
    }
    if (value.schedule_id is Optional.Present) {
      writer.name("schedule_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.schedule_id)
    }
    if (value.sport_id is Optional.Present) {
      writer.name("sport_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sport_id)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      // value is compared through the numeric comparison adapter. If every field is Absent,
      // nothing is written and the enclosing object ends up empty.
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
