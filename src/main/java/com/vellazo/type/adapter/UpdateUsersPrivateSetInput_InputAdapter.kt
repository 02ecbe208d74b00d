/*
 * Writes the private-user set input, the column values of an update, as JSON fields; reading
 * throws because the type is only ever serialized. Every one of the thirteen fields is optional,
 * so only fields wrapped in Optional.Present are emitted, in the order listed. A value with all
 * fields Absent adds nothing to the caller's open object.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.type.UpdateUsersPrivateSetInput

object UpdateUsersPrivateSetInput_InputAdapter : Adapter<UpdateUsersPrivateSetInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUsersPrivateSetInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateUsersPrivateSetInput,
  ) {
    // Present(null) writes the key with a JSON null, while Absent skips the key, so a null here is
    // sent rather than omitted.
    if (value.address is Optional.Present) {
      writer.name("address")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.address)
    }
    if (value.address_cont is Optional.Present) {
      writer.name("address_cont")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.address_cont)
    }
    if (value.avatar_url is Optional.Present) {
      writer.name("avatar_url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.avatar_url)
    }
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.city)
    }
    // email, metadata, tos_accept_timestamp and username go through NullableAnyAdapter, which
    // takes an untyped value and writes it as a generic JSON value matching its runtime type,
    // rather than requiring a String.
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.email)
    }
    if (value.first_name is Optional.Present) {
      writer.name("first_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.first_name)
    }
    if (value.last_name is Optional.Present) {
      writer.name("last_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.last_name)
    }
    // If metadata holds a Map or List, the untyped adapter writes it as a nested JSON object or
    // array rather than as a string.
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.metadata)
    }
    if (value.phone_number is Optional.Present) {
      writer.name("phone_number")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.phone_number)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.state)
    }
    if (value.tos_accept_timestamp is Optional.Present) {
      writer.name("tos_accept_timestamp")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.tos_accept_timestamp)
    }
    if (value.username is Optional.Present) {
      writer.name("username")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.username)
    }
    if (value.zip is Optional.Present) {
      writer.name("zip")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.zip)
    }
  }
}
