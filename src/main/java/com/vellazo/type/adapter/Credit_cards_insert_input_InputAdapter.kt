/*
 * Serializes the column values for a credit card insert into GraphQL input JSON, and writes a key
 * only for fields whose Optional is Present. Plain columns go through Apollo's built-in nullable
 * scalar adapters and enum columns through their response adapters made nullable. The user field
 * goes through a nested object adapter, so the output is one flat object apart from that entry.
 * Because every field is Optional, a caller can leave a column out or send an explicit null, and
 * the two produce different JSON.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Credit_cards_insert_input

object Credit_cards_insert_input_InputAdapter : Adapter<Credit_cards_insert_input> {
  // Input types are only ever written, never read back.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Credit_cards_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Like the other input adapters, this writes only the fields, so the caller must have opened the
   * enclosing object first.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Credit_cards_insert_input,
  ) {
    // For example, address = Present("x") writes "address": "x", Present(null) writes "address":
    // null, and Absent writes no key at all.
    if (value.address is Optional.Present) {
      writer.name("address")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.address)
    }
    if (value.address_cont is Optional.Present) {
      writer.name("address_cont")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.address_cont)
    }
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.city)
    }
    // created_at goes through NullableAnyAdapter, which writes the held value as a generic JSON
    // value rather than through a type-specific scalar adapter; id, owner_id and updated_at follow
    // the same path.
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.created_at)
    }
    if (value.default_card is Optional.Present) {
      writer.name("default_card")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.default_card)
    }
    if (value.exp_month is Optional.Present) {
      writer.name("exp_month")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.exp_month)
    }
    if (value.exp_year is Optional.Present) {
      writer.name("exp_year")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.exp_year)
    }
    if (value.first_name is Optional.Present) {
      writer.name("first_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.first_name)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.issuer is Optional.Present) {
      writer.name("issuer")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.issuer)
    }
    if (value.last4 is Optional.Present) {
      writer.name("last4")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.last4)
    }
    if (value.last_name is Optional.Present) {
      writer.name("last_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.last_name)
    }
    if (value.owner_id is Optional.Present) {
      writer.name("owner_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.owner_id)
    }
    // Enum values reuse the enum's response adapter, and nullable() is added because the Present
    // value may itself be null.
    if (value.provider_name is Optional.Present) {
      writer.name("provider_name")
      payment_provider_enum_enum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.provider_name)
    }
    if (value.provider_token is Optional.Present) {
      writer.name("provider_token")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.provider_token)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.state)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      card_status_types_enum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.status)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      card_types_enum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.type)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.updated_at)
    }
    // user is the only field written as a nested object, and obj() gives the nested adapter's
    // fields their own braces.
    if (value.user is Optional.Present) {
      writer.name("user")
      Users_obj_rel_insert_input_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.user)
    }
    if (value.zip is Optional.Present) {
      writer.name("zip")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.zip)
    }
  }
}
