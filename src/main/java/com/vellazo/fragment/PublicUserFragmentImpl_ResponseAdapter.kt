/*
 * Converts a JSON object to and from PublicUserFragment. fromJson maps each key to its index in
 * RESPONSE_NAMES through selectName and fills the matching local until any other result ends the
 * loop; toJson writes the three keys back in list order. Only id must be present.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PublicUserFragmentImpl_ResponseAdapter {
  public object PublicUserFragment : Adapter<com.vellazo.fragment.PublicUserFragment> {
    /**
     * The position of each name here is the case number in the when in fromJson, so reordering
     * this list means reordering those branches too.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "username",
      "avatar_url"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.PublicUserFragment {
      var id: Any? = null
      var username: Any? = null
      var avatar_url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> avatar_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Input key order does not matter: for {"username":"a","id":7}, index 1 fills username, then
      // index 0 fills id, and avatar_url stays null. Without an id key the !! throws.
      return com.vellazo.fragment.PublicUserFragment(
        id = id!!,
        username = username,
        avatar_url = avatar_url
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.vellazo.fragment.PublicUserFragment
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("username")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.username)

      writer.name("avatar_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar_url)
    }
  }
}
