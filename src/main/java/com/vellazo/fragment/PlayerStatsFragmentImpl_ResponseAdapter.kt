/*
 * Converts PlayerStatsFragment to and from JSON. The outer adapter reads the optional metric and
 * the required value by key index. Metric reads its object twice, once for __typename and, after a
 * rewind, for MinMetricFragment's fields, which is why it is wrapped with obj(true).
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantNullableReturnType",
)
public object PlayerStatsFragmentImpl_ResponseAdapter {
  public object PlayerStatsFragment : Adapter<com.vellazo.fragment.PlayerStatsFragment> {
    /**
     * The index of each name gives the branch in fromJson: "metric" is 0 and "value" is 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("metric", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.PlayerStatsFragment {
      var metric: com.vellazo.fragment.PlayerStatsFragment.Metric? = null
      var `value`: Any? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering through obj(true) is what makes the rewind inside Metric possible, and
          // nullable() maps a JSON null to a null metric.
          0 -> metric = Metric.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // The raw JSON value is stored as Any with no conversion.
          1 -> value = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without "value" throws at the !!, while a missing metric just stays null.
      return com.vellazo.fragment.PlayerStatsFragment(
        metric = metric,
        value = value!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.vellazo.fragment.PlayerStatsFragment,
    ) {
      // metric is written as null when absent, so both keys are always present.
      writer.name("metric")
      Metric.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.metric)
      writer.name("value")
      AnyAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Pairs the metric's __typename with MinMetricFragment, which is parsed from the same rewound
   * object.
   */
  public object Metric : Adapter<com.vellazo.fragment.PlayerStatsFragment.Metric> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.PlayerStatsFragment.Metric {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val minMetricFragment =
          MinMetricFragmentImpl_ResponseAdapter.MinMetricFragment.fromJson(reader,
          customScalarAdapters)
      // A metric object without __typename throws here.
      return com.vellazo.fragment.PlayerStatsFragment.Metric(
        __typename = __typename!!,
        minMetricFragment = minMetricFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.vellazo.fragment.PlayerStatsFragment.Metric,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same object after __typename, which mirrors the flat
      // read.
      MinMetricFragmentImpl_ResponseAdapter.MinMetricFragment.toJson(writer, customScalarAdapters,
          value.minMetricFragment)
    }
  }
}
