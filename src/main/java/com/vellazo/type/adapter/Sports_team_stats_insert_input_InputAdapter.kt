/*
 * Serializes a Sports_team_stats_insert_input as JSON name/value pairs for a request, and throws
 * on any attempt to read one. toJson walks seven fields in a fixed order and writes a key only for
 * a Present Optional. Absent fields are omitted, and Present(null) becomes an explicit null. No
 * object is opened or closed here, so whatever calls this adapter must already be inside one.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Sports_team_stats_insert_input

internal object Sports_team_stats_insert_input_InputAdapter : Adapter<Sports_team_stats_insert_input> {
  /**
   * Fails on any parse attempt, since this input type is never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sports_team_stats_insert_input  = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sports_team_stats_insert_input,
  ) {
    if (value.id is Present) {
      writer.name("id")
      // id and value are written by NullableAnyAdapter, which accepts any value without a
      // type-specific adapter.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.metric_id is Present) {
      writer.name("metric_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.metric_id)
    }
    if (value.schedule_id is Present) {
      writer.name("schedule_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.schedule_id)
    }
    if (value.sport_id is Present) {
      writer.name("sport_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sport_id)
    }
    if (value.sports_by_tenant is Present) {
      writer.name("sports_by_tenant")
      // The related sports_by_tenant insert object is nested via obj(), which wraps it in its own
      // JSON object; Present(null) writes null instead.
      Sports_by_tenant_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sports_by_tenant)
    }
    if (value.team_id is Present) {
      writer.name("team_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.team_id)
    }
    if (value.value is Present) {
      writer.name("value")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
