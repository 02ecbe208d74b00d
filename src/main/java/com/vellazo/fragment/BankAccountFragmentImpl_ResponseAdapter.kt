/*
 * Converts BankAccountFragment to and from JSON field by field. fromJson stores each known field
 * in a nullable local as the reader reports it, in any input order, and builds the data class once
 * the names run out. toJson writes all six fields back in RESPONSE_NAMES order. Neither method
 * opens or closes the JSON object, so the caller must already have the reader or writer inside
 * one.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.vellazo.type.adapter.payment_provider_enum_enum_ResponseAdapter
import com.vellazo.type.payment_provider_enum_enum

public object BankAccountFragmentImpl_ResponseAdapter {
  public object BankAccountFragment : Adapter<com.vellazo.fragment.BankAccountFragment> {
    /**
     * Each position is the index that the when branches in fromJson expect, so a selectName result
     * of 2 means last_4, and inserting a name here shifts every later branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "display_name",
      "id",
      "last_4",
      "default_account",
      "provider_name",
      "account_id"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.BankAccountFragment {
      var display_name: String? = null
      var id: Any? = null
      var last_4: String? = null
      var default_account: Boolean? = null
      var provider_name: payment_provider_enum_enum? = null
      var account_id: String? = null
      // The loop stops once selectName returns an index outside 0..5. A repeated key overwrites
      // the earlier value, so with two last_4 entries the second one is kept.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> display_name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> last_4 = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> default_account = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> provider_name =
              payment_provider_enum_enum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          5 -> account_id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any required field that never appeared leaves its local null, so its !! throws
      // NullPointerException; provider_name alone may be missing and stays null.
      return com.vellazo.fragment.BankAccountFragment(
        display_name = display_name!!,
        id = id!!,
        last_4 = last_4!!,
        default_account = default_account!!,
        provider_name = provider_name,
        account_id = account_id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.vellazo.fragment.BankAccountFragment,
    ) {
      writer.name("display_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.display_name)
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("last_4")
      StringAdapter.toJson(writer, customScalarAdapters, value.last_4)
      writer.name("default_account")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.default_account)
      writer.name("provider_name")
      payment_provider_enum_enum_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.provider_name)
      writer.name("account_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.account_id)
    }
  }
}
