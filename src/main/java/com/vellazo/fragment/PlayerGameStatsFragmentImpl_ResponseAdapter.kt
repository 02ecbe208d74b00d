/*
 * Converts PlayerGameStatsFragment to and from JSON. fromJson matches incoming names against
 * RESPONSE_NAMES, fills locals, then builds the object. toJson writes both fields in a fixed
 * order.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlayerGameStatsFragmentImpl_ResponseAdapter {
  object PlayerGameStatsFragment : Adapter<com.vellazo.fragment.PlayerGameStatsFragment> {
    /**
     * fromJson's when branches rely on these positions: metric_id is 0 and value is 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("metric_id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.PlayerGameStatsFragment {
      var _metric_id: String? = null
      var _value: Any? = null

      while (true) {
        // Any result other than 0 or 1 ends the loop; a key sent twice simply overwrites the
        // earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _metric_id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing metric_id leaves its local null, so the !! throws here; a missing value just
      // stays null.
      return com.vellazo.fragment.PlayerGameStatsFragment(
        metric_id = _metric_id!!,
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.PlayerGameStatsFragment
    ) {
      writer.name("metric_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.metric_id)

      writer.name("value")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
