/*
 * Decodes and re-encodes the response of TeamVTeamMetricsQuery. Data reads the contest_metrics
 * array and hands each element to Contest_metric, which reads only the id string. Both toJson
 * methods walk the same tree in the same shape. Each fromJson collects fields into local vars
 * while selectName matches keys, then builds the model once the object ends.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.TeamVTeamMetricsQuery

object TeamVTeamMetricsQuery_ResponseAdapter {
  object Data : Adapter<TeamVTeamMetricsQuery.Data> {
    /**
     * Positions in this list must match the when branches below, because selectName returns the
     * index of the matched key.
     */
    val RESPONSE_NAMES: List<String> = listOf("contest_metrics")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamVTeamMetricsQuery.Data {
      var _contest_metrics: List<TeamVTeamMetricsQuery.Contest_metric>? = null

      while (true) {
        // selectName skips keys not in RESPONSE_NAMES and returns -1 at the end of the object,
        // which ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contest_metrics = Contest_metric.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response has no contest_metrics key, the var stays null and !! throws
      // NullPointerException.
      return TeamVTeamMetricsQuery.Data(
        contest_metrics = _contest_metrics!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TeamVTeamMetricsQuery.Data
    ) {
      writer.name("contest_metrics")
      Contest_metric.obj().list().toJson(writer, customScalarAdapters, value.contest_metrics)
    }
  }

  object Contest_metric : Adapter<TeamVTeamMetricsQuery.Contest_metric> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamVTeamMetricsQuery.Contest_metric {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The same rule holds here: an element without id makes !! throw.
      return TeamVTeamMetricsQuery.Contest_metric(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TeamVTeamMetricsQuery.Contest_metric
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
