/*
 * Serializes a Sports_team_projected_stats_insert_input into JSON name/value pairs for a request,
 * and refuses to read one back. toJson checks eight fields in a fixed order and writes a key only
 * when its Optional is Present. An Absent field leaves no key at all, while Present(null) writes
 * an explicit null. The caller must already have opened the JSON object, since nothing here begins
 * or ends one.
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
import com.vellazo.type.Sports_team_projected_stats_insert_input

internal object Sports_team_projected_stats_insert_input_InputAdapter : Adapter<Sports_team_projected_stats_insert_input> {
  /**
   * Any attempt to parse this type fails at once with IllegalStateException, because the type only
   * ever goes out as request input.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sports_team_projected_stats_insert_input  = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sports_team_projected_stats_insert_input,
  ) {
    if (value.id is Present) {
      writer.name("id")
      // id goes through NullableAnyAdapter rather than a type-specific adapter, so whatever value
      // it holds takes that adapter's generic path; value below works the same way.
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
      // The nested insert object is written through obj(), which opens and closes its own JSON
      // object, and nullable() lets Present(null) come out as null.
      Sports_by_tenant_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sports_by_tenant)
    }
    if (value.team_id is Present) {
      writer.name("team_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.team_id)
    }
    if (value.type is Present) {
      writer.name("type")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.type)
    }
    if (value.value is Present) {
      writer.name("value")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
