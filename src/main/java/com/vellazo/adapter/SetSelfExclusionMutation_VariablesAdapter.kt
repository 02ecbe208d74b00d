/*
 * Writes the four variables of SetSelfExclusionMutation (name, date, is_alert_only and value) on
 * every call, in that order. Decoding variables throws IllegalStateException.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.SetSelfExclusionMutation
import com.vellazo.type.adapter.users_settings_types_enum_ResponseAdapter

object SetSelfExclusionMutation_VariablesAdapter : Adapter<SetSelfExclusionMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSelfExclusionMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetSelfExclusionMutation
  ) {
    writer.name("name")
    // The name is an enum, so it goes through users_settings_types_enum_ResponseAdapter, which
    // writes its JSON representation.
    users_settings_types_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("date")
    // date is typed Any, so AnyAdapter decides its JSON form from the runtime value.
    AnyAdapter.toJson(writer, customScalarAdapters, value.date)
    writer.name("is_alert_only")
    // BooleanAdapter and StringAdapter are the non-null adapters, so both of these variables are
    // written as plain values on every call.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.is_alert_only)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
