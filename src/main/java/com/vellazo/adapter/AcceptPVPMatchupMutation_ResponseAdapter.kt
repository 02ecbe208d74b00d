/*
 * Converts a mutation's JSON response to and from its Kotlin model. Data reads its one top-level
 * field and hands the nested object to Accept_matchup__professional_player_stat through obj(),
 * which opens and closes that JSON object around the inner adapter. The inner adapter reads a
 * single Boolean, success, and writing retraces the same path.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.AcceptPVPMatchupMutation

object AcceptPVPMatchupMutation_ResponseAdapter {
    object Data : Adapter<AcceptPVPMatchupMutation.Data> {
        /**
         * selectName returns a position in this list, so the when branch for 0 matches this single
         * entry; adding names means adding branches in the same order.
         */
        val RESPONSE_NAMES: List<String> = listOf("accept_matchup__professional_player_stat")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptPVPMatchupMutation.Data {
            var accept_matchup__professional_player_stat: AcceptPVPMatchupMutation.Accept_matchup__professional_player_stat? = null
            while (true) {
                // The loop ends on the first selectName result other than 0, for example once the
                // object has no listed name left.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> accept_matchup__professional_player_stat = Accept_matchup__professional_player_stat.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // !! throws a NullPointerException when the response lacked the field, because the
            // variable is still null.
            return AcceptPVPMatchupMutation.Data(
                    accept_matchup__professional_player_stat = accept_matchup__professional_player_stat!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AcceptPVPMatchupMutation.Data
        ) {
            // Only the name and nested value are written here; the caller opens and closes the
            // enclosing object.
            writer.name("accept_matchup__professional_player_stat")
            Accept_matchup__professional_player_stat.obj().toJson(writer, customScalarAdapters, value.accept_matchup__professional_player_stat)
        }
    }

    object Accept_matchup__professional_player_stat : Adapter<AcceptPVPMatchupMutation.Accept_matchup__professional_player_stat> {
        val RESPONSE_NAMES: List<String> = listOf("success")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptPVPMatchupMutation.Accept_matchup__professional_player_stat {
            var success: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For {"success": true} the loop stores true on index 0 and then exits; without the
            // key, !! fails here.
            return AcceptPVPMatchupMutation.Accept_matchup__professional_player_stat(
                    success = success!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AcceptPVPMatchupMutation.Accept_matchup__professional_player_stat
        ) {
            writer.name("success")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }
    }
}
