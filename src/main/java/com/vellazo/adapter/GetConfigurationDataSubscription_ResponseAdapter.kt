/*
 * Reads each configuration subscription payload into GetConfigurationDataSubscription.Data and
 * writes it back. Data reads the required "configuration" array; for every element, Configuration
 * first pulls out "__typename", then rewinds the reader and lets
 * ConfigurationDataFragmentImpl_ResponseAdapter parse the same object again for the fragment
 * fields. Writing mirrors this: __typename first, then the fragment's fields in the same object.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.GetConfigurationDataSubscription
import com.vellazo.fragment.ConfigurationDataFragmentImpl_ResponseAdapter

object GetConfigurationDataSubscription_ResponseAdapter {
  object Data : Adapter<GetConfigurationDataSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("configuration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigurationDataSubscription.Data {
      var _configuration: List<GetConfigurationDataSubscription.Configuration>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element, and the rewind() inside Configuration.fromJson depends
          // on that buffer to return to the start of the element for the second read.
          0 -> _configuration = Configuration.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent "configuration" key throws NullPointerException at !!; an empty array yields an
      // empty list.
      return GetConfigurationDataSubscription.Data(
        configuration = _configuration!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetConfigurationDataSubscription.Data
    ) {
      writer.name("configuration")
      Configuration.obj(true).list().toJson(writer, customScalarAdapters, value.configuration)
    }
  }

  object Configuration : Adapter<GetConfigurationDataSubscription.Configuration> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigurationDataSubscription.Configuration {
      var ___typename: String? = null

      while (true) {
        // Only __typename is collected in this first pass; the fragment's keys are read after the
        // rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind the fragment adapter would start at the end of the object and find
      // none of its fields.
      reader.rewind()
      val _configurationDataFragment = ConfigurationDataFragmentImpl_ResponseAdapter.ConfigurationDataFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename throws NullPointerException at !!, even though the fragment fields
      // have already been parsed.
      return GetConfigurationDataSubscription.Configuration(
        __typename = ___typename!!,
        configurationDataFragment = _configurationDataFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetConfigurationDataSubscription.Configuration
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the same open object right after __typename,
      // not under a nested key.
      ConfigurationDataFragmentImpl_ResponseAdapter.ConfigurationDataFragment.toJson(writer, customScalarAdapters, value.configurationDataFragment)
    }
  }
}
