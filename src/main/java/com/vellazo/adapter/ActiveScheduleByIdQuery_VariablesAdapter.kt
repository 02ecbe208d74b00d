/*
 * Writes the variables of ActiveScheduleByIdQuery as JSON: one "schedule_id" entry, written as a
 * plain JSON string.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.ActiveScheduleByIdQuery

object ActiveScheduleByIdQuery_VariablesAdapter : Adapter<ActiveScheduleByIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActiveScheduleByIdQuery {
    // Variables are only ever written, so reading them back is rejected with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ActiveScheduleByIdQuery
  ) {
    // The caller has already opened the variables object. StringAdapter writes the value as a JSON
    // string, not a nested object.
    writer.name("schedule_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.schedule_id)
  }
}
