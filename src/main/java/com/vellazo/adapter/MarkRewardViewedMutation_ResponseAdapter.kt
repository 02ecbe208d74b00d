/*
 * Translates the reward-viewed mutation's JSON response to and from Kotlin. Data handles the
 * "mark_reward_viewed" key and decodes its nested object through Mark_reward_viewed, with obj()
 * managing the object boundaries and nullable() allowing a JSON null. The nested adapter needs its
 * one "success" boolean. toJson runs the same route outward, writing only keys and values into an
 * object that is already open.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.MarkRewardViewedMutation

public object MarkRewardViewedMutation_ResponseAdapter {
  public object Data : Adapter<MarkRewardViewedMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("mark_reward_viewed")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MarkRewardViewedMutation.Data {
      // Remains null if the response omits the key, giving a Data with a null field.
      var _mark_reward_viewed: MarkRewardViewedMutation.Mark_reward_viewed? = null
      while (true) {
        // selectName returns 0 for "mark_reward_viewed". Anything else ends the loop, and a
        // repeated key keeps the last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _mark_reward_viewed =
                Mark_reward_viewed.obj().nullable().fromJson(reader,
                    customScalarAdapters)
          else -> break
        }
      }
      return MarkRewardViewedMutation.Data(mark_reward_viewed = _mark_reward_viewed)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkRewardViewedMutation.Data,
    ) {
      writer.name("mark_reward_viewed")
      Mark_reward_viewed.obj().nullable().toJson(writer, customScalarAdapters,
          value.mark_reward_viewed)
    }
  }

  public object Mark_reward_viewed : Adapter<MarkRewardViewedMutation.Mark_reward_viewed> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MarkRewardViewedMutation.Mark_reward_viewed {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "success" never arrives, !! throws NullPointerException and no Mark_reward_viewed is
      // built.
      return MarkRewardViewedMutation.Mark_reward_viewed(success = _success!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkRewardViewedMutation.Mark_reward_viewed,
    ) {
      writer.name("success")
      // The non-null flag is always written as a JSON boolean under "success".
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
