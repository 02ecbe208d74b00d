/*
 * Converts ScheduleFragment values between JSON and Kotlin objects for Apollo. Fields are read by
 * matching each key against a fixed name list and are written back in that same order. The top
 * adapter passes nested objects to the smaller adapters. Venue is read as a plain object. Sport,
 * Player, Home_team and Away_team read only __typename, rewind, and hand the same object to a
 * separate fragment adapter. That rewind works only because each call site wraps these adapters
 * with obj(true), so the flag and the rewind must change together.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.type.adapter.schedule_status_types_enum_ResponseAdapter
import com.vellazo.type.schedule_status_types_enum

/**
 * Each nested object maps one JSON object to one class in
 * com.vellazo.fragment.ScheduleFragment and reads and writes it field by field.
 */
object ScheduleFragmentImpl_ResponseAdapter {
  object ScheduleFragment : Adapter<com.vellazo.fragment.ScheduleFragment> {
    /**
     * The position of each name is the index that selectName returns, so the when branches below
     * depend on this order. For example, a "players" key yields 10, and inserting a name in the
     * middle would shift every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "date", "channel", "status", "projections_pending", "projected_spread", "home_team", "home_score", "away_team", "away_score", "players", "venue", "round_name", "status_description", "sport")

    /**
     * Every field starts as null and is filled as its key arrives, in any order. If a key appears
     * twice, the assignment keeps the last value read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.ScheduleFragment {
      var id: String? = null
      var date: Any? = null
      var channel: String? = null
      var status: schedule_status_types_enum? = null
      var projections_pending: Boolean? = null
      var projected_spread: Any? = null
      var home_team: com.vellazo.fragment.ScheduleFragment.Home_team? = null
      var home_score: String? = null
      var away_team: com.vellazo.fragment.ScheduleFragment.Away_team? = null
      var away_score: String? = null
      var players: List<com.vellazo.fragment.ScheduleFragment.Player>? = null
      var venue: com.vellazo.fragment.ScheduleFragment.Venue? = null
      var round_name: String? = null
      var status_description: String? = null
      var sport: com.vellazo.fragment.ScheduleFragment.Sport? = null
      while(true) {
        // Any result that is not one of the listed indexes ends the loop. This is how reaching the
        // end of the object stops the read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> date = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> channel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> status = schedule_status_types_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> projections_pending = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> projected_spread = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // The true flag buffers the team object so Home_team can rewind it. nullable() lets a
          // JSON null leave home_team as null.
          6 -> home_team = Home_team.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> home_score = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> away_team = Away_team.obj(true).nullable().fromJson(reader, customScalarAdapters)
          9 -> away_score = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array element by element, and each element is buffered for
          // Player's rewind. Unlike venue, the list itself is not wrapped in nullable().
          10 -> players = Player.obj(true).list().fromJson(reader, customScalarAdapters)
          // Venue never rewinds, so it is read without buffering.
          11 -> venue = Venue.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> round_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> status_description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> sport = Sport.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields marked with !! are required. If their key never appeared, this throws a
      // NullPointerException instead of building a partial value. Optional fields such as channel
      // or venue simply stay null.
      return com.vellazo.fragment.ScheduleFragment(
        id = id!!,
        date = date!!,
        channel = channel,
        status = status!!,
        projections_pending = projections_pending!!,
        projected_spread = projected_spread,
        home_team = home_team,
        home_score = home_score,
        away_team = away_team,
        away_score = away_score,
        players = players!!,
        venue = venue,
        round_name = round_name,
        status_description = status_description,
        sport = sport!!
      )
    }

    /**
     * Writes only field names and values; the enclosing object braces come from whatever wraps
     * this adapter, such as obj(). The output order matches RESPONSE_NAMES, although fromJson
     * accepts keys in any order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.vellazo.fragment.ScheduleFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("date")
      AnyAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("channel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.channel)
      writer.name("status")
      schedule_status_types_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("projections_pending")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.projections_pending)
      writer.name("projected_spread")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.projected_spread)
      writer.name("home_team")
      // A null home_team is written as JSON null through nullable(). Otherwise the object is
      // written through Home_team.toJson.
      Home_team.obj(true).nullable().toJson(writer, customScalarAdapters, value.home_team)
      writer.name("home_score")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.home_score)
      writer.name("away_team")
      Away_team.obj(true).nullable().toJson(writer, customScalarAdapters, value.away_team)
      writer.name("away_score")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.away_score)
      writer.name("players")
      // Writes a JSON array with one object per player, each produced by Player.toJson below.
      Player.obj(true).list().toJson(writer, customScalarAdapters, value.players)
      writer.name("venue")
      // Uses the same unbuffered obj() wrapping as the read, since Venue writes a single plain
      // field.
      Venue.obj().nullable().toJson(writer, customScalarAdapters, value.venue)
      writer.name("round_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.round_name)
      writer.name("status_description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status_description)
      writer.name("sport")
      // sport is required, so there is no nullable() wrapper here, unlike home_team and away_team.
      Sport.obj(true).toJson(writer, customScalarAdapters, value.sport)
    }
  }

  object Venue : Adapter<com.vellazo.fragment.ScheduleFragment.Venue> {
    /**
     * Holds a single name, so selectName yields 0 only for "name".
     */
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.ScheduleFragment.Venue {
      var name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name is required, so a venue object without it throws here even though venue itself is
      // optional in the parent.
      return com.vellazo.fragment.ScheduleFragment.Venue(
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.vellazo.fragment.ScheduleFragment.Venue) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Sport : Adapter<com.vellazo.fragment.ScheduleFragment.Sport> {
    /**
     * Only __typename is picked out here. Every other key of the sport object is left for the
     * fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.ScheduleFragment.Sport {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the buffered reader back to the start of this same object, so the fragment adapter
      // sees all of its keys, including those the loop above passed over. This only works because
      // the parent requested buffering with obj(true).
      reader.rewind()
      // The fragment is parsed from the same JSON object that supplied __typename. The Sport value
      // therefore carries both the type name and the parsed fragment.
      val sportFragment = SportFragmentImpl_ResponseAdapter.SportFragment.fromJson(reader, customScalarAdapters)
      return com.vellazo.fragment.ScheduleFragment.Sport(
        __typename = __typename!!,
        sportFragment = sportFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.vellazo.fragment.ScheduleFragment.Sport) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same JSON object right after __typename, mirroring
      // how fromJson read both from one object.
      SportFragmentImpl_ResponseAdapter.SportFragment.toJson(writer, customScalarAdapters, value.sportFragment)
    }
  }

  /**
   * Follows the same read-then-rewind pattern as Sport, but hands the object to the player
   * fragment adapter.
   */
  object Player : Adapter<com.vellazo.fragment.ScheduleFragment.Player> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.ScheduleFragment.Player {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // Runs once for each array element, because the parent wraps Player with list().
      val minPlayerFragment = MinPlayerFragmentImpl_ResponseAdapter.MinPlayerFragment.fromJson(reader, customScalarAdapters)
      return com.vellazo.fragment.ScheduleFragment.Player(
        __typename = __typename!!,
        minPlayerFragment = minPlayerFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.vellazo.fragment.ScheduleFragment.Player) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Places the player fragment's fields alongside __typename in the same array element.
      MinPlayerFragmentImpl_ResponseAdapter.MinPlayerFragment.toJson(writer, customScalarAdapters, value.minPlayerFragment)
    }
  }

  /**
   * Home_team and Away_team have identical bodies and both delegate to TeamFragment. They differ
   * only in the Kotlin type they construct.
   */
  object Home_team : Adapter<com.vellazo.fragment.ScheduleFragment.Home_team> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.ScheduleFragment.Home_team {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Sport, this rewind depends on the buffered read that the parent requests with
      // obj(true).
      reader.rewind()
      // The same team fragment adapter serves both the home and the away side.
      val teamFragment = TeamFragmentImpl_ResponseAdapter.TeamFragment.fromJson(reader, customScalarAdapters)
      return com.vellazo.fragment.ScheduleFragment.Home_team(
        __typename = __typename!!,
        teamFragment = teamFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.vellazo.fragment.ScheduleFragment.Home_team) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TeamFragmentImpl_ResponseAdapter.TeamFragment.toJson(writer, customScalarAdapters, value.teamFragment)
    }
  }

  /**
   * Reads an away team exactly as Home_team reads a home team.
   */
  object Away_team : Adapter<com.vellazo.fragment.ScheduleFragment.Away_team> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.ScheduleFragment.Away_team {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Relies on the obj(true) buffering requested by the parent's away_team branch.
      reader.rewind()
      val teamFragment = TeamFragmentImpl_ResponseAdapter.TeamFragment.fromJson(reader, customScalarAdapters)
      return com.vellazo.fragment.ScheduleFragment.Away_team(
        __typename = __typename!!,
        teamFragment = teamFragment
      )
    }

    /**
     * Mirrors Home_team.toJson, writing __typename and then the team fragment's fields into the
     * same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.vellazo.fragment.ScheduleFragment.Away_team) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TeamFragmentImpl_ResponseAdapter.TeamFragment.toJson(writer, customScalarAdapters, value.teamFragment)
    }
  }
}
