/*
 * Converts MinLeagueFragment to and from the fields of an already open JSON object; the League
 * wrapper in PlayerFragment's adapter reaches it after rewinding a buffered object.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MinLeagueFragmentImpl_ResponseAdapter {
  object MinLeagueFragment : Adapter<com.vellazo.fragment.MinLeagueFragment> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "priority", "logo_url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.MinLeagueFragment {
      var _id: Any? = null
      var _name: String? = null
      var _priority: Int? = null
      var _logo_url: String? = null

      // Since only id is required, an object such as {"id":3} still parses, leaving name, priority
      // and logo_url null; unknown names are skipped.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _priority = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _logo_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id is the only value asserted with !!, so a league without an id throws
      // NullPointerException.
      return com.vellazo.fragment.MinLeagueFragment(
        id = _id!!,
        name = _name,
        priority = _priority,
        logo_url = _logo_url
      )
    }

    /**
     * Nullable fields are written as explicit JSON nulls rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.MinLeagueFragment
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("priority")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.priority)

      writer.name("logo_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logo_url)
    }
  }
}
