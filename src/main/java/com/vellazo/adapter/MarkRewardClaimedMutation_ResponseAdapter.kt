/*
 * Parses and writes the JSON response of the reward-claim mutation. Data reads the
 * "mark_reward_claimed" key and passes its object to Mark_reward_claimed, through obj() for the
 * object boundaries and nullable() for a JSON null. Mark_reward_claimed expects a single "success"
 * boolean that must be present. On output, each adapter writes its keys into the object its caller
 * has opened.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.MarkRewardClaimedMutation

public object MarkRewardClaimedMutation_ResponseAdapter {
  public object Data : Adapter<MarkRewardClaimedMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("mark_reward_claimed")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MarkRewardClaimedMutation.Data {
      // Null until the key is read, and still null in the result if it never appears.
      var _mark_reward_claimed: MarkRewardClaimedMutation.Mark_reward_claimed? = null
      while (true) {
        // Only index 0 in RESPONSE_NAMES is handled, and any other result breaks out of the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _mark_reward_claimed =
                Mark_reward_claimed.obj().nullable().fromJson(reader,
                    customScalarAdapters)
          else -> break
        }
      }
      return MarkRewardClaimedMutation.Data(mark_reward_claimed = _mark_reward_claimed)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkRewardClaimedMutation.Data,
    ) {
      writer.name("mark_reward_claimed")
      // nullable() emits JSON null for a null field, so the key appears in every written response.
      Mark_reward_claimed.obj().nullable().toJson(writer, customScalarAdapters,
          value.mark_reward_claimed)
    }
  }

  public object Mark_reward_claimed : Adapter<MarkRewardClaimedMutation.Mark_reward_claimed> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MarkRewardClaimedMutation.Mark_reward_claimed {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"success": false}, the loop stores false, and !! passes because the value is
      // non-null. Without the key, !! throws NullPointerException.
      return MarkRewardClaimedMutation.Mark_reward_claimed(success = _success!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkRewardClaimedMutation.Mark_reward_claimed,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
