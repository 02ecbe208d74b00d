/*
 * Converts CatalogRewardFragment to and from JSON, one entry per field. fromJson stores each field
 * the reader reports in a nullable local, in whatever order the input uses, and builds the data
 * class after selectName stops matching. toJson writes all eight names in RESPONSE_NAMES order,
 * including the optional strings when they are null. Neither method opens or closes the enclosing
 * JSON object, which is left to the caller.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CatalogRewardFragmentImpl_ResponseAdapter {
  public object CatalogRewardFragment : Adapter<com.vellazo.fragment.CatalogRewardFragment> {
    /**
     * Each position is the index that the when branches in fromJson expect, so reordering this
     * list without reordering the branches would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "banner_icon_url",
      "descriptor",
      "config",
      "disclaimer",
      "id",
      "icon_url",
      "title",
      "type"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.CatalogRewardFragment {
      var banner_icon_url: String? = null
      var descriptor: String? = null
      var config: Any? = null
      var disclaimer: String? = null
      var id: Any? = null
      var icon_url: String? = null
      var title: String? = null
      var type: String? = null
      // Optional strings are read with NullableStringAdapter, and config and id with AnyAdapter. A
      // later duplicate key overwrites the value stored by an earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> banner_icon_url =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> descriptor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> config = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> disclaimer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> icon_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only config, id, title and type are asserted with !!. If title never appeared, for
      // example, construction throws NullPointerException, while a missing icon_url simply stays
      // null.
      return com.vellazo.fragment.CatalogRewardFragment(
        banner_icon_url = banner_icon_url,
        descriptor = descriptor,
        config = config!!,
        disclaimer = disclaimer,
        id = id!!,
        icon_url = icon_url,
        title = title!!,
        type = type!!
      )
    }

    /**
     * The output always contains all eight keys, so a value read with absent optional fields is
     * written back with those keys present and set to null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.vellazo.fragment.CatalogRewardFragment,
    ) {
      writer.name("banner_icon_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.banner_icon_url)
      writer.name("descriptor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.descriptor)
      writer.name("config")
      AnyAdapter.toJson(writer, customScalarAdapters, value.config)
      writer.name("disclaimer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.disclaimer)
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("icon_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon_url)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
