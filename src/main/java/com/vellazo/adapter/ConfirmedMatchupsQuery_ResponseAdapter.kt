/*
 * Converts the JSON response of ConfirmedMatchupsQuery to and from its Data model and back. Data
 * reads the "matchup" key as a list and hands each element to Matchup. Matchup reads "__typename",
 * rewinds the reader, and lets MatchupFragment read the same object a second time. Both results
 * are joined into one Matchup, and writing emits the same fields in the same order.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.ConfirmedMatchupsQuery
import com.vellazo.fragment.MatchupFragmentImpl_ResponseAdapter

/**
 * @see [ConfirmedMatchupsQuery]
 */
object ConfirmedMatchupsQuery_ResponseAdapter {
    /**
     * @see [ConfirmedMatchupsQuery.Data]
     */
    object Data : Adapter<ConfirmedMatchupsQuery.Data> {
        /**
         * Names are matched by index, so position 0 is the "matchup" key.
         */
        val RESPONSE_NAMES: List<String> = listOf("matchup")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmedMatchupsQuery.Data {
            var matchup: List<ConfirmedMatchupsQuery.Matchup>? = null
            while (true) {
                // Any result other than 0 ends the loop, including the end of the object.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each element object, which lets Matchup.fromJson rewind
                    // the reader inside that element.
                    0 -> matchup = Matchup.obj(true).list()
                                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The !! throws if the response never set "matchup", so a missing key fails here
            // rather than later.
            return ConfirmedMatchupsQuery.Data(
                matchup = matchup!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmedMatchupsQuery.Data) {
            writer.name("matchup")
            Matchup.obj(true).list().toJson(writer, customScalarAdapters, value.matchup)
        }
    }

    /**
     * @see [ConfirmedMatchupsQuery.Matchup]
     */
    object Matchup : Adapter<ConfirmedMatchupsQuery.Matchup> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmedMatchupsQuery.Matchup {
            var __typename: String? = null
            while (true) {
                // Only "__typename" is captured on this first pass, and the fragment's fields are
                // left for the second read.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter
                                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment reads the same object again from the start
            reader.rewind()
            // The fragment adapter picks out its own fields from the rewound object, so no field
            // is split between the two reads.
            val matchupFragment = MatchupFragmentImpl_ResponseAdapter.MatchupFragment
                .fromJson(reader, customScalarAdapters)
            return ConfirmedMatchupsQuery.Matchup(
                __typename = __typename!!,
                matchupFragment = matchupFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmedMatchupsQuery.Matchup) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same JSON object right after "__typename", which
            // keeps the output flat.
            MatchupFragmentImpl_ResponseAdapter.MatchupFragment.toJson(writer, customScalarAdapters, value.matchupFragment)
        }
    }
}
