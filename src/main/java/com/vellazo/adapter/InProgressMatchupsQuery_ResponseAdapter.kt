/*
 * Converts the JSON response of the in-progress matchups query to and from
 * InProgressMatchupsQuery.Data. Data parses the matchup array and gives each element to Matchup.
 * Matchup first captures __typename, then rewinds and decodes the whole element again through the
 * MatchupFragment adapter. The result pairs the typename with the fragment value, and toJson
 * writes them back into one flat object in that order.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.InProgressMatchupsQuery
import com.vellazo.fragment.MatchupFragmentImpl_ResponseAdapter

object InProgressMatchupsQuery_ResponseAdapter {

    // region Data

    object Data : Adapter<InProgressMatchupsQuery.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): InProgressMatchupsQuery.Data {
            var _matchup: List<InProgressMatchupsQuery.Matchup>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The buffered obj(true) wrapper is what makes the later reader.rewind() in
                    // Matchup.fromJson possible.
                    0 -> _matchup = Matchup.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A response without a matchup key leaves _matchup null, and the !! throws
            // NullPointerException.
            return InProgressMatchupsQuery.Data(
                matchup = _matchup!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: InProgressMatchupsQuery.Data
        ) {
            writer.name("matchup")
            Matchup.obj(true).list()
                .toJson(writer, customScalarAdapters, value.matchup)
        }

        val RESPONSE_NAMES: List<String> = listOf("matchup")
    }
    // endregion

    // region Matchup

    object Matchup : Adapter<InProgressMatchupsQuery.Matchup> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): InProgressMatchupsQuery.Matchup {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment adapter must start at the first field of the element, but the loop
            // above has already moved past the fields it scanned.
            reader.rewind()
            val matchupFragment = MatchupFragmentImpl_ResponseAdapter.MatchupFragment.fromJson(reader, customScalarAdapters)

            return InProgressMatchupsQuery.Matchup(
                __typename = __typename!!,
                matchupFragment = matchupFragment
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: InProgressMatchupsQuery.Matchup
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // No name is written before this call, because the fragment's fields share the object
            // that already holds __typename.
            MatchupFragmentImpl_ResponseAdapter.MatchupFragment.toJson(writer, customScalarAdapters, value.matchupFragment)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
    // endregion
}
