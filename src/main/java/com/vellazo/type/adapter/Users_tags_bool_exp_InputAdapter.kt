/*
 * Serializes a boolean filter over user tags into GraphQL variable JSON. Only fields holding
 * Optional.Present are written, so a value with every field absent writes no keys between the
 * braces that obj() adds. The _and, _or and _not combinators call back into this same adapter,
 * while id, user_id and user_tag hand off to comparison adapters.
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
import com.vellazo.type.Users_tags_bool_exp

public object Users_tags_bool_exp_InputAdapter : Adapter<Users_tags_bool_exp> {
  /**
   * Filters are never read back, so parsing always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Users_tags_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Users_tags_bool_exp,
  ) {
    // Recursion depth follows the nesting of the value. Example: an _or list holding one filter
    // whose _not is c writes "_or":[{"_not":{...c}}], entering this method once per level.
    if (value._and is Optional.Present) {
      writer.name("_and")
      Users_tags_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      Users_tags_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Users_tags_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_id)
    }
    if (value.user_tag is Optional.Present) {
      writer.name("user_tag")
      User_tag_types_enum_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_tag)
    }
  }
}
