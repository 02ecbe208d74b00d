/*
 * Converts orphaned_account_recovery_type_enum to and from a JSON string. fromJson passes one read
 * token to safeValueOf, and toJson writes rawValue back out.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.orphaned_account_recovery_type_enum

object orphaned_account_recovery_type_enum_ResponseAdapter : Adapter<orphaned_account_recovery_type_enum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): orphaned_account_recovery_type_enum {
    // nextString consumes one token, and !! throws NullPointerException when it yields null.
    val rawValue = reader.nextString()!!
    return orphaned_account_recovery_type_enum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: orphaned_account_recovery_type_enum
  ) {
    // Only rawValue is emitted, so each value becomes exactly one JSON token.
    writer.value(value.rawValue)
  }
}
