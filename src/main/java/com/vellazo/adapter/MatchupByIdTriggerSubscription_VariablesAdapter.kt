/*
 * Writes the variables of the matchup-by-id subscription into the caller's open JSON object. id is
 * always written, and skipProfessionalStats is written only when it was set. fromJson throws
 * because variables are never parsed.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.MatchupByIdTriggerSubscription

object MatchupByIdTriggerSubscription_VariablesAdapter : Adapter<MatchupByIdTriggerSubscription> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchupByIdTriggerSubscription {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchupByIdTriggerSubscription
  ) {
    writer.name("id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    // Optional.Absent omits the key, while Present(null) writes "skipProfessionalStats": null, and
    // Present(true) writes true.
    if (value.skipProfessionalStats is Optional.Present) {
      writer.name("skipProfessionalStats")
      // present() unwraps the Optional.Present so that NullableBooleanAdapter receives the
      // Boolean? inside it.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.skipProfessionalStats)
    }
  }
}
