/*
 * Writes the reward filter input as JSON with up to three boolean keys; reading it throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.type.UserRewardFilterInput

object UserRewardFilterInput_InputAdapter : Adapter<UserRewardFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRewardFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only key/value pairs; the surrounding braces come from the caller, such as an obj()
   * wrapper in a parent adapter.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserRewardFilterInput,
  ) {
    // Each flag is sent only when Present. For example, activeInCarousel = Present(true), claimed
    // = Absent and viewed = Present(null) yield "activeInCarousel": true, "viewed": null, with
    // claimed left out.
    if (value.activeInCarousel is Optional.Present) {
      writer.name("activeInCarousel")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.activeInCarousel)
    }
    if (value.claimed is Optional.Present) {
      writer.name("claimed")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.claimed)
    }
    if (value.viewed is Optional.Present) {
      writer.name("viewed")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.viewed)
    }
  }
}
