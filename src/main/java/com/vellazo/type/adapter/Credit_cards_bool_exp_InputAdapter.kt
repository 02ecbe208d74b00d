/*
 * Serializes a filter expression for credit card rows into GraphQL input JSON, one field at a
 * time, and skips every field whose Optional is Absent. The single toJson walks the fields in a
 * fixed order and hands each present value to an adapter built for its type, so nested comparison
 * objects are written by their own adapters. The _and, _or and _not fields route back into this
 * same adapter, which lets a filter nest to any depth.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Credit_cards_bool_exp

/**
 * Stateless singleton, so every caller shares one instance; the obj() wrappers used here and by
 * other adapters supply the surrounding begin and end object calls.
 */
object Credit_cards_bool_exp_InputAdapter : Adapter<Credit_cards_bool_exp> {
  // Input types are only ever written, never read back.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Credit_cards_bool_exp {
    // Parsing this type from a response fails at once here instead of returning a half-built
    // value.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only name/value pairs and never opens or closes braces itself, so it must be called
   * while an object is already open on the writer, as obj() does.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Credit_cards_bool_exp,
  ) {
    // A Present holding null still writes the key, with a JSON null, through nullable(), while
    // Absent writes nothing; for example, Present(null) gives "_and": null and Absent leaves the
    // key out.
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Read the chain from the inside out: obj() wraps each element in braces, list() writes the
      // elements as a JSON array, nullable() allows a null list, and present() unwraps the
      // Optional.
      Credit_cards_bool_exp_InputAdapter.obj().list().nullable().present()
        .toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // Unlike _and and _or, _not holds one nested expression, so there is no list() step.
      Credit_cards_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Credit_cards_bool_exp_InputAdapter.obj().list().nullable().present()
        .toJson(writer, customScalarAdapters, value._or)
    }
    // Text columns share String_comparison_exp_InputAdapter, so a change to how string comparisons
    // are written affects address, address_cont, city, first_name, last_name, issuer, last4,
    // provider_token, state and zip together.
    if (value.address is Optional.Present) {
      writer.name("address")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.address)
    }
    if (value.address_cont is Optional.Present) {
      writer.name("address_cont")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.address_cont)
    }
    if (value.city is Optional.Present) {
      writer.name("city")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.city)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.default_card is Optional.Present) {
      writer.name("default_card")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.default_card)
    }
    if (value.exp_month is Optional.Present) {
      writer.name("exp_month")
      Int_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.exp_month)
    }
    if (value.exp_year is Optional.Present) {
      writer.name("exp_year")
      Int_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.exp_year)
    }
    if (value.first_name is Optional.Present) {
      writer.name("first_name")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.first_name)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.id)
    }
    if (value.issuer is Optional.Present) {
      writer.name("issuer")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.issuer)
    }
    if (value.last4 is Optional.Present) {
      writer.name("last4")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.last4)
    }
    if (value.last_name is Optional.Present) {
      writer.name("last_name")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.last_name)
    }
    if (value.owner_id is Optional.Present) {
      writer.name("owner_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.owner_id)
    }
    // Each enum-valued column has its own comparison adapter rather than the string one, so
    // provider_name, status and type are written through separate types.
    if (value.provider_name is Optional.Present) {
      writer.name("provider_name")
      Payment_provider_enum_enum_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.provider_name)
    }
    if (value.provider_token is Optional.Present) {
      writer.name("provider_token")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.provider_token)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.state)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      Card_status_types_enum_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.status)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      Card_types_enum_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.type)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.updated_at)
    }
    // user nests a filter of another type through Users_bool_exp_InputAdapter, which lets this
    // filter reach into the object under user.
    if (value.user is Optional.Present) {
      writer.name("user")
      Users_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.user)
    }
    if (value.zip is Optional.Present) {
      writer.name("zip")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.zip)
    }
  }
}
