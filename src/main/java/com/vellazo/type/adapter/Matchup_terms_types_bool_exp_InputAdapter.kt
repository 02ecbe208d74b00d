/*
 * Writes a boolean filter expression for terms types as request JSON, field by field, and skips
 * every field left Optional.Absent. The three combinators _and, _or and _not feed back into this
 * same adapter through obj(). Nested filters therefore recurse to whatever depth the value holds,
 * and each level gets its own braces. The other fields delegate to comparison-expression adapters
 * for uuid, string and jsonb columns.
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
import com.vellazo.type.Matchup_terms_types_bool_exp

object Matchup_terms_types_bool_exp_InputAdapter : Adapter<Matchup_terms_types_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_terms_types_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Matchup_terms_types_bool_exp,
  ) {
    // Absent leaves the key out entirely, while Present(null) still writes the key with a JSON
    // null through nullable(); for example, _not = Present(null) emits "_not": null.
    if(value._and is Optional.Present) {
      writer.name("_and")
      Matchup_terms_types_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if(value._not is Optional.Present) {
      writer.name("_not")
      Matchup_terms_types_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if(value._or is Optional.Present) {
      writer.name("_or")
      Matchup_terms_types_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if(value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if(value.name is Optional.Present) {
      writer.name("name")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.name)
    }
    if(value.terms_rows is Optional.Present) {
      writer.name("terms_rows")
      Jsonb_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.terms_rows)
    }
  }
}
