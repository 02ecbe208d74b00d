/*
 * Converts SportFragment values to and from JSON for the Apollo runtime. Each nested adapter reads
 * an object's keys in any order into nullable local variables, then builds the value. It writes
 * the same keys back in RESPONSE_NAMES order. The sport adapter reads and writes each element of
 * intervals through the Interval adapter, with obj() supplying each element's braces and list()
 * the array.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object SportFragmentImpl_ResponseAdapter {
  object Interval : Adapter<com.vellazo.fragment.SportFragment.Interval> {
    /**
     * The positions in this list are the numbers matched in fromJson, so reordering it means
     * changing those cases too.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "interval",
      "display_name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.SportFragment.Interval {
      var interval: Int? = null
      var display_name: String? = null

      // Keys may come in any order; the loop ends when selectName returns a number other than 0 or
      // 1, and a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> interval = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> display_name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If either key never appeared, !! throws NullPointerException rather than building a
      // partial interval.
      return com.vellazo.fragment.SportFragment.Interval(
        interval = interval!!,
        display_name = display_name!!
      )
    }

    /**
     * Only name and value pairs are written here; the enclosing braces come from the caller, as
     * obj() provides in the sport adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.SportFragment.Interval
    ) {
      writer.name("interval")
      IntAdapter.toJson(writer, customScalarAdapters, value.interval)

      writer.name("display_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.display_name)
    }
  }

  object SportFragment : Adapter<com.vellazo.fragment.SportFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "acronym",
      "id",
      "name",
      "icon_url",
      "icon_outline_url",
      "priority",
      "intervals"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.SportFragment {
      var acronym: String? = null
      var id: String? = null
      var name: String? = null
      var icon_url: String? = null
      var icon_outline_url: String? = null
      var priority: Int? = null
      var intervals: List<com.vellazo.fragment.SportFragment.Interval>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // acronym and icon_outline_url use the nullable adapter, so a JSON null or a missing key
          // leaves them null.
          0 -> acronym = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> icon_url = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> icon_outline_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> priority = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads each element's braces around the Interval adapter, and list() reads the
          // surrounding JSON array; an empty array gives an empty list.
          6 -> intervals = Interval.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only acronym and icon_outline_url may stay null; if, for example, priority never arrived,
      // priority!! throws and no fragment is returned.
      return com.vellazo.fragment.SportFragment(
        acronym = acronym,
        id = id!!,
        name = name!!,
        icon_url = icon_url!!,
        icon_outline_url = icon_outline_url,
        priority = priority!!,
        intervals = intervals!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.SportFragment
    ) {
      writer.name("acronym")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.acronym)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("icon_url")
      StringAdapter.toJson(writer, customScalarAdapters, value.icon_url)

      writer.name("icon_outline_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon_outline_url)

      writer.name("priority")
      IntAdapter.toJson(writer, customScalarAdapters, value.priority)

      writer.name("intervals")
      // This mirrors the read path: list() writes the array and obj() wraps each Interval in
      // braces.
      Interval.obj().list().toJson(writer, customScalarAdapters, value.intervals)
    }
  }
}
