/*
 * Turns the decline mutation's JSON reply into GYPDeclineMatchupMutation.Data and writes it back.
 * Data looks for "decline_games_matchup_invite" and hands its object to
 * Decline_games_matchup_invite, which reads a single "success" flag. Both levels tolerate absent
 * or null values, so a reply with neither key still produces a Data whose field is null.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.GYPDeclineMatchupMutation

object GYPDeclineMatchupMutation_ResponseAdapter {
  object Data : Adapter<GYPDeclineMatchupMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("decline_games_matchup_invite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GYPDeclineMatchupMutation.Data {
      // Remains null unless the key appears with an object value.
      var _decline_games_matchup_invite: GYPDeclineMatchupMutation.Decline_games_matchup_invite? = null

      while (true) {
        // Index 0 is the only name in RESPONSE_NAMES; any other value from selectName breaks out
        // of the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _decline_games_matchup_invite = Decline_games_matchup_invite.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GYPDeclineMatchupMutation.Data(
        decline_games_matchup_invite = _decline_games_matchup_invite
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GYPDeclineMatchupMutation.Data
    ) {
      writer.name("decline_games_matchup_invite")
      Decline_games_matchup_invite.obj().nullable().toJson(writer, customScalarAdapters, value.decline_games_matchup_invite)
    }
  }

  object Decline_games_matchup_invite : Adapter<GYPDeclineMatchupMutation.Decline_games_matchup_invite> {
    val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GYPDeclineMatchupMutation.Decline_games_matchup_invite {
      var _success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter maps JSON null to a null success, e.g. {"success": null} yields
          // success = null while {"success": false} yields false.
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GYPDeclineMatchupMutation.Decline_games_matchup_invite(
        success = _success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GYPDeclineMatchupMutation.Decline_games_matchup_invite
    ) {
      // The key is written even when success is null, producing "success": null.
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
