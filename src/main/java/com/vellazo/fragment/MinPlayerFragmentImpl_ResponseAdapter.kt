/*
 * Converts MinPlayerFragment to and from JSON. The top adapter reads eleven fields from an object
 * the caller has opened. player_position is a plain nested object, while sport and team go through
 * obj(true) so their adapters can take __typename, rewind the buffered object and hand it whole to
 * SportFragment or TeamFragment. Writing reverses this, with each wrapper emitting __typename
 * before the fragment's fields.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MinPlayerFragmentImpl_ResponseAdapter {
  object MinPlayerFragment : Adapter<com.vellazo.fragment.MinPlayerFragment> {
    /**
     * Index in this list is what each when branch in fromJson matches, from 0 for id to 10 for
     * team.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "first_name", "headshot_url", "last_name", "lucra_position", "is_available", "current_status", "available_lucra", "player_position", "sport", "team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.MinPlayerFragment {
      var _id: Any? = null
      var _first_name: String? = null
      var _headshot_url: String? = null
      var _last_name: String? = null
      var _lucra_position: String? = null
      var _is_available: Boolean? = null
      var _current_status: String? = null
      var _available_lucra: Boolean? = null
      var _player_position: com.vellazo.fragment.MinPlayerFragment.Player_position? = null
      var _sport: com.vellazo.fragment.MinPlayerFragment.Sport? = null
      var _team: com.vellazo.fragment.MinPlayerFragment.Team? = null

      // The loop runs until selectName reports -1 at the end of the object; names not listed are
      // skipped, and a repeated name overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _first_name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _headshot_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _last_name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _lucra_position = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _is_available = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _current_status = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _available_lucra = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null Player_position; a present object is opened
          // by obj() without buffering, since Player_position never rewinds.
          8 -> _player_position = Player_position.obj().nullable().fromJson(reader, customScalarAdapters)
          // Buffered with obj(true) because Sport rewinds; unlike team, sport has no nullable()
          // wrapper.
          9 -> _sport = Sport.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() sits outside obj(true), so a JSON null is returned as null before any
          // buffering happens.
          10 -> _team = Team.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Eight fields use !! and throw NullPointerException when never set: id, first_name,
      // last_name, lucra_position, is_available, current_status, available_lucra and sport;
      // headshot_url, player_position and team may stay null.
      return com.vellazo.fragment.MinPlayerFragment(
        id = _id!!,
        first_name = _first_name!!,
        headshot_url = _headshot_url,
        last_name = _last_name!!,
        lucra_position = _lucra_position!!,
        is_available = _is_available!!,
        current_status = _current_status!!,
        available_lucra = _available_lucra!!,
        player_position = _player_position,
        sport = _sport!!,
        team = _team
      )
    }

    /**
     * Emits the eleven fields in RESPONSE_NAMES order into an object the caller has already begun.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.MinPlayerFragment
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("first_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.first_name)

      writer.name("headshot_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headshot_url)

      writer.name("last_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.last_name)

      writer.name("lucra_position")
      StringAdapter.toJson(writer, customScalarAdapters, value.lucra_position)

      writer.name("is_available")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_available)

      writer.name("current_status")
      StringAdapter.toJson(writer, customScalarAdapters, value.current_status)

      writer.name("available_lucra")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.available_lucra)

      writer.name("player_position")
      Player_position.obj().nullable().toJson(writer, customScalarAdapters, value.player_position)

      writer.name("sport")
      Sport.obj(true).toJson(writer, customScalarAdapters, value.sport)

      writer.name("team")
      // A null team is written as JSON null; otherwise obj(true) builds the nested object through
      // a map-backed writer before copying it out.
      Team.obj(true).nullable().toJson(writer, customScalarAdapters, value.team)
    }
  }

  /**
   * Reads position and display_name from an object opened by obj(); both are required.
   */
  object Player_position : Adapter<com.vellazo.fragment.MinPlayerFragment.Player_position> {
    val RESPONSE_NAMES: List<String> = listOf("position", "display_name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.MinPlayerFragment.Player_position {
      var _position: String? = null
      var _display_name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _position = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _display_name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If either name is missing or null, this throws NullPointerException.
      return com.vellazo.fragment.MinPlayerFragment.Player_position(
        position = _position!!,
        display_name = _display_name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.MinPlayerFragment.Player_position
    ) {
      writer.name("position")
      StringAdapter.toJson(writer, customScalarAdapters, value.position)

      writer.name("display_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.display_name)
    }
  }

  /**
   * Makes two passes over one buffered object: the first reads only __typename, the second reads
   * the whole object again for SportFragment.
   */
  object Sport : Adapter<com.vellazo.fragment.MinPlayerFragment.Sport> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.MinPlayerFragment.Sport {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the first field of the current object; without it the SportFragment adapter
      // would start at the end and find no fields.
      reader.rewind()
      val _sportFragment = SportFragmentImpl_ResponseAdapter.SportFragment.fromJson(reader, customScalarAdapters)

      // __typename is checked only after the fragment is read, so a missing __typename still
      // throws, just later.
      return com.vellazo.fragment.MinPlayerFragment.Sport(
        __typename = ___typename!!,
        sportFragment = _sportFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.MinPlayerFragment.Sport
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields follow __typename in the same object; no nested object is written
      // for sportFragment.
      SportFragmentImpl_ResponseAdapter.SportFragment.toJson(writer, customScalarAdapters, value.sportFragment)
    }
  }

  /**
   * Uses the same two-pass scheme as Sport, feeding TeamFragment; it is reached only for a
   * non-null team, since nullable() handles JSON null first.
   */
  object Team : Adapter<com.vellazo.fragment.MinPlayerFragment.Team> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.MinPlayerFragment.Team {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding lets TeamFragment see the fields that the first loop skipped.
      reader.rewind()
      val _teamFragment = TeamFragmentImpl_ResponseAdapter.TeamFragment.fromJson(reader, customScalarAdapters)

      return com.vellazo.fragment.MinPlayerFragment.Team(
        __typename = ___typename!!,
        teamFragment = _teamFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.MinPlayerFragment.Team
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The team fragment's fields are appended after __typename inside the object opened by the
      // parent's obj(true).
      TeamFragmentImpl_ResponseAdapter.TeamFragment.toJson(writer, customScalarAdapters, value.teamFragment)
    }
  }
}
