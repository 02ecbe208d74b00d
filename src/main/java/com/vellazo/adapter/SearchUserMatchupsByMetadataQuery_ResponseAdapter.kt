/*
 * Converts the metadata matchup-search query's JSON response to and from its Kotlin data classes.
 * The Data adapter reads the top-level search_user_matchups_by_metadata object and passes it to
 * the Search_user_matchups_by_metadata adapter, whose only field, data, is an untyped list. Both
 * readers stop once selectName returns anything other than 0, and both writers always emit their
 * key, writing null when the value is null.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.SearchUserMatchupsByMetadataQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SearchUserMatchupsByMetadataQuery_ResponseAdapter {
  object Data : Adapter<SearchUserMatchupsByMetadataQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "search_user_matchups_by_metadata"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUserMatchupsByMetadataQuery.Data {
      var search_user_matchups_by_metadata: SearchUserMatchupsByMetadataQuery.Search_user_matchups_by_metadata? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> search_user_matchups_by_metadata = Search_user_matchups_by_metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchUserMatchupsByMetadataQuery.Data(
        search_user_matchups_by_metadata = search_user_matchups_by_metadata
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUserMatchupsByMetadataQuery.Data) {
      writer.name("search_user_matchups_by_metadata")
      Search_user_matchups_by_metadata.obj().nullable().toJson(writer, customScalarAdapters, value.search_user_matchups_by_metadata)
    }
  }

  object Search_user_matchups_by_metadata : Adapter<SearchUserMatchupsByMetadataQuery.Search_user_matchups_by_metadata> {
    val RESPONSE_NAMES: List<String> = listOf(
      "data"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUserMatchupsByMetadataQuery.Search_user_matchups_by_metadata {
      // Stays null when the data key is missing or holds null; a list that is present may still
      // contain null elements.
      var data: List<Any?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableAnyAdapter reads each element as a plain value with no schema type, so an
          // element can be a map, list, string, number, boolean or null; list() applies it to
          // every element and nullable() lets the whole list be null.
          0 -> data = NullableAnyAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchUserMatchupsByMetadataQuery.Search_user_matchups_by_metadata(
        data = data
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUserMatchupsByMetadataQuery.Search_user_matchups_by_metadata) {
      writer.name("data")
      // Writes the untyped elements back out one by one, with the same list and null handling as
      // the read above.
      NullableAnyAdapter.list().nullable().toJson(writer, customScalarAdapters, value.data)
    }
  }
}
