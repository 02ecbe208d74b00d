/*
 * Writes the id and avatar_url variables of UpdateAvatarUrlMutation, in that order, into an open
 * JSON object. fromJson always throws.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.UpdateAvatarUrlMutation

object UpdateAvatarUrlMutation_VariablesAdapter : Adapter<UpdateAvatarUrlMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAvatarUrlMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateAvatarUrlMutation
  ) {
    writer.name("id")
    // id goes through AnyAdapter, so its JSON form depends on its runtime type.
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("avatar_url")
    // avatar_url is written as a non-null string.
    StringAdapter.toJson(writer, customScalarAdapters, value.avatar_url)
  }
}
