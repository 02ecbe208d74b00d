/*
 * Serializes a Venues_on_conflict input object into a GraphQL request's JSON, writing constraint
 * always and update_columns and where only when set, each through its own adapter.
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
import com.vellazo.type.Venues_on_conflict

internal object Venues_on_conflict_InputAdapter : Adapter<Venues_on_conflict> {
  /**
   * Input objects go only into requests, so reading one from a response throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Venues_on_conflict) {
    writer.name("constraint")
    venues_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    // An Absent Optional omits the key entirely, which differs from sending an explicit null.
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      venues_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      // The nullable wrapper lets where be present yet null, which is written as JSON null.
      Venues_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
