/*
 * Maps the response of NuveiUrlMutation to its Data and Nuvei_get_url classes and back. Data reads
 * the nuvei_get_url object, which may be null, and hands its contents to Nuvei_get_url. That
 * adapter reads url and id in whatever order they arrive and always writes them back as url first,
 * then id.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.NuveiUrlMutation

object NuveiUrlMutation_ResponseAdapter {
  object Data : Adapter<NuveiUrlMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("nuvei_get_url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NuveiUrlMutation.Data {
      var nuvei_get_url: NuveiUrlMutation.Nuvei_get_url? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> nuvei_get_url = Nuvei_get_url.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NuveiUrlMutation.Data(
        nuvei_get_url = nuvei_get_url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NuveiUrlMutation.Data) {
      writer.name("nuvei_get_url")
      // nullable() writes a JSON null when value.nuvei_get_url is null, so the field name just
      // written always gets a value.
      Nuvei_get_url.obj().nullable().toJson(writer, customScalarAdapters, value.nuvei_get_url)
    }
  }

  object Nuvei_get_url : Adapter<NuveiUrlMutation.Nuvei_get_url> {
    val RESPONSE_NAMES: List<String> = listOf("url", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NuveiUrlMutation.Nuvei_get_url {
      var url: String? = null
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null for id, whereas the StringAdapter used for
          // url needs a string.
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url!! fails if url was absent, but id has no such check, so a response without id still
      // builds an object with id = null.
      return NuveiUrlMutation.Nuvei_get_url(
        url = url!!,
        id = id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NuveiUrlMutation.Nuvei_get_url) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
