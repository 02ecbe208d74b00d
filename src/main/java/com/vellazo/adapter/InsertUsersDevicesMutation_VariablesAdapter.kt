/*
 * Writes the five variables of the users-devices insert mutation into a JSON object that the
 * caller has already opened. All five keys are always written, since none of them is Optional.
 * Reading variables back is not supported and throws.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.InsertUsersDevicesMutation
import com.vellazo.type.adapter.users_devices_types_enum_ResponseAdapter

object InsertUsersDevicesMutation_VariablesAdapter : Adapter<InsertUsersDevicesMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsertUsersDevicesMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InsertUsersDevicesMutation
  ) {
    writer.name("apps_flyer_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.apps_flyer_id)
    writer.name("device_tracking_id")
    // The two tracking ids and user_id go through AnyAdapter, which writes whatever value each
    // field holds in its own JSON form.
    AnyAdapter.toJson(writer, customScalarAdapters, value.device_tracking_id)
    writer.name("lucra_tracking_id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.lucra_tracking_id)
    writer.name("user_id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.user_id)
    writer.name("os")
    // os is written through the adapter of its enum type rather than through a scalar adapter.
    users_devices_types_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.os)
  }
}
