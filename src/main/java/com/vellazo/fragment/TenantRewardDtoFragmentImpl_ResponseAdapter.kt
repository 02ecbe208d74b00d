/*
 * Converts JSON to and from TenantRewardDtoFragment. fromJson matches each key against
 * RESPONSE_NAMES, stores its string, and then builds the fragment from whatever it found. toJson
 * writes all seven keys in list order.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TenantRewardDtoFragmentImpl_ResponseAdapter {
  object TenantRewardDtoFragment : Adapter<com.vellazo.fragment.TenantRewardDtoFragment> {
    /**
     * Each name's position is its when-branch number in fromJson, so the list order and the
     * branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "intent_id",
      "metadata",
      "title",
      "icon_url",
      "banner_icon_url",
      "disclaimer",
      "descriptor",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.TenantRewardDtoFragment {
      var intent_id: String? = null
      var metadata: String? = null
      var title: String? = null
      var icon_url: String? = null
      var banner_icon_url: String? = null
      var disclaimer: String? = null
      var descriptor: String? = null
      // Runs until selectName gives a result outside 0–6; any key never matched leaves its
      // variable null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> intent_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> metadata = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> icon_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> banner_icon_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> disclaimer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> descriptor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // No field is checked, so an empty JSON object gives a fragment with all seven properties
      // null instead of failing.
      return com.vellazo.fragment.TenantRewardDtoFragment(
        intent_id = intent_id,
        metadata = metadata,
        title = title,
        icon_url = icon_url,
        banner_icon_url = banner_icon_url,
        disclaimer = disclaimer,
        descriptor = descriptor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.TenantRewardDtoFragment,
    ) {
      // Every key is written even when its value is null. A fragment read from {"title":"x"}
      // writes back title plus six explicit nulls, so after a round trip an absent key and a null
      // key look the same.
      writer.name("intent_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.intent_id)
      writer.name("metadata")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.metadata)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("icon_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon_url)
      writer.name("banner_icon_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.banner_icon_url)
      writer.name("disclaimer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.disclaimer)
      writer.name("descriptor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.descriptor)
    }
  }
}
