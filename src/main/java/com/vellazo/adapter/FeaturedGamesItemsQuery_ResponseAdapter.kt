/*
 * Converts the featured-games query's JSON response to FeaturedGamesItemsQuery.Data and back. Data
 * reads a field that may be null, or a list whose entries may each be null. Each non-null entry is
 * buffered by obj(true) and handed to Featured_games_page_item. That adapter reads __typename,
 * rewinds, and lets the FeaturedGamesPageItemFragment adapter read the same object again. Writing
 * wraps each entry the same way.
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
import com.vellazo.FeaturedGamesItemsQuery
import com.vellazo.fragment.FeaturedGamesPageItemFragmentImpl_ResponseAdapter

object FeaturedGamesItemsQuery_ResponseAdapter {
  object Data : Adapter<FeaturedGamesItemsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "featured_games_page_items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeaturedGamesItemsQuery.Data {
      var _featured_games_page_items: List<FeaturedGamesItemsQuery.Featured_games_page_item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapters are applied from the inside out. obj(true) buffers each object, the first
          // nullable allows null entries, list reads the array, and the outer nullable allows the
          // whole field to be null. For example, [null,{...}] yields a list of two whose first
          // entry is null.
          0 -> _featured_games_page_items = Featured_games_page_item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! is used here, so a missing or null field simply leaves the list null.
      return FeaturedGamesItemsQuery.Data(
        featured_games_page_items = _featured_games_page_items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeaturedGamesItemsQuery.Data) {
      writer.name("featured_games_page_items")
      Featured_games_page_item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.featured_games_page_items)
    }
  }

  object Featured_games_page_item : Adapter<FeaturedGamesItemsQuery.Featured_games_page_item> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeaturedGamesItemsQuery.Featured_games_page_item {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the start of the buffered entry lets the fragment adapter see every field,
      // including the __typename already read.
      reader.rewind()
      val featuredGamesPageItemFragment = FeaturedGamesPageItemFragmentImpl_ResponseAdapter.FeaturedGamesPageItemFragment.fromJson(reader, customScalarAdapters)
      return FeaturedGamesItemsQuery.Featured_games_page_item(
        __typename!!,
        featuredGamesPageItemFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeaturedGamesItemsQuery.Featured_games_page_item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go directly after __typename, in the object that obj opened for this
      // entry.
      FeaturedGamesPageItemFragmentImpl_ResponseAdapter.FeaturedGamesPageItemFragment.toJson(writer, customScalarAdapters, value.featuredGamesPageItemFragment)
    }
  }
}
