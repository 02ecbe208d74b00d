/*
 * Maps the JSON result of InsertUsersDevicesMutation onto its Kotlin model and back. Data reads
 * the insert_users_devices entry through Insert_users_devices, wrapped in obj() and nullable(), so
 * that entry may be a JSON null. The nested adapter reads only the __typename string. The outer
 * field is optional, while __typename is required.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.InsertUsersDevicesMutation

object InsertUsersDevicesMutation_ResponseAdapter {
  object Data : Adapter<InsertUsersDevicesMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("insert_users_devices")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InsertUsersDevicesMutation.Data {
      var insert_users_devices: InsertUsersDevicesMutation.Insert_users_devices? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For a JSON null, nullable() returns null without calling the wrapped adapter.
          // Otherwise obj() enters the object and Insert_users_devices reads its fields.
          0 -> insert_users_devices = Insert_users_devices.obj()
              .nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // There is no !! here: a missing or null field leaves insert_users_devices null, and Data is
      // built with that null.
      return InsertUsersDevicesMutation.Data(
        insert_users_devices = insert_users_devices
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: InsertUsersDevicesMutation.Data) {
      writer.name("insert_users_devices")
      // A null value is written as an explicit JSON null through the nullable() wrapper.
      Insert_users_devices.obj().nullable().toJson(writer,
          customScalarAdapters, value.insert_users_devices)
    }
  }

  object Insert_users_devices : Adapter<InsertUsersDevicesMutation.Insert_users_devices> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InsertUsersDevicesMutation.Insert_users_devices {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If __typename was never read, the !! throws NullPointerException and the enclosing Data
      // read fails too.
      return InsertUsersDevicesMutation.Insert_users_devices(
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InsertUsersDevicesMutation.Insert_users_devices,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
