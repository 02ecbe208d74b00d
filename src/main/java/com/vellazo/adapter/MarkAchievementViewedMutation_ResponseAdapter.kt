/*
 * Reads and writes the JSON response of the achievement-viewed mutation. Data looks for the
 * "mark_achievement_viewed" key and decodes its object through Mark_achievement_viewed, wrapped
 * with obj() and nullable(). That inner adapter holds one required "success" flag. Both toJson
 * methods write names and values only, relying on the surrounding object having been opened
 * already.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.MarkAchievementViewedMutation

public object MarkAchievementViewedMutation_ResponseAdapter {
  public object Data : Adapter<MarkAchievementViewedMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("mark_achievement_viewed")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MarkAchievementViewedMutation.Data {
      // Starts as null, so a response without this key still builds a Data whose field is null.
      var _mark_achievement_viewed: MarkAchievementViewedMutation.Mark_achievement_viewed? = null
      while (true) {
        // The loop stops on the first result other than 0. The last occurrence of a duplicated key
        // wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _mark_achievement_viewed =
                Mark_achievement_viewed.obj().nullable().fromJson(reader,
                    customScalarAdapters)
          else -> break
        }
      }
      return MarkAchievementViewedMutation.Data(
              mark_achievement_viewed = _mark_achievement_viewed)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkAchievementViewedMutation.Data,
    ) {
      writer.name("mark_achievement_viewed")
      // nullable() writes a JSON null for a null field, so the "mark_achievement_viewed" key is
      // emitted in every case.
      Mark_achievement_viewed.obj().nullable().toJson(writer, customScalarAdapters,
          value.mark_achievement_viewed)
    }
  }

  public object Mark_achievement_viewed :
      Adapter<MarkAchievementViewedMutation.Mark_achievement_viewed> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MarkAchievementViewedMutation.Mark_achievement_viewed {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! turns a response whose object lacks "success" into a NullPointerException instead of a
      // model with a missing flag.
      return MarkAchievementViewedMutation.Mark_achievement_viewed(
              success = _success!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkAchievementViewedMutation.Mark_achievement_viewed,
    ) {
      // value.success is non-null, so this key is always written as a JSON boolean.
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
