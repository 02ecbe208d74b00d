/*
 * Decodes and re-encodes the response of SetDefaultBankAccountMutation. The response has three
 * result fields: the affected row counts of update_credit_cards and update_bank_accounts, and the
 * id returned by update_bank_accounts_by_pk. Data matches each field by its index in
 * RESPONSE_NAMES and delegates its object to the nested adapter of the same name. Each top-level
 * field may be null, but inside a present object the count or id is required.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.SetDefaultBankAccountMutation

object SetDefaultBankAccountMutation_ResponseAdapter {
  object Data : Adapter<SetDefaultBankAccountMutation.Data> {
    /**
     * The position of each name fixes the index that selectName returns and the when branch that
     * handles it: 0 update_credit_cards, 1 update_bank_accounts, 2 update_bank_accounts_by_pk.
     * Reordering the list without the branches mixes the fields up.
     */
    val RESPONSE_NAMES: List<String> = listOf("update_credit_cards", "update_bank_accounts", "update_bank_accounts_by_pk")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetDefaultBankAccountMutation.Data {
      var _update_credit_cards: SetDefaultBankAccountMutation.Update_credit_cards? = null
      var _update_bank_accounts: SetDefaultBankAccountMutation.Update_bank_accounts? = null
      var _update_bank_accounts_by_pk: SetDefaultBankAccountMutation.Update_bank_accounts_by_pk? = null

      // Fields may arrive in any order. If a name repeats, the later value overwrites the earlier
      // one: two update_bank_accounts objects with counts 1 and then 2 leave the one with 2.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _update_credit_cards = Update_credit_cards.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _update_bank_accounts = Update_bank_accounts.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _update_bank_accounts_by_pk = Update_bank_accounts_by_pk.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any field not seen in the response stays null, which these three nullable properties
      // allow.
      return SetDefaultBankAccountMutation.Data(
        update_credit_cards = _update_credit_cards,
        update_bank_accounts = _update_bank_accounts,
        update_bank_accounts_by_pk = _update_bank_accounts_by_pk
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetDefaultBankAccountMutation.Data
    ) {
      // All three keys are written on every call, null values included, in the fixed order of
      // RESPONSE_NAMES.
      writer.name("update_credit_cards")
      Update_credit_cards.obj().nullable().toJson(writer, customScalarAdapters, value.update_credit_cards)

      writer.name("update_bank_accounts")
      Update_bank_accounts.obj().nullable().toJson(writer, customScalarAdapters, value.update_bank_accounts)

      writer.name("update_bank_accounts_by_pk")
      Update_bank_accounts_by_pk.obj().nullable().toJson(writer, customScalarAdapters, value.update_bank_accounts_by_pk)
    }
  }

  object Update_credit_cards : Adapter<SetDefaultBankAccountMutation.Update_credit_cards> {
    val RESPONSE_NAMES: List<String> = listOf("affected_rows")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetDefaultBankAccountMutation.Update_credit_cards {
      var _affected_rows: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The non-null IntAdapter is used, so affected_rows is read as a plain Int count.
          0 -> _affected_rows = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If affected_rows never appears, _affected_rows stays null and !! throws
      // NullPointerException, so an empty object is rejected.
      return SetDefaultBankAccountMutation.Update_credit_cards(
        affected_rows = _affected_rows!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetDefaultBankAccountMutation.Update_credit_cards
    ) {
      writer.name("affected_rows")
      IntAdapter.toJson(writer, customScalarAdapters, value.affected_rows)
    }
  }

  /**
   * This adapter has the same shape as Update_credit_cards. It is kept separate because it builds
   * the distinct Update_bank_accounts type.
   */
  object Update_bank_accounts : Adapter<SetDefaultBankAccountMutation.Update_bank_accounts> {
    val RESPONSE_NAMES: List<String> = listOf("affected_rows")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetDefaultBankAccountMutation.Update_bank_accounts {
      var _affected_rows: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _affected_rows = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SetDefaultBankAccountMutation.Update_bank_accounts(
        affected_rows = _affected_rows!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetDefaultBankAccountMutation.Update_bank_accounts
    ) {
      writer.name("affected_rows")
      IntAdapter.toJson(writer, customScalarAdapters, value.affected_rows)
    }
  }

  object Update_bank_accounts_by_pk : Adapter<SetDefaultBankAccountMutation.Update_bank_accounts_by_pk> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetDefaultBankAccountMutation.Update_bank_accounts_by_pk {
      var _id: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The primary key is typed Any, so AnyAdapter returns whatever JSON value arrives, such
          // as a number or a string. A missing id makes the !! below throw.
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SetDefaultBankAccountMutation.Update_bank_accounts_by_pk(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetDefaultBankAccountMutation.Update_bank_accounts_by_pk
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
