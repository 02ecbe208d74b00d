/*
 * Maps a mutation's JSON response to its Kotlin model and back, nesting two adapters. Data pulls
 * out the single top-level field and delegates its object to Accept_matchup__recreational_game,
 * wrapped by obj() so the JSON object is begun and ended around it. That inner adapter carries one
 * Boolean named success, and toJson writes the same shape in the same order.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.AcceptRecreationMatchupMutation

object AcceptRecreationMatchupMutation_ResponseAdapter {
    object Data : Adapter<AcceptRecreationMatchupMutation.Data> {
        /**
         * The index of a name in this list is what selectName yields, and branch 0 relies on this
         * being the only entry.
         */
        val RESPONSE_NAMES: List<String> = listOf("accept_matchup__recreational_game")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptRecreationMatchupMutation.Data {
            var accept_matchup__recreational_game: AcceptRecreationMatchupMutation.Accept_matchup__recreational_game? = null
            // Repeats until selectName gives any value but 0, which ends reading once no listed
            // name remains.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> accept_matchup__recreational_game = Accept_matchup__recreational_game.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The field is required: if the JSON never named it, the variable stays null and !!
            // throws a NullPointerException.
            return AcceptRecreationMatchupMutation.Data(
                    accept_matchup__recreational_game = accept_matchup__recreational_game!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AcceptRecreationMatchupMutation.Data
        ) {
            // The outer object is not begun or ended here; that belongs to whoever calls this
            // adapter.
            writer.name("accept_matchup__recreational_game")
            Accept_matchup__recreational_game.obj().toJson(writer, customScalarAdapters, value.accept_matchup__recreational_game)
        }
    }

    object Accept_matchup__recreational_game : Adapter<AcceptRecreationMatchupMutation.Accept_matchup__recreational_game> {
        val RESPONSE_NAMES: List<String> = listOf("success")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptRecreationMatchupMutation.Accept_matchup__recreational_game {
            var success: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // With {"success": false} index 0 stores false before the loop exits; an absent key
            // makes !! throw here.
            return AcceptRecreationMatchupMutation.Accept_matchup__recreational_game(
                    success = success!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AcceptRecreationMatchupMutation.Accept_matchup__recreational_game
        ) {
            writer.name("success")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }
    }
}
