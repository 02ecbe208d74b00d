/*
 * Reads and writes UserTournamentRewardItemFields as JSON for the Apollo client. fromJson collects
 * each recognised key into a nullable local, using AnyAdapter for config and id and string
 * adapters for the rest. It then checks the four required fields while building the data class.
 * toJson emits all eight keys in a fixed order. In both directions the caller opens and closes the
 * enclosing JSON object.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserTournamentRewardItemFieldsImpl_ResponseAdapter {
  object UserTournamentRewardItemFields :
      Adapter<com.vellazo.fragment.UserTournamentRewardItemFields> {
    /**
     * A name's list position is its fromJson branch index, so "id" at position 5 is read by
     * AnyAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("bannerIconUrl", "config", "descriptor",
        "disclaimer", "iconUrl", "id", "title", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.UserTournamentRewardItemFields {
      var bannerIconUrl: String? = null
      // This local is typed Any? because AnyAdapter returns an untyped value for both config and
      // id.
      var config: Any? = null
      var descriptor: String? = null
      var disclaimer: String? = null
      var iconUrl: String? = null
      var id: Any? = null
      var title: String? = null
      var type: String? = null

      while (true) {
        // A result outside 0 to 7 ends the loop, and a repeated key overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bannerIconUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> config = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> descriptor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> disclaimer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> iconUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // config, id, title and type use !!, so a missing one throws NullPointerException, while the
      // other four may stay null.
      return com.vellazo.fragment.UserTournamentRewardItemFields(
        bannerIconUrl = bannerIconUrl,
        config = config!!,
        descriptor = descriptor,
        disclaimer = disclaimer,
        iconUrl = iconUrl,
        id = id!!,
        title = title!!,
        type = type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.UserTournamentRewardItemFields
    ) {
      // Nullable fields are written even when null, so all eight keys always appear.
      writer.name("bannerIconUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerIconUrl)

      writer.name("config")
      AnyAdapter.toJson(writer, customScalarAdapters, value.config)

      writer.name("descriptor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.descriptor)

      writer.name("disclaimer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.disclaimer)

      writer.name("iconUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)

      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
