/*
 * Maps MinMetricFragment onto the fields of a JSON object the caller has opened, field for field
 * like the MetricFragment adapter. fromJson gathers each value as it meets its name and builds the
 * object when the names run out; toJson emits them in list order without opening an object.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.adapter.metrics_comparison_types_enum_ResponseAdapter
import com.vellazo.type.metrics_comparison_types_enum

object MinMetricFragmentImpl_ResponseAdapter {
  object MinMetricFragment : Adapter<com.vellazo.fragment.MinMetricFragment> {
    /**
     * The position of each name in this list is the value selectName returns and the when below
     * dispatches on.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "display_name", "plural_name", "short_name", "max_value", "active", "comparison_type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.MinMetricFragment {
      var _id: String? = null
      var _display_name: String? = null
      var _plural_name: String? = null
      var _short_name: String? = null
      var _max_value: Double? = null
      var _active: Boolean? = null
      var _comparison_type: metrics_comparison_types_enum? = null

      // Example: for {"active":false,"id":"m1",...} selectName yields 5 and then 0; any name not
      // in the list is skipped, and the end of the object returns -1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _display_name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _plural_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _short_name = StringAdapter.fromJson(reader, customScalarAdapters)
          // DoubleAdapter reads a JSON number as a Double, so an integer value such as 10 becomes
          // 10.0.
          4 -> _max_value = DoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _active = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _comparison_type = metrics_comparison_types_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any required field left null throws NullPointerException here, after the whole object has
      // been consumed.
      return com.vellazo.fragment.MinMetricFragment(
        id = _id!!,
        display_name = _display_name!!,
        plural_name = _plural_name,
        short_name = _short_name!!,
        max_value = _max_value!!,
        active = _active!!,
        comparison_type = _comparison_type!!
      )
    }

    /**
     * The caller opens and closes the enclosing object; this method only emits names and values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.MinMetricFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("display_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.display_name)

      writer.name("plural_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.plural_name)

      writer.name("short_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.short_name)

      writer.name("max_value")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.max_value)

      writer.name("active")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.active)

      writer.name("comparison_type")
      metrics_comparison_types_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.comparison_type)
    }
  }
}
