/*
 * Converts each payload of the referrals subscription between JSON and ReferralsSubscription
 * models. Data reads an array of referrals, and each referral may carry a referred user and a
 * referring user, both small objects holding only a required id. Parsing goes from Data to
 * Referral and then to Referred_user or Referred_by_user through the obj() and list() wrappers.
 * Each fromJson gathers fields in a name-selection loop before building its model, and toJson
 * writes them back in a fixed order.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.ReferralsSubscription

object ReferralsSubscription_ResponseAdapter {
  object Data : Adapter<ReferralsSubscription.Data> {
    /**
     * The index of a name here is what selectName returns, and the single branch 0 below depends
     * on referrals staying first.
     */
    val RESPONSE_NAMES: List<String> = listOf("referrals")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralsSubscription.Data {
      var referrals: List<ReferralsSubscription.Referral>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the JSON array, and obj() opens and closes each element object around
          // Referral.fromJson.
          0 -> referrals = Referral.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // referrals is required; a payload without the key leaves the variable null and the !!
      // throws NullPointerException.
      return ReferralsSubscription.Data(
        referrals = referrals!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReferralsSubscription.Data) {
      writer.name("referrals")
      Referral.obj().list().toJson(writer, customScalarAdapters, value.referrals)
    }
  }

  object Referral : Adapter<ReferralsSubscription.Referral> {
    /**
     * id sits at index 4, so branch 4 handles it; its position in the incoming JSON does not
     * matter, because matching goes by name.
     */
    val RESPONSE_NAMES: List<String> = listOf("referred_user", "referred_by_user", "played_contest_id", "transaction_id", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralsSubscription.Referral {
      var referred_user: ReferralsSubscription.Referred_user? = null
      var referred_by_user: ReferralsSubscription.Referred_by_user? = null
      var played_contest_id: Any? = null
      var transaction_id: Any? = null
      var id: Any? = null

      // Of the five fields only id is required. A referral such as {id: 7, referred_user: null}
      // gets null for the other four fields, because nullable() and NullableAnyAdapter accept JSON
      // null and absent keys leave their variables null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> referred_user = Referred_user.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> referred_by_user = Referred_by_user.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> played_contest_id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> transaction_id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ReferralsSubscription.Referral(
        referred_user = referred_user,
        referred_by_user = referred_by_user,
        played_contest_id = played_contest_id,
        transaction_id = transaction_id,
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReferralsSubscription.Referral) {
      // Every field is written even when null, so each call emits all five keys in this order.
      writer.name("referred_user")
      Referred_user.obj().nullable().toJson(writer, customScalarAdapters, value.referred_user)

      writer.name("referred_by_user")
      Referred_by_user.obj().nullable().toJson(writer, customScalarAdapters, value.referred_by_user)

      writer.name("played_contest_id")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.played_contest_id)

      writer.name("transaction_id")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.transaction_id)

      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Referred_by_user and Referred_user read the same single id field but produce different model
   * types, so each has its own adapter.
   */
  object Referred_by_user : Adapter<ReferralsSubscription.Referred_by_user> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralsSubscription.Referred_by_user {
      var id: Any? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // An object without id fails here with NullPointerException, and the exception also stops
      // parsing of the enclosing referral.
      return ReferralsSubscription.Referred_by_user(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReferralsSubscription.Referred_by_user) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Referred_user : Adapter<ReferralsSubscription.Referred_user> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralsSubscription.Referred_user {
      var id: Any? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The same rule applies as in Referred_by_user: id must be present, or the !! throws.
      return ReferralsSubscription.Referred_user(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReferralsSubscription.Referred_user) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
