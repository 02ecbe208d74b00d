/*
 * Writes the two required variables of DeleteNuveiAccountMutation, upoId and paymentMethod, in
 * that order. Reading variables back throws.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.DeleteNuveiAccountMutation
import com.vellazo.type.adapter.NuveiPaymentMethod_ResponseAdapter

object DeleteNuveiAccountMutation_VariablesAdapter : Adapter<DeleteNuveiAccountMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteNuveiAccountMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteNuveiAccountMutation
  ) {
    writer.name("upoId")
    // upoId is non-null and is written as a JSON string on every call.
    StringAdapter.toJson(writer, customScalarAdapters, value.upoId)
    writer.name("paymentMethod")
    // paymentMethod is written directly through NuveiPaymentMethod_ResponseAdapter with no obj()
    // wrapper, and no Optional check guards it.
    NuveiPaymentMethod_ResponseAdapter.toJson(writer, customScalarAdapters, value.paymentMethod)
  }
}
