/*
 * Parses the allowed-intervals query reply into GetAllowedBetIntervalsQuery.Data and writes it
 * back. Data reads an optional "get_allowed_contest_intervals" object, whose adapter reads an
 * optional "intervals" array, and Interval decodes each element into a required Int "interval" and
 * String "display_name". Optionality sits on the containers, so a null wrapper or null array is
 * accepted, but every interval that is present must be complete.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.GetAllowedBetIntervalsQuery

object GetAllowedBetIntervalsQuery_ResponseAdapter {
  object Data : Adapter<GetAllowedBetIntervalsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("get_allowed_contest_intervals")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllowedBetIntervalsQuery.Data {
      var _get_allowed_contest_intervals: GetAllowedBetIntervalsQuery.Get_allowed_contest_intervals? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _get_allowed_contest_intervals = Get_allowed_contest_intervals.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetAllowedBetIntervalsQuery.Data(
        get_allowed_contest_intervals = _get_allowed_contest_intervals
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAllowedBetIntervalsQuery.Data
    ) {
      writer.name("get_allowed_contest_intervals")
      Get_allowed_contest_intervals.obj().nullable().toJson(writer, customScalarAdapters, value.get_allowed_contest_intervals)
    }
  }

  object Get_allowed_contest_intervals : Adapter<GetAllowedBetIntervalsQuery.Get_allowed_contest_intervals> {
    val RESPONSE_NAMES: List<String> = listOf("intervals")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllowedBetIntervalsQuery.Get_allowed_contest_intervals {
      var _intervals: List<GetAllowedBetIntervalsQuery.Interval>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() wraps the list, not the elements: "intervals": null gives null,
          // "intervals": [] gives an empty list, and each element must be an object for
          // Interval.obj().
          0 -> _intervals = Interval.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetAllowedBetIntervalsQuery.Get_allowed_contest_intervals(
        intervals = _intervals
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAllowedBetIntervalsQuery.Get_allowed_contest_intervals
    ) {
      writer.name("intervals")
      Interval.obj().list().nullable().toJson(writer, customScalarAdapters, value.intervals)
    }
  }

  object Interval : Adapter<GetAllowedBetIntervalsQuery.Interval> {
    val RESPONSE_NAMES: List<String> = listOf("interval", "display_name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllowedBetIntervalsQuery.Interval {
      // Both fields are filled by index, 0 for "interval" and 1 for "display_name", in whatever
      // order the keys appear in the JSON.
      var _interval: Int? = null
      var _display_name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter reads a JSON number as Int, e.g. {"interval": 15, "display_name": "15 min"}
          // gives interval = 15 and display_name = "15 min".
          0 -> _interval = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _display_name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! checks make both keys mandatory: an element missing either one throws
      // NullPointerException, which propagates out of the whole parse.
      return GetAllowedBetIntervalsQuery.Interval(
        interval = _interval!!,
        display_name = _display_name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAllowedBetIntervalsQuery.Interval
    ) {
      // Keys are written in RESPONSE_NAMES order, and neither value is wrapped in nullable().
      writer.name("interval")
      IntAdapter.toJson(writer, customScalarAdapters, value.interval)

      writer.name("display_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.display_name)
    }
  }
}
