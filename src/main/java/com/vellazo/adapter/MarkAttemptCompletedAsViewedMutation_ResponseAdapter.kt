/*
 * Maps the response of the mutation that reads the "tournaments_mark_round_as_viewed" key to and
 * from Kotlin objects. Data decodes that key's object through Tournaments_mark_round_as_viewed,
 * wrapped with obj() and nullable(). The inner adapter requires one string, "status". Serialising
 * mirrors parsing, with each adapter writing only field names and values into an already open JSON
 * object.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.MarkAttemptCompletedAsViewedMutation

public object MarkAttemptCompletedAsViewedMutation_ResponseAdapter {
  public object Data : Adapter<MarkAttemptCompletedAsViewedMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("tournaments_mark_round_as_viewed")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MarkAttemptCompletedAsViewedMutation.Data {
      // Left null when the key is absent, because Data accepts a null nested result.
      var _tournaments_mark_round_as_viewed:
          MarkAttemptCompletedAsViewedMutation.Tournaments_mark_round_as_viewed? = null
      while (true) {
        // Index 0 is the only key handled. Any other selectName result exits the loop, and a
        // repeated key replaces the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _tournaments_mark_round_as_viewed =
                Tournaments_mark_round_as_viewed.obj().nullable().fromJson(reader,
                    customScalarAdapters)
          else -> break
        }
      }
      return MarkAttemptCompletedAsViewedMutation.Data(
              tournaments_mark_round_as_viewed = _tournaments_mark_round_as_viewed)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkAttemptCompletedAsViewedMutation.Data,
    ) {
      writer.name("tournaments_mark_round_as_viewed")
      // A null nested result is written as an explicit JSON null under the same key.
      Tournaments_mark_round_as_viewed.obj().nullable().toJson(writer,
          customScalarAdapters, value.tournaments_mark_round_as_viewed)
    }
  }

  public object Tournaments_mark_round_as_viewed :
      Adapter<MarkAttemptCompletedAsViewedMutation.Tournaments_mark_round_as_viewed> {
    public val RESPONSE_NAMES: List<String> = listOf("status")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MarkAttemptCompletedAsViewedMutation.Tournaments_mark_round_as_viewed {
      var _status: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // When "status" is missing, _status is still null and !! throws NullPointerException, so the
      // nested object cannot be built without it.
      return MarkAttemptCompletedAsViewedMutation.Tournaments_mark_round_as_viewed(
              status = _status!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkAttemptCompletedAsViewedMutation.Tournaments_mark_round_as_viewed,
    ) {
      writer.name("status")
      // StringAdapter writes the status text as a JSON string. The field is non-null, so it is
      // always present in the output.
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
