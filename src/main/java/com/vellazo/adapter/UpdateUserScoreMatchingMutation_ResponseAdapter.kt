/*
 * Converts the JSON response of the UpdateUserScoreMatching mutation to and from
 * UpdateUserScoreMatchingMutation objects across three nested levels. Data reads the single
 * top-level field and passes its object to Tournaments_update_user_score_matching. That adapter
 * reads a required status string and an optional data object, which Data1 handles by reading two
 * required lists of raw values. Each adapter uses the same selectName loop, which ends when
 * selectName returns something other than a listed index. Writing emits the keys in list order,
 * and the enclosing object is opened and closed by the obj() wrapper.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.UpdateUserScoreMatchingMutation

@Suppress("RemoveExplicitTypeArguments", "UnusedImport")
object UpdateUserScoreMatchingMutation_ResponseAdapter {
    object Data: Adapter<UpdateUserScoreMatchingMutation.Data> {
        val RESPONSE_NAMES = listOf("tournaments_update_user_score_matching")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserScoreMatchingMutation.Data {
            var tournaments_update_user_score_matching: UpdateUserScoreMatchingMutation.Tournaments_update_user_score_matching? = null
            while (true)  {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // If this key is missing or null, the field stays null and Data is still
                    // built.
                    0 -> tournaments_update_user_score_matching = Tournaments_update_user_score_matching.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UpdateUserScoreMatchingMutation.Data(
                    tournaments_update_user_score_matching = tournaments_update_user_score_matching
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserScoreMatchingMutation.Data) {
            writer.name("tournaments_update_user_score_matching")
            Tournaments_update_user_score_matching.obj().nullable().toJson(writer, customScalarAdapters, value.tournaments_update_user_score_matching)
        }
    }

    object Tournaments_update_user_score_matching: Adapter<UpdateUserScoreMatchingMutation.Tournaments_update_user_score_matching> {
        /**
         * status is index 0 and data is index 1, matching the branches below.
         */
        val RESPONSE_NAMES = listOf("status", "data")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserScoreMatchingMutation.Tournaments_update_user_score_matching {
            var status: String? = null
            var data: UpdateUserScoreMatchingMutation.Data1? = null
            while (true)  {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // status uses the non-null StringAdapter and is checked with !! below, so a
                    // response without a status string cannot be read.
                    0 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
                    // data is nullable, so it may be absent or null while status is present.
                    1 -> data = Data1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UpdateUserScoreMatchingMutation.Tournaments_update_user_score_matching(
                    status = status!!,
                    data = data
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserScoreMatchingMutation.Tournaments_update_user_score_matching) {
            writer.name("status")
            StringAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("data")
            Data1.obj().nullable().toJson(writer, customScalarAdapters, value.data)
        }
    }

    object Data1: Adapter<UpdateUserScoreMatchingMutation.Data1> {
        /**
         * Both names are required keys, at indices 0 and 1.
         */
        val RESPONSE_NAMES = listOf("affectedMatchupIds", "failedMatchupIds")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserScoreMatchingMutation.Data1 {
            var affectedMatchupIds: List<Any?>? = null
            var failedMatchupIds: List<Any?>? = null
            while (true)  {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array one element at a time, passing each element
                    // through NullableAnyAdapter, so entries may be null or any JSON value. The
                    // list itself is not wrapped in nullable(), so a JSON null here is not
                    // accepted.
                    0 -> affectedMatchupIds = NullableAnyAdapter.list().fromJson(reader, customScalarAdapters)
                    1 -> failedMatchupIds = NullableAnyAdapter.list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If either key is missing, the !! throws. Empty arrays are allowed:
            // {"affectedMatchupIds": [], "failedMatchupIds": [1]} gives an empty list and a
            // one-element list.
            return UpdateUserScoreMatchingMutation.Data1(
                    affectedMatchupIds = affectedMatchupIds!!,
                    failedMatchupIds = failedMatchupIds!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserScoreMatchingMutation.Data1) {
            writer.name("affectedMatchupIds")
            // list().toJson writes the array brackets itself and then writes each element through
            // NullableAnyAdapter.
            NullableAnyAdapter.list().toJson(writer, customScalarAdapters, value.affectedMatchupIds)
            writer.name("failedMatchupIds")
            NullableAnyAdapter.list().toJson(writer, customScalarAdapters, value.failedMatchupIds)
        }
    }
}
