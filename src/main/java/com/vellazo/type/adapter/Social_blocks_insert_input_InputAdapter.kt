/*
 * Serializes a Social_blocks_insert_input row into JSON object fields and refuses to decode one.
 * Each Present property writes one key, and an Absent property writes none. All five properties go
 * through NullableAnyAdapter, so each value is written according to its runtime type rather than
 * through a typed scalar adapter. Nothing here checks that a value matches its column.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.type.Social_blocks_insert_input

public object Social_blocks_insert_input_InputAdapter : Adapter<Social_blocks_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Social_blocks_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Social_blocks_insert_input,
  ) {
    // Present(null) writes the key with JSON null, which is different from leaving the property
    // Absent, where the key is left out entirely.
    if (value.blocked_user_id is Optional.Present) {
      writer.name("blocked_user_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.blocked_user_id)
    }

    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }

    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }

    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }

    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.user_id)
    }
  }
}
