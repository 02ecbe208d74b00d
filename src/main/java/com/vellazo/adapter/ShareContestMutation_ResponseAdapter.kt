/*
 * Decodes and re-encodes the response of ShareContestMutation. Data reads insert_social_shares and
 * passes its object to Insert_social_shares, which reads the affected row count. The outer field
 * may be null, but a present object must carry affected_rows.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.ShareContestMutation

object ShareContestMutation_ResponseAdapter {
  object Data : Adapter<ShareContestMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("insert_social_shares")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShareContestMutation.Data {
      var _insert_social_shares: ShareContestMutation.Insert_social_shares? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to null instead of calling Insert_social_shares.
          0 -> _insert_social_shares = Insert_social_shares.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing insert_social_shares key leaves the field null, and Data is still built.
      return ShareContestMutation.Data(
        insert_social_shares = _insert_social_shares
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShareContestMutation.Data
    ) {
      writer.name("insert_social_shares")
      Insert_social_shares.obj().nullable().toJson(writer, customScalarAdapters, value.insert_social_shares)
    }
  }

  object Insert_social_shares : Adapter<ShareContestMutation.Insert_social_shares> {
    val RESPONSE_NAMES: List<String> = listOf("affected_rows")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShareContestMutation.Insert_social_shares {
      var _affected_rows: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The non-null IntAdapter is used, so the count is read as a plain Int.
          0 -> _affected_rows = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If affected_rows never appears, !! throws NullPointerException, so {} fails while
      // {"affected_rows":1} yields a count of 1.
      return ShareContestMutation.Insert_social_shares(
        affected_rows = _affected_rows!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShareContestMutation.Insert_social_shares
    ) {
      writer.name("affected_rows")
      // The count is written unconditionally, since affected_rows is non-null on the Kotlin side.
      IntAdapter.toJson(writer, customScalarAdapters, value.affected_rows)
    }
  }
}
