/*
 * Converts JSON to and from TeamFragment and its nested Sport. TeamFragment.fromJson matches each
 * key against RESPONSE_NAMES and keeps the values in local variables. It reads sport through the
 * Sport adapter wrapped with obj(true), a buffered wrapper that lets Sport.fromJson read
 * __typename, call rewind(), and pass the same object to the SportFragment adapter. toJson writes
 * keys in list order, and SportFragment adds its own fields to the sport object after __typename.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object TeamFragmentImpl_ResponseAdapter {
  object TeamFragment : Adapter<com.vellazo.fragment.TeamFragment> {
    /**
     * Each name's position here is the branch number used in fromJson, so adding or reordering a
     * name means renumbering the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "full_name",
      "name",
      "abbreviation",
      "abbreviation_override",
      "logo_url",
      "sport",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.TeamFragment {
      var id: String? = null
      var full_name: String? = null
      var name: String? = null
      var abbreviation: String? = null
      var abbreviation_override: String? = null
      var logo_url: String? = null
      var sport: com.vellazo.fragment.TeamFragment.Sport? = null
      // Each pass hands one key to selectName; any result outside 0–6 falls to else and ends the
      // loop, leaving fields never seen as null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> full_name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> abbreviation = StringAdapter.fromJson(reader, customScalarAdapters)
          // abbreviation_override and logo_url use the nullable adapter, so a JSON null or a
          // missing key both leave them null.
          4 -> abbreviation_override = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> logo_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> sport = Sport.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A required field that never appeared is still null here, and its !! throws
      // NullPointerException, so a response without, say, id fails instead of giving a partial
      // team.
      return com.vellazo.fragment.TeamFragment(
        id = id!!,
        full_name = full_name!!,
        name = name!!,
        abbreviation = abbreviation!!,
        abbreviation_override = abbreviation_override,
        logo_url = logo_url,
        sport = sport!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.TeamFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("full_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.full_name)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("abbreviation")
      StringAdapter.toJson(writer, customScalarAdapters, value.abbreviation)
      writer.name("abbreviation_override")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.abbreviation_override)
      writer.name("logo_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logo_url)
      writer.name("sport")
      Sport.obj(true).toJson(writer, customScalarAdapters, value.sport)
    }
  }

  object Sport : Adapter<com.vellazo.fragment.TeamFragment.Sport> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.TeamFragment.Sport {
      var __typename: String? = null
      // Only __typename is matched; the loop stops at the first other result, which is why the
      // reader is rewound next.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the sport object so SportFragment's adapter sees every field,
      // including any passed over above.
      reader.rewind()
      val sportFragment = SportFragmentImpl_ResponseAdapter.SportFragment.fromJson(reader, customScalarAdapters)
      return com.vellazo.fragment.TeamFragment.Sport(
        __typename = __typename!!,
        sportFragment = sportFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.TeamFragment.Sport,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same object right after __typename instead of
      // nesting them.
      SportFragmentImpl_ResponseAdapter.SportFragment.toJson(writer, customScalarAdapters,
          value.sportFragment)
    }
  }
}
