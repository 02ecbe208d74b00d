/*
 * Serializes a Social_comments_aggregate_bool_exp_count value into JSON object fields for a
 * GraphQL request and rejects any attempt to read one. The optional arguments, distinct and filter
 * keys appear only when Present, and filter is handed to Social_comments_bool_exp_InputAdapter.
 * The required predicate closes the output through Int_comparison_exp_InputAdapter. The enclosing
 * braces come from the caller's obj() wrapper, not from this method.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Social_comments_aggregate_bool_exp_count

public object Social_comments_aggregate_bool_exp_count_InputAdapter :
    Adapter<Social_comments_aggregate_bool_exp_count> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Social_comments_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Social_comments_aggregate_bool_exp_count,
  ) {
    if (value.arguments is Optional.Present) {
      writer.name("arguments")
      // arguments is a nullable list whose elements are each written by
      // social_comments_select_column_ResponseAdapter. Present(emptyList()) still writes an empty
      // array.
      social_comments_select_column_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.arguments)
    }

    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }

    if (value.filter is Optional.Present) {
      writer.name("filter")
      Social_comments_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }

    // predicate is written even when every optional key was skipped, so the smallest possible
    // output is a single predicate entry.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
