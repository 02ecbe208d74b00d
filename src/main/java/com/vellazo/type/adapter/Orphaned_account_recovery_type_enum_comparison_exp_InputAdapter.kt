/*
 * Writes an Orphaned_account_recovery_type_enum_comparison_exp into request JSON, with each of its
 * five operators emitted only when Present. Enum operands are written through
 * orphaned_account_recovery_type_enum_ResponseAdapter, wrapped in nullable, list and present as
 * each field needs, and _is_null goes through the Boolean adapter. Parsing the type throws.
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
import com.apollographql.apollo3.api.present
import com.vellazo.type.Orphaned_account_recovery_type_enum_comparison_exp
import com.vellazo.type.orphaned_account_recovery_type_enum

object Orphaned_account_recovery_type_enum_comparison_exp_InputAdapter : Adapter<Orphaned_account_recovery_type_enum_comparison_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Orphaned_account_recovery_type_enum_comparison_exp {
    // Comparison expressions are only sent as variables, never received, so there is nothing to
    // parse.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Orphaned_account_recovery_type_enum_comparison_exp
  ) {
    // Present(null) writes the _eq key with an explicit null, which differs from Absent, where the
    // key is left out.
    if (value._eq is Optional.Present) {
      writer.name("_eq")
      orphaned_account_recovery_type_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value._eq)
    }
    if (value._in is Optional.Present) {
      writer.name("_in")
      // _in and _nin write a JSON array of enum raw values, or null when the list itself is null;
      // elements are not wrapped in nullable, so each must be non-null.
      orphaned_account_recovery_type_enum_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._in)
    }
    if (value._is_null is Optional.Present) {
      writer.name("_is_null")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
    }
    if (value._neq is Optional.Present) {
      writer.name("_neq")
      // _neq follows the same single-value rule as _eq.
      orphaned_account_recovery_type_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value._neq)
    }
    if (value._nin is Optional.Present) {
      writer.name("_nin")
      orphaned_account_recovery_type_enum_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._nin)
    }
  }
}
