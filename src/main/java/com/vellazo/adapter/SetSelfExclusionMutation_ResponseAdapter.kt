/*
 * Converts the result of an insert into user settings between JSON and
 * SetSelfExclusionMutation.Data. Data reads one key whose object may be JSON null and passes any
 * non-null object to Insert_users_settings_one, which collects six fields by their position in
 * RESPONSE_NAMES. Reading stores the fields in local variables in whatever order the keys arrive,
 * then builds the object once after the loop. Writing emits the fields in the fixed order of
 * RESPONSE_NAMES. Four of the six fields are required and two may be null.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.SetSelfExclusionMutation
import com.vellazo.type.adapter.users_settings_types_enum_ResponseAdapter
import com.vellazo.type.users_settings_types_enum

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object SetSelfExclusionMutation_ResponseAdapter {
  public object Data : Adapter<SetSelfExclusionMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("insert_users_settings_one")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetSelfExclusionMutation.Data {
      var insert_users_settings_one:
          SetSelfExclusionMutation.Insert_users_settings_one? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null, so this top-level entry may be null,
          // unlike the required nested fields.
          0 -> insert_users_settings_one =
              Insert_users_settings_one.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // There is no !! here: if the key is missing or null, Data is built with
      // insert_users_settings_one set to null.
      return SetSelfExclusionMutation.Data(
        insert_users_settings_one = insert_users_settings_one
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetSelfExclusionMutation.Data,
    ) {
      writer.name("insert_users_settings_one")
      Insert_users_settings_one.obj().nullable().toJson(writer, customScalarAdapters,
          value.insert_users_settings_one)
    }
  }

  public object Insert_users_settings_one :
      Adapter<SetSelfExclusionMutation.Insert_users_settings_one> {
    /**
     * The when branches below use the positions in this list, so reordering or inserting a name
     * shifts every branch index; for example, "value" is position 5.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name",
        "expiration_datetime", "is_alert_only", "value")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetSelfExclusionMutation.Insert_users_settings_one {
      var __typename: String? = null
      // id and expiration_datetime are read through AnyAdapter variants, so their runtime type is
      // whatever the JSON reader produced.
      var id: Any? = null
      var name: users_settings_types_enum? = null
      var expiration_datetime: Any? = null
      var is_alert_only: Boolean? = null
      var `value`: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // name goes through the generated adapter for users_settings_types_enum rather than
          // through StringAdapter.
          2 -> name = users_settings_types_enum_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // The nullable adapters accept JSON null, and these two fields are passed on below
          // without !!.
          3 -> expiration_datetime = NullableAnyAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> is_alert_only = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename, id, name and value are required, and any of them still null after the loop
      // throws NullPointerException here. For example, an object that lacks "value" fails even
      // when the other five keys are present.
      return SetSelfExclusionMutation.Insert_users_settings_one(
        __typename = __typename!!,
        id = id!!,
        name = name!!,
        expiration_datetime = expiration_datetime,
        is_alert_only = is_alert_only,
        `value` = value!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetSelfExclusionMutation.Insert_users_settings_one,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      users_settings_types_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("expiration_datetime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters,
          value.expiration_datetime)

      writer.name("is_alert_only")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_alert_only)

      // value.value is the field named value on the data object being written, not a nested
      // property.
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
