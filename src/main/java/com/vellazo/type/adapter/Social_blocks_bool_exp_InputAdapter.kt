/*
 * Writes a Social_blocks_bool_exp filter tree as JSON object fields and skips every Absent
 * property. The _and, _or and _not keys recurse back into this same adapter through obj(), so a
 * value nested three levels deep leads to three nested toJson calls. Leaf columns go to the Uuid
 * and Timestamptz comparison adapters. fromJson refuses to decode, and toJson relies on its caller
 * to open and close the enclosing object.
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
import com.vellazo.type.Social_blocks_bool_exp

public object Social_blocks_bool_exp_InputAdapter : Adapter<Social_blocks_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Social_blocks_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Social_blocks_bool_exp,
  ) {
    // The adapter chain runs from the outside in: present() unwraps the Optional, nullable()
    // writes null or passes the list on, list() writes the array, and obj() wraps each element in
    // braces before the recursive call.
    if (value._and is Optional.Present) {
      writer.name("_and")
      Social_blocks_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }

    // _not holds a single expression rather than a list, so it has no list() layer.
    if (value._not is Optional.Present) {
      writer.name("_not")
      Social_blocks_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }

    if (value._or is Optional.Present) {
      writer.name("_or")
      Social_blocks_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }

    // Keys come out in the order of these blocks, not in the order in which the value's fields
    // were set.
    if (value.blocked_user_id is Optional.Present) {
      writer.name("blocked_user_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.blocked_user_id)
    }

    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }

    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }

    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }

    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_id)
    }
  }
}
