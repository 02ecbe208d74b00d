/*
 * Converts the JSON response of the IRL category-by-id query to and from
 * IRLCategoryByIdQuery.Data. Data parses the games_irl array and hands each element to Games_irl.
 * Games_irl reads __typename, then re-reads the same object with the IRLGameFragment adapter, so
 * the fragment's fields are decoded into their own nested value. Writing mirrors this: __typename
 * comes first, then the fragment's fields go into the same object.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.IRLCategoryByIdQuery
import com.vellazo.fragment.IRLGameFragmentImpl_ResponseAdapter

object IRLCategoryByIdQuery_ResponseAdapter {

    // region Data

    object Data : Adapter<IRLCategoryByIdQuery.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): IRLCategoryByIdQuery.Data {
            var _games_irl: List<IRLCategoryByIdQuery.Games_irl>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each element, and the rewind in Games_irl.fromJson relies
                    // on that buffering to read the element twice.
                    0 -> _games_irl = Games_irl.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return IRLCategoryByIdQuery.Data(
                games_irl = _games_irl!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: IRLCategoryByIdQuery.Data
        ) {
            writer.name("games_irl")
            Games_irl.obj(true).list()
                .toJson(writer, customScalarAdapters, value.games_irl)
        }

        val RESPONSE_NAMES: List<String> = listOf("games_irl")
    }
    // endregion

    // region Games_irl

    object Games_irl : Adapter<IRLCategoryByIdQuery.Games_irl> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): IRLCategoryByIdQuery.Games_irl {
            var __typename: String? = null
            while (true) {
                // The loop only captures __typename; every other field is left to the fragment
                // adapter.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Moves the reader back to the start of this object, so the fragment adapter sees all
            // fields, including those the loop above passed over.
            reader.rewind()
            val irLGameFragment = IRLGameFragmentImpl_ResponseAdapter.IRLGameFragment.fromJson(reader, customScalarAdapters)

            return IRLCategoryByIdQuery.Games_irl(
                __typename = __typename!!,
                iRLGameFragment = irLGameFragment
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: IRLCategoryByIdQuery.Games_irl
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment adapter writes its fields into the same object right after __typename,
            // not as a nested object.
            IRLGameFragmentImpl_ResponseAdapter.IRLGameFragment.toJson(writer, customScalarAdapters, value.iRLGameFragment)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
    // endregion
}
