/*
 * Reads and writes the preload configuration query response, which holds two required arrays. The
 * "configuration" entries each pair __typename with a ConfigurationDataFragment, and the "tenant"
 * entries carry only an id. Data sends each array to its element adapter through list().
 * Configuration reads __typename, rewinds, and passes the same object to
 * ConfigurationDataFragmentImpl_ResponseAdapter, while Tenant reads its single field directly. The
 * keys may arrive in either order, since each selectName match sets its own variable.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.PreloadGetConfigurationDataQuery
import com.vellazo.fragment.ConfigurationDataFragmentImpl_ResponseAdapter

object PreloadGetConfigurationDataQuery_ResponseAdapter {
  object Data: Adapter<PreloadGetConfigurationDataQuery.Data> {
    val RESPONSE_NAMES = listOf(
        "configuration",
        "tenant"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PreloadGetConfigurationDataQuery.Data {
      var _configuration: List<PreloadGetConfigurationDataQuery.Configuration>? = null
      var _tenant: List<PreloadGetConfigurationDataQuery.Tenant>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Configuration elements use obj(true) so each object is buffered and can be rewound for
          // the fragment. Tenant never rewinds, so it uses plain obj().
          0 -> _configuration = Configuration.obj(true).list().fromJson(reader,
              customScalarAdapters)
          1 -> _tenant = Tenant.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both arrays must be present: a response lacking either key makes !! throw, though an empty
      // array [] is accepted as an empty list.
      return PreloadGetConfigurationDataQuery.Data(
        _configuration!!,
        _tenant!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PreloadGetConfigurationDataQuery.Data
    ) {
      writer.name("configuration")
      Configuration.obj(true).list().toJson(writer, customScalarAdapters,
          value.configuration)
      writer.name("tenant")
      Tenant.obj().list().toJson(writer, customScalarAdapters, value.tenant)
    }
  }

  object Configuration: Adapter<PreloadGetConfigurationDataQuery.Configuration> {
    val RESPONSE_NAMES = listOf(
        "__typename"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PreloadGetConfigurationDataQuery.Configuration {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the fragment adapter would start after the fields already consumed
      // and miss them. It depends on the buffering set up by obj(true) in Data.
      reader.rewind()
      val configurationDataFragment = ConfigurationDataFragmentImpl_ResponseAdapter.ConfigurationDataFragment.fromJson(reader,
          customScalarAdapters)

      return PreloadGetConfigurationDataQuery.Configuration(
        __typename!!,
        configurationDataFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PreloadGetConfigurationDataQuery.Configuration
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields follow __typename inside the same JSON object, matching the layout that
      // fromJson parses back.
      ConfigurationDataFragmentImpl_ResponseAdapter.ConfigurationDataFragment.toJson(writer,
          customScalarAdapters, value.configurationDataFragment)

    }
  }

  object Tenant: Adapter<PreloadGetConfigurationDataQuery.Tenant> {
    val RESPONSE_NAMES = listOf(
        "id"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PreloadGetConfigurationDataQuery.Tenant {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A tenant object without "id" throws here. Only id is read, so {"id":"t1","x":1} gives
      // Tenant("t1").
      return PreloadGetConfigurationDataQuery.Tenant(
        id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PreloadGetConfigurationDataQuery.Tenant
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
