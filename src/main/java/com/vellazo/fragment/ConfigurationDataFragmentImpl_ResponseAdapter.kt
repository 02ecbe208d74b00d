/*
 * Converts a ConfigurationDataFragment to and from JSON. fromJson reads the id, name and value
 * fields by their position in RESPONSE_NAMES, and toJson writes them back in the same order.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConfigurationDataFragmentImpl_ResponseAdapter {
  object ConfigurationDataFragment : Adapter<com.vellazo.fragment.ConfigurationDataFragment> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "value")

    /**
     * Loops until selectName returns an index outside the three cases. All three fields are
     * required, so a missing field makes its !! throw NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.ConfigurationDataFragment {
      var _id: Any? = null
      var _name: String? = null
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.vellazo.fragment.ConfigurationDataFragment(
        id = _id!!,
        name = _name!!,
        value = _value!!
      )
    }

    /**
     * Writes only the three fields and not the surrounding braces, so the caller must open and
     * close the object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.ConfigurationDataFragment
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
