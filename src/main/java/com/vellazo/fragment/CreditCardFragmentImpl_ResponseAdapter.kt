/*
 * Converts a credit card fragment between JSON and its Kotlin data class using Apollo's JsonReader
 * and JsonWriter. fromJson collects seventeen named fields into local variables in whatever order
 * the input gives them, then builds the object. toJson writes the same fields back in a fixed
 * order. Scalars go through Apollo's built-in adapters and the three enum fields through their own
 * response adapters, with nullable() wrapping where a field may be null.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.vellazo.type.adapter.card_status_types_enum_ResponseAdapter
import com.vellazo.type.adapter.card_types_enum_ResponseAdapter
import com.vellazo.type.adapter.payment_provider_enum_enum_ResponseAdapter
import com.vellazo.type.card_status_types_enum
import com.vellazo.type.card_types_enum
import com.vellazo.type.payment_provider_enum_enum

object CreditCardFragmentImpl_ResponseAdapter {
  object CreditCardFragment : Adapter<com.vellazo.fragment.CreditCardFragment> {
    /**
     * A name's position is the index that selectName returns and the when branches in fromJson
     * match, so reordering or inserting a name without renumbering the branches sends values into
     * the wrong field; for example "last4" sits at 4 and lands in _last4.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "provider_token", "exp_month",
        "exp_year", "last4", "type", "default_card", "issuer", "first_name", "last_name",
        "address", "address_cont", "city", "state", "zip", "status", "provider_name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.CreditCardFragment {
      // Every local starts as null so that absence can be detected after the loop, and a repeated
      // key simply overwrites the earlier value.
      var _id: Any? = null
      var _provider_token: String? = null
      var _exp_month: Int? = null
      var _exp_year: Int? = null
      var _last4: String? = null
      var _type: card_types_enum? = null
      var _default_card: Boolean? = null
      var _issuer: String? = null
      var _first_name: String? = null
      var _last_name: String? = null
      var _address: String? = null
      var _address_cont: String? = null
      var _city: String? = null
      var _state: String? = null
      var _zip: String? = null
      var _status: card_status_types_enum? = null
      var _provider_name: payment_provider_enum_enum? = null
      while (true) {
        // Any selectName result outside 0..16 ends the loop, and fields never seen keep their null
        // start value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with AnyAdapter, so it keeps the generic JSON value that adapter produces
          // rather than a typed scalar.
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _provider_token = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _exp_month = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _exp_year = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _last4 = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _type = card_types_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> _default_card = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _issuer = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _first_name = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _last_name = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _address = StringAdapter.fromJson(reader, customScalarAdapters)
          // address_cont is the only string read with NullableStringAdapter, so an explicit JSON
          // null is accepted for it.
          11 -> _address_cont = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _state = StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _zip = StringAdapter.fromJson(reader, customScalarAdapters)
          // status and provider_name wrap their enum adapters in nullable(), so a JSON null yields
          // null instead of reaching the enum adapter.
          15 -> _status =
              card_status_types_enum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          16 -> _provider_name = payment_provider_enum_enum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Every field except address_cont, status and provider_name is asserted with !!, so a
      // response missing any of those fourteen keys throws NullPointerException here rather than
      // producing a partial object.
      return com.vellazo.fragment.CreditCardFragment(
        id = _id!!,
        provider_token = _provider_token!!,
        exp_month = _exp_month!!,
        exp_year = _exp_year!!,
        last4 = _last4!!,
        type = _type!!,
        default_card = _default_card!!,
        issuer = _issuer!!,
        first_name = _first_name!!,
        last_name = _last_name!!,
        address = _address!!,
        address_cont = _address_cont,
        city = _city!!,
        state = _state!!,
        zip = _zip!!,
        status = _status,
        provider_name = _provider_name
      )
    }

    /**
     * Writes only name/value pairs and never begins or ends an object, so the caller must already
     * have one open on the writer; field order follows RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.CreditCardFragment
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("provider_token")
      StringAdapter.toJson(writer, customScalarAdapters, value.provider_token)
      writer.name("exp_month")
      IntAdapter.toJson(writer, customScalarAdapters, value.exp_month)
      writer.name("exp_year")
      IntAdapter.toJson(writer, customScalarAdapters, value.exp_year)
      writer.name("last4")
      StringAdapter.toJson(writer, customScalarAdapters, value.last4)
      writer.name("type")
      card_types_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("default_card")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.default_card)
      writer.name("issuer")
      StringAdapter.toJson(writer, customScalarAdapters, value.issuer)
      writer.name("first_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.first_name)
      writer.name("last_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.last_name)
      writer.name("address")
      StringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("address_cont")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address_cont)
      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      StringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("zip")
      StringAdapter.toJson(writer, customScalarAdapters, value.zip)
      writer.name("status")
      // A null status or provider_name is written as JSON null through the nullable() wrapper, so
      // the key is still emitted.
      card_status_types_enum_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.status)
      writer.name("provider_name")
      payment_provider_enum_enum_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.provider_name)
    }
  }
}
