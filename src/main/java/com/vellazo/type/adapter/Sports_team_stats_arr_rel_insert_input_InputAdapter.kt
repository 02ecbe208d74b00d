/*
 * Serializes a Sports_team_stats_arr_rel_insert_input into request JSON that holds only a "data"
 * array of team-stats insert records. Reading throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.type.Sports_team_stats_arr_rel_insert_input
import com.vellazo.type.Sports_team_stats_insert_input

object Sports_team_stats_arr_rel_insert_input_InputAdapter : Adapter<Sports_team_stats_arr_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sports_team_stats_arr_rel_insert_input {
    // Input types are written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Sports_team_stats_arr_rel_insert_input
  ) {
    writer.name("data")
    // list() walks the records in order and obj() wraps each one in braces. "data" is always
    // written because the field is not optional.
    Sports_team_stats_insert_input_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.`data`)
  }
}
