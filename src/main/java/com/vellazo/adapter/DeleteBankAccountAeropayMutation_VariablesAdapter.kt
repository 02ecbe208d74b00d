/*
 * Writes the single bank_account_id variable of DeleteBankAccountAeropayMutation and refuses to
 * parse variables back.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.DeleteBankAccountAeropayMutation

object DeleteBankAccountAeropayMutation_VariablesAdapter : Adapter<DeleteBankAccountAeropayMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteBankAccountAeropayMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteBankAccountAeropayMutation
  ) {
    writer.name("bank_account_id")
    // AnyAdapter writes bank_account_id as whatever JSON value it holds at runtime. The key is
    // always present.
    AnyAdapter.toJson(writer, customScalarAdapters, value.bank_account_id)
  }
}
