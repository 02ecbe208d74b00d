/*
 * Converts the UserWalletsQuery response between JSON and its Kotlin model: Data holds a required
 * list user_wallets, and each User_wallet holds a single wallet_type read through the enum
 * adapter. Both fromJson methods gather fields with a selectName loop and then build the model,
 * throwing on any required field left unset.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.UserWalletsQuery
import com.vellazo.type.adapter.wallet_types_enum_ResponseAdapter
import com.vellazo.type.wallet_types_enum

object UserWalletsQuery_ResponseAdapter {

  object Data : Adapter<UserWalletsQuery.Data> {
    val RESPONSE_NAMES = listOf("user_wallets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserWalletsQuery.Data {
      var user_wallets: List<UserWalletsQuery.User_wallet>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj().list() reads a JSON array and runs each element through User_wallet inside its
          // own object.
          0 -> user_wallets = User_wallet.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserWalletsQuery.Data(
        user_wallets = user_wallets!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserWalletsQuery.Data) {
      writer.name("user_wallets")
      User_wallet.obj().list().toJson(writer, customScalarAdapters, value.user_wallets)
    }
  }

  object User_wallet : Adapter<UserWalletsQuery.User_wallet> {
    val RESPONSE_NAMES = listOf("wallet_type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserWalletsQuery.User_wallet {
      var wallet_type: wallet_types_enum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Turning the JSON value into a wallet_types_enum is left entirely to
          // wallet_types_enum_ResponseAdapter.
          0 -> wallet_type = wallet_types_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An item without wallet_type makes wallet_type!! throw, which fails the whole list.
      return UserWalletsQuery.User_wallet(
        wallet_type = wallet_type!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserWalletsQuery.User_wallet) {
      writer.name("wallet_type")
      wallet_types_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.wallet_type)
    }
  }
}
