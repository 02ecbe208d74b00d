/*
 * Converts the bank_accounts response between JSON and PreloadGetBankAccountsQuery.Data. Data
 * reads the list field and hands each element to Bank_account. Bank_account reads __typename,
 * rewinds the buffered element, and lets BankAccountFragment read the same fields into the
 * fragment. Writing follows the same path, with the fragment's fields emitted into the same object
 * as __typename.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.PreloadGetBankAccountsQuery
import com.vellazo.fragment.BankAccountFragmentImpl_ResponseAdapter

object PreloadGetBankAccountsQuery_ResponseAdapter {
  object Data : Adapter<PreloadGetBankAccountsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("bank_accounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreloadGetBankAccountsQuery.Data {
      var _bank_accounts: List<PreloadGetBankAccountsQuery.Bank_account?>? = null

      // Loops until selectName returns anything other than 0. If the field never appears,
      // _bank_accounts stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrapper order makes the list itself required while each element may be JSON null.
          // For example, [{...}, null] yields a two-element list whose second entry is null.
          // obj(true) buffers each element so that Bank_account can rewind it.
          0 -> _bank_accounts = Bank_account.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PreloadGetBankAccountsQuery.Data(
        bank_accounts = _bank_accounts!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PreloadGetBankAccountsQuery.Data
    ) {
      writer.name("bank_accounts")
      Bank_account.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.bank_accounts)
    }
  }

  object Bank_account : Adapter<PreloadGetBankAccountsQuery.Bank_account> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreloadGetBankAccountsQuery.Bank_account {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the buffered element, because the loop above has already moved
      // past fields that the fragment adapter must read.
      reader.rewind()
      val _bankAccountFragment = BankAccountFragmentImpl_ResponseAdapter.BankAccountFragment.fromJson(reader, customScalarAdapters)

      return PreloadGetBankAccountsQuery.Bank_account(
        __typename = ___typename!!,
        bankAccountFragment = _bankAccountFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PreloadGetBankAccountsQuery.Bank_account
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds the fragment's fields to the object that the obj wrapper opened, beside __typename.
      BankAccountFragmentImpl_ResponseAdapter.BankAccountFragment.toJson(writer, customScalarAdapters, value.bankAccountFragment)
    }
  }
}
