/*
 * Writes a VenmoWithdrawInput for sending. amount is written on every call, while geo_packet, lat
 * and long are added only when Present. All values are written through AnyAdapter or
 * NullableAnyAdapter, with no custom scalar conversion. Reading is refused.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.type.VenmoWithdrawInput

object VenmoWithdrawInput_InputAdapter : Adapter<VenmoWithdrawInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VenmoWithdrawInput {
    // This type is only ever sent, so parsing throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VenmoWithdrawInput
  ) {
    // amount has no Optional check and uses the non-null AnyAdapter, so it always appears first in
    // the output.
    writer.name("amount")
    AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
    // Each optional field is checked on its own. Present(null) still writes the key with null,
    // while Absent writes nothing.
    if (value.geo_packet is Optional.Present) {
      writer.name("geo_packet")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.geo_packet)
    }
    if (value.lat is Optional.Present) {
      writer.name("lat")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.lat)
    }
    if (value.long is Optional.Present) {
      writer.name("long")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.long)
    }
  }
}
