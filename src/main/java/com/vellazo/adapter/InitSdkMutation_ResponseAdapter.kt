/*
 * Converts the JSON payload of InitSdkMutation to and from its Kotlin model through two nested
 * Apollo adapters. Data reads the initialize_client_sdk object and hands it to
 * Initialize_client_sdk, which reads the tenant_id string. Fields are matched by name, so their
 * order in the input does not matter, while writing emits them in a fixed order. Both fields are
 * required, so fromJson fails on a payload that lacks either one.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.InitSdkMutation

object InitSdkMutation_ResponseAdapter {
  object Data : Adapter<InitSdkMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("initialize_client_sdk")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitSdkMutation.Data {
      var initialize_client_sdk: InitSdkMutation.Initialize_client_sdk? = null
      // selectName returns the position of the next recognised field in RESPONSE_NAMES. Any other
      // result ends the loop, so only index 0 is ever assigned here.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> initialize_client_sdk = Initialize_client_sdk.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! throws NullPointerException when initialize_client_sdk never appeared in the
      // object.
      return InitSdkMutation.Data(
        initialize_client_sdk!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitSdkMutation.Data) {
      // Only the name and value are written; the obj() wrapper opens and closes the JSON object
      // around the nested adapter's fields.
      writer.name("initialize_client_sdk")
      Initialize_client_sdk.obj().toJson(writer, customScalarAdapters, value.initialize_client_sdk)
    }
  }

  object Initialize_client_sdk : Adapter<InitSdkMutation.Initialize_client_sdk> {
    val RESPONSE_NAMES: List<String> = listOf("tenant_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitSdkMutation.Initialize_client_sdk {
      var tenant_id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tenant_id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing tenant_id makes the !! throw, which fails the whole Data read above.
      return InitSdkMutation.Initialize_client_sdk(
        tenant_id = tenant_id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitSdkMutation.Initialize_client_sdk,
    ) {
      writer.name("tenant_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.tenant_id)
    }
  }
}
