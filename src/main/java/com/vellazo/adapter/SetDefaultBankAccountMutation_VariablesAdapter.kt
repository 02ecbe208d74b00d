/*
 * Writes the single default_bank_account_id variable of SetDefaultBankAccountMutation; decoding
 * variables throws IllegalStateException.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.SetDefaultBankAccountMutation

object SetDefaultBankAccountMutation_VariablesAdapter : Adapter<SetDefaultBankAccountMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetDefaultBankAccountMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetDefaultBankAccountMutation
  ) {
    writer.name("default_bank_account_id")
    // The id is typed Any, so AnyAdapter picks the JSON form from its runtime type. The key is
    // written on every call because the variable is not Optional.
    AnyAdapter.toJson(writer, customScalarAdapters, value.default_bank_account_id)
  }
}
