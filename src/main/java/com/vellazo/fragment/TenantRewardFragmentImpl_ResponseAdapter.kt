/*
 * Converts TenantRewardFragment to and from JSON for the Apollo client. fromJson walks the
 * object's keys, matches each against RESPONSE_NAMES, stores the value in a local, and builds the
 * data class once the keys run out. toJson writes all seven keys back in a fixed order. Neither
 * method opens or closes the JSON object, so the caller must position the reader inside it and
 * wrap the writer's output.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TenantRewardFragmentImpl_ResponseAdapter {
  object TenantRewardFragment : Adapter<com.vellazo.fragment.TenantRewardFragment> {
    /**
     * Order matters here: each name's index is its branch number in fromJson, so "title" at
     * position 2 is read into title.
     */
    val RESPONSE_NAMES: List<String> = listOf("intent_id", "metadata", "title", "icon_url",
        "banner_icon_url", "disclaimer", "descriptor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.TenantRewardFragment {
      var intent_id: String? = null
      var metadata: String? = null
      var title: String? = null
      var icon_url: String? = null
      var banner_icon_url: String? = null
      var disclaimer: String? = null
      var descriptor: String? = null

      // Any selectName result outside 0 to 6 ends the loop. A key that appears twice keeps its
      // last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> intent_id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> metadata = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> icon_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> banner_icon_url = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> disclaimer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> descriptor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // intent_id!! throws NullPointerException if that key never appeared, while the nullable
      // fields simply stay null.
      return com.vellazo.fragment.TenantRewardFragment(
        intent_id = intent_id!!,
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
      value: com.vellazo.fragment.TenantRewardFragment
    ) {
      // Every key is written, including null values, so the output always carries all seven keys
      // in this order whatever the input order was.
      writer.name("intent_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.intent_id)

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
