/*
 * Serializes a MatchupTenantRewardInput. The required intent_id is always written, and the other
 * six string fields only when their Optional is Present. Keys appear in the order of the checks
 * below, so intent_id falls between icon_url and metadata. Parsing throws because the type only
 * travels outbound.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.type.MatchupTenantRewardInput

object MatchupTenantRewardInput_InputAdapter : Adapter<MatchupTenantRewardInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchupTenantRewardInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchupTenantRewardInput) {
    // Shared by the six optional fields. present() unwraps the Optional, and the nullable string
    // adapter writes JSON null for Present(null).
    val innerString_InputAdapter = NullableStringAdapter.present()

    // A plain StringAdapter serves intent_id, which is a non-Optional String and so needs neither
    // unwrapping nor null handling.
    val innerString_InputAdapter1 = StringAdapter


    if (value.banner_icon_url is Optional.Present) {
      writer.name("banner_icon_url")
      innerString_InputAdapter.toJson(writer, customScalarAdapters, value.banner_icon_url)
    }

    if (value.descriptor is Optional.Present) {
      writer.name("descriptor")
      innerString_InputAdapter.toJson(writer, customScalarAdapters, value.descriptor)
    }

    if (value.disclaimer is Optional.Present) {
      writer.name("disclaimer")
      innerString_InputAdapter.toJson(writer, customScalarAdapters, value.disclaimer)
    }

    if (value.icon_url is Optional.Present) {
      writer.name("icon_url")
      innerString_InputAdapter.toJson(writer, customScalarAdapters, value.icon_url)
    }

    // Written unconditionally because this field has no Absent state, so every serialized reward
    // carries intent_id.
    writer.name("intent_id")
    innerString_InputAdapter1.toJson(writer, customScalarAdapters, value.intent_id)

    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      innerString_InputAdapter.toJson(writer, customScalarAdapters, value.metadata)
    }

    if (value.title is Optional.Present) {
      writer.name("title")
      innerString_InputAdapter.toJson(writer, customScalarAdapters, value.title)
    }

  }
}
