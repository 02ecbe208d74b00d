/*
 * Writes the IRLCompletedContestsQuery variables into an open JSON object. user_id and
 * include_archived are written every time, and limit only when it is Optional.Present. Reading is
 * refused.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.IRLCompletedContestsQuery

object IRLCompletedContestsQuery_VariablesAdapter : Adapter<IRLCompletedContestsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IRLCompletedContestsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: IRLCompletedContestsQuery
  ) {
    writer.name("user_id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.user_id)
    writer.name("include_archived")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.include_archived)
    // An Optional.Absent limit leaves the key out entirely, while Optional.Present(null) still
    // writes limit as JSON null. For example, Present(20) writes "limit": 20.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      // present() unwraps the Optional before NullableIntAdapter writes the inner Int? value.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
  }
}
