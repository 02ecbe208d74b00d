/*
 * Converts the JSON response of the achievement-claim mutation to and from its Kotlin model. Data
 * handles the top-level "mark_achievement_claimed" key and passes the nested object to
 * Mark_achievement_claimed, which reads a single required "success" boolean. The obj() wrapper
 * opens and closes that nested JSON object around the inner adapter. nullable() lets a JSON null
 * become a Kotlin null. Writing takes the same path in reverse: each adapter emits only names and
 * values inside an object that something else has opened.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.MarkAchievementClaimedMutation

public object MarkAchievementClaimedMutation_ResponseAdapter {
  public object Data : Adapter<MarkAchievementClaimedMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("mark_achievement_claimed")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MarkAchievementClaimedMutation.Data {
      var _mark_achievement_claimed: MarkAchievementClaimedMutation.Mark_achievement_claimed? =
          null
      while (true) {
        // selectName gives the index of the matched key in RESPONSE_NAMES, and any other result
        // ends the loop. Keys may therefore come in any order, and a repeated key overwrites the
        // earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _mark_achievement_claimed =
                Mark_achievement_claimed.obj().nullable().fromJson(reader,
                    customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, the field stays null and parsing still succeeds.
      return MarkAchievementClaimedMutation.Data(
              mark_achievement_claimed = _mark_achievement_claimed)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkAchievementClaimedMutation.Data,
    ) {
      writer.name("mark_achievement_claimed")
      Mark_achievement_claimed.obj().nullable().toJson(writer,
          customScalarAdapters, value.mark_achievement_claimed)
    }
  }

  public object Mark_achievement_claimed :
      Adapter<MarkAchievementClaimedMutation.Mark_achievement_claimed> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MarkAchievementClaimedMutation.Mark_achievement_claimed {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "success" makes !! throw NullPointerException, which fails the whole parse. For
      // {"success": true}, selectName returns 0, then a non-match, which gives success = true.
      return MarkAchievementClaimedMutation.Mark_achievement_claimed(
              success = _success!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkAchievementClaimedMutation.Mark_achievement_claimed,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
