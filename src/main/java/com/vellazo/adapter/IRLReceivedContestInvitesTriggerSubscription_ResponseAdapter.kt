/*
 * Converts the payload of the received-contest-invites subscription to and from
 * IRLReceivedContestInvitesTriggerSubscription.Data. Data reads the games_matchup array through
 * Games_matchup wrapped in obj() and list(). Games_matchup keeps only id and updated_at, both as
 * untyped values from AnyAdapter. Every fromJson loops over reader.selectName against its
 * RESPONSE_NAMES, stores what matches, and then asserts that the required fields are present.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.IRLReceivedContestInvitesTriggerSubscription

object IRLReceivedContestInvitesTriggerSubscription_ResponseAdapter {

    // region Data

    object Data : Adapter<IRLReceivedContestInvitesTriggerSubscription.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): IRLReceivedContestInvitesTriggerSubscription.Data {
            var _games_matchup: List<IRLReceivedContestInvitesTriggerSubscription.Games_matchup>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Plain obj() is used here because Games_matchup reads each element in a
                    // single pass with no rewind.
                    0 -> _games_matchup = Games_matchup.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return IRLReceivedContestInvitesTriggerSubscription.Data(
                games_matchup = _games_matchup!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: IRLReceivedContestInvitesTriggerSubscription.Data
        ) {
            writer.name("games_matchup")
            Games_matchup.obj().list()
                .toJson(writer, customScalarAdapters, value.games_matchup)
        }

        val RESPONSE_NAMES: List<String> = listOf("games_matchup")
    }
    // endregion

    // region Games_matchup

    object Games_matchup : Adapter<IRLReceivedContestInvitesTriggerSubscription.Games_matchup> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): IRLReceivedContestInvitesTriggerSubscription.Games_matchup {
            // Both fields are held as Any, so each value comes back in whatever form AnyAdapter
            // produces from the JSON, such as a String for a quoted timestamp.
            var _id: Any? = null
            var _updated_at: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _updated_at = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both id and updated_at are asserted with !!, so a matchup missing either field fails
            // the whole payload with NullPointerException.
            return IRLReceivedContestInvitesTriggerSubscription.Games_matchup(
                id = _id!!,
                updated_at = _updated_at!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: IRLReceivedContestInvitesTriggerSubscription.Games_matchup
        ) {
            // Fields are written in RESPONSE_NAMES order; the enclosing object is opened and
            // closed by the obj() wrapper in Data.
            writer.name("id")
            AnyAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("updated_at")
            AnyAdapter.toJson(writer, customScalarAdapters, value.updated_at)
        }

        val RESPONSE_NAMES: List<String> = listOf("id", "updated_at")
    }
    // endregion
}
