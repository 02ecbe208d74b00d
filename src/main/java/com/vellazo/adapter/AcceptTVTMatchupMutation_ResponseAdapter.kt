/*
 * Reads and writes a mutation's JSON response as its Kotlin model through two nested adapters.
 * Data finds the single top-level field and passes its object to
 * Accept_matchup__professional_team_stat via obj(), which begins and ends that JSON object around
 * the inner call. The inner adapter holds one Boolean, success, and serialization walks the same
 * nesting in reverse.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.AcceptTVTMatchupMutation

object AcceptTVTMatchupMutation_ResponseAdapter {
    object Data : Adapter<AcceptTVTMatchupMutation.Data> {
        /**
         * selectName answers with a position in this list; branch 0 below stands for this sole
         * name, so both must change together.
         */
        val RESPONSE_NAMES: List<String> = listOf("accept_matchup__professional_team_stat")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptTVTMatchupMutation.Data {
            var accept_matchup__professional_team_stat: AcceptTVTMatchupMutation.Accept_matchup__professional_team_stat? = null
            // Any selectName result other than 0 breaks out, which happens once no listed name is
            // left to read.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> accept_matchup__professional_team_stat = Accept_matchup__professional_team_stat.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response without this field leaves the variable null, so !! raises a
            // NullPointerException instead of building Data.
            return AcceptTVTMatchupMutation.Data(
                    accept_matchup__professional_team_stat = accept_matchup__professional_team_stat!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AcceptTVTMatchupMutation.Data
        ) {
            // Writes just this name and its nested object; the surrounding object's begin and end
            // come from the caller.
            writer.name("accept_matchup__professional_team_stat")
            Accept_matchup__professional_team_stat.obj().toJson(writer, customScalarAdapters, value.accept_matchup__professional_team_stat)
        }
    }

    object Accept_matchup__professional_team_stat : Adapter<AcceptTVTMatchupMutation.Accept_matchup__professional_team_stat> {
        val RESPONSE_NAMES: List<String> = listOf("success")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptTVTMatchupMutation.Accept_matchup__professional_team_stat {
            var success: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Given {"success": true}, index 0 stores true and the next selectName call ends the
            // loop; a missing key fails at !!.
            return AcceptTVTMatchupMutation.Accept_matchup__professional_team_stat(
                    success = success!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AcceptTVTMatchupMutation.Accept_matchup__professional_team_stat
        ) {
            writer.name("success")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }
    }
}
