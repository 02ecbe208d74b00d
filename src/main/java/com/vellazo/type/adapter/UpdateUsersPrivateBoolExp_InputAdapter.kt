/*
 * Writes the private-user filter as JSON field pairs into the caller's open object; decoding is
 * unsupported and throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.UpdateUsersPrivateBoolExp

object UpdateUsersPrivateBoolExp_InputAdapter : Adapter<UpdateUsersPrivateBoolExp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUsersPrivateBoolExp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateUsersPrivateBoolExp,
  ) {
    // Each key appears only when its Optional is Present; with both Absent, the enclosing object
    // the caller opened is closed with no keys.
    if (value.id is Optional.Present) {
      writer.name("id")
      // obj() wraps the comparison adapter in its own braces, nullable() lets Present(null) write
      // a JSON null, and present() unwraps the Optional before writing.
      Comparison_Where_Eq_UUID_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.username is Optional.Present) {
      writer.name("username")
      Comparison_Where_Eq_Citext_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.username)
    }
  }
}
