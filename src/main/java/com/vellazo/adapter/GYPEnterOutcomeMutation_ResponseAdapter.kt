/*
 * Decodes the enter-results mutation reply into GYPEnterOutcomeMutation.Data and encodes it back.
 * Data reads the optional "enter_results__games_matchup" object through
 * Enter_results__games_matchup, which collects an optional "errors" array of strings.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.GYPEnterOutcomeMutation

object GYPEnterOutcomeMutation_ResponseAdapter {
  object Data : Adapter<GYPEnterOutcomeMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("enter_results__games_matchup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GYPEnterOutcomeMutation.Data {
      var _enter_results__games_matchup: GYPEnterOutcomeMutation.Enter_results__games_matchup? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _enter_results__games_matchup = Enter_results__games_matchup.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GYPEnterOutcomeMutation.Data(
        enter_results__games_matchup = _enter_results__games_matchup
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GYPEnterOutcomeMutation.Data
    ) {
      writer.name("enter_results__games_matchup")
      Enter_results__games_matchup.obj().nullable().toJson(writer, customScalarAdapters, value.enter_results__games_matchup)
    }
  }

  object Enter_results__games_matchup : Adapter<GYPEnterOutcomeMutation.Enter_results__games_matchup> {
    val RESPONSE_NAMES: List<String> = listOf("errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GYPEnterOutcomeMutation.Enter_results__games_matchup {
      var _errors: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() sits outside list(), so JSON null for the whole array gives errors = null,
          // while ["a","b"] gives a two-item list; the elements go through StringAdapter, which
          // has no nullable() wrapper.
          0 -> _errors = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A reply without the key also yields errors = null, so a null here does not tell an absent
      // key from an explicit null.
      return GYPEnterOutcomeMutation.Enter_results__games_matchup(
        errors = _errors
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GYPEnterOutcomeMutation.Enter_results__games_matchup
    ) {
      writer.name("errors")
      // The same wrapper order on writing: a null list is written as null, and each element of a
      // present list is written as a string.
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }
}
