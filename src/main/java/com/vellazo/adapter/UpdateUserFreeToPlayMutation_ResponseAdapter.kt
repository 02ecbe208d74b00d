/*
 * Converts the JSON response of the free-to-play update mutation to and from Kotlin objects. Data
 * reads the one top-level field and passes its nested object to Update_user__free_to_play, which
 * reads success and message. Every field in this file is required, so a response missing any of
 * them fails when the objects are built.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.UpdateUserFreeToPlayMutation

public object UpdateUserFreeToPlayMutation_ResponseAdapter {
  public object Data : Adapter<UpdateUserFreeToPlayMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "update_user__free_to_play"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserFreeToPlayMutation.Data {
      // Stays null unless the field is found; the !! below then turns a missing field into a
      // NullPointerException.
      var update_user__free_to_play: UpdateUserFreeToPlayMutation.Update_user__free_to_play? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper here, so a JSON null for this field is not accepted and
          // fails inside the adapter instead of yielding null.
          0 -> update_user__free_to_play =
              Update_user__free_to_play.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateUserFreeToPlayMutation.Data(
        update_user__free_to_play = update_user__free_to_play!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateUserFreeToPlayMutation.Data,
    ) {
      writer.name("update_user__free_to_play")
      Update_user__free_to_play.obj().toJson(writer, customScalarAdapters,
          value.update_user__free_to_play)
    }
  }

  public object Update_user__free_to_play : Adapter<UpdateUserFreeToPlayMutation.Update_user__free_to_play>
      {
    /**
     * This order sets indexes 0 and 1, which the when below matches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "success",
      "message"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserFreeToPlayMutation.Update_user__free_to_play {
      var success: Boolean? = null
      var message: String? = null

      // The loop stops at the first index from selectName other than 0 or 1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both !! checks throw if their field never arrived. For example, {"success": true} on its
      // own has no message and fails here.
      return UpdateUserFreeToPlayMutation.Update_user__free_to_play(
        success = success!!,
        message = message!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateUserFreeToPlayMutation.Update_user__free_to_play,
    ) {
      // Both fields are written in a fixed order, and neither may be null.
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
