/*
 * Converts one featured-games page item between its Apollo JSON response form and the
 * FeaturedGamesPageItemFragment model, in both directions. The top-level adapter reads twelve
 * named fields and hands the nested objects to the GameGroup, ReminderCard, Game and Tournament
 * adapters. The last three read "__typename", rewind the reader to the start of the same object,
 * and then let another fragment adapter parse that object again. For that second pass to work, the
 * caller wraps them with obj(true), which buffers the object. Writing follows the same path in
 * reverse, with field names in a fixed order.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeaturedGamesPageItemFragmentImpl_ResponseAdapter {
  object FeaturedGamesPageItemFragment : Adapter<com.vellazo.fragment.FeaturedGamesPageItemFragment> {
    /**
     * selectName returns the position of a key in this list, so the order here must match the
     * numbered branches in fromJson; reordering it would send values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "canJoinTournament",
        "groupOrder",
        "itemOrder",
        "tournamentId",
        "isUserPresent",
        "type",
        "gameId",
        "tenantId",
        "reminderCards",
        "gameGroup",
        "game",
        "tournament"
    )

    /**
     * Each field starts as null and is filled when its key appears, in any order; if a key appears
     * twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.FeaturedGamesPageItemFragment {
      var _canJoinTournament: Boolean? = null
      var _groupOrder: Int? = null
      var _itemOrder: Int? = null
      var _tournamentId: String? = null
      var _isUserPresent: Boolean? = null
      var _type: String? = null
      var _gameId: String? = null
      var _tenantId: String? = null
      var _reminderCards: List<com.vellazo.fragment.FeaturedGamesPageItemFragment.ReminderCard>? = null
      var _gameGroup: com.vellazo.fragment.FeaturedGamesPageItemFragment.GameGroup? = null
      var _game: com.vellazo.fragment.FeaturedGamesPageItemFragment.Game? = null
      var _tournament: com.vellazo.fragment.FeaturedGamesPageItemFragment.Tournament? = null
      while(true) {
        // Any result outside 0..11 takes the else branch and ends the loop, which is how reading
        // of the object finishes.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _canJoinTournament = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _groupOrder = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _itemOrder = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _tournamentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isUserPresent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _gameId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _tenantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each card object so the ReminderCard adapter can rewind and read it
          // a second time; list().nullable() lets the whole list be null, but the cards inside it
          // must not be.
          8 -> _reminderCards = ReminderCard.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // GameGroup never rewinds, so it is read straight from the stream without buffering.
          9 -> _gameGroup = GameGroup.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> _game = Game.obj(true).nullable().fromJson(reader, customScalarAdapters)
          11 -> _tournament = Tournament.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // groupOrder, itemOrder and type are required: if any of these keys never appeared, its
      // variable is still null and !! throws a NullPointerException instead of building a partial
      // item.
      return com.vellazo.fragment.FeaturedGamesPageItemFragment(
        canJoinTournament = _canJoinTournament,
        groupOrder = _groupOrder!!,
        itemOrder = _itemOrder!!,
        tournamentId = _tournamentId,
        isUserPresent = _isUserPresent,
        type = _type!!,
        gameId = _gameId,
        tenantId = _tenantId,
        reminderCards = _reminderCards,
        gameGroup = _gameGroup,
        game = _game,
        tournament = _tournament
      )
    }

    /**
     * Only the field names and values are written here; the enclosing object's begin and end come
     * from whoever calls this adapter. The key order mirrors RESPONSE_NAMES, and nullable fields
     * are written even when null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.vellazo.fragment.FeaturedGamesPageItemFragment,
    ) {
      writer.name("canJoinTournament")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canJoinTournament)
      writer.name("groupOrder")
      IntAdapter.toJson(writer, customScalarAdapters, value.groupOrder)
      writer.name("itemOrder")
      IntAdapter.toJson(writer, customScalarAdapters, value.itemOrder)
      writer.name("tournamentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)
      writer.name("isUserPresent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isUserPresent)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("gameId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gameId)
      writer.name("tenantId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tenantId)
      writer.name("reminderCards")
      ReminderCard.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.reminderCards)
      writer.name("gameGroup")
      GameGroup.obj().nullable().toJson(writer, customScalarAdapters, value.gameGroup)
      writer.name("game")
      Game.obj(true).nullable().toJson(writer, customScalarAdapters, value.game)
      writer.name("tournament")
      Tournament.obj(true).nullable().toJson(writer, customScalarAdapters, value.tournament)
    }
  }

  /**
   * Plain nested object with an optional title and a required description.
   */
  object GameGroup : Adapter<com.vellazo.fragment.FeaturedGamesPageItemFragment.GameGroup> {
    val RESPONSE_NAMES: List<String> = listOf(
        "title",
        "description"
    )

    /**
     * A missing description leaves _description null, so the !! below throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.FeaturedGamesPageItemFragment.GameGroup {
      var _title: String? = null
      var _description: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.vellazo.fragment.FeaturedGamesPageItemFragment.GameGroup(
        title = _title,
        description = _description!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.vellazo.fragment.FeaturedGamesPageItemFragment.GameGroup,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Keeps the concrete "__typename" next to a ReminderCardFragment that is parsed from the same
   * JSON object.
   */
  object ReminderCard : Adapter<com.vellazo.fragment.FeaturedGamesPageItemFragment.ReminderCard> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * Two passes over one object: the first collects only "__typename", and the second gives the
     * whole object to ReminderCardFragment's adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.FeaturedGamesPageItemFragment.ReminderCard {
      var __typename0: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves back to the start of the object so the fragment adapter sees every key, including
      // any skipped in the first pass; this only works because the caller buffered the object with
      // obj(true).
      reader.rewind()
      val reminderCardFragment = ReminderCardFragmentImpl_ResponseAdapter.ReminderCardFragment.fromJson(reader, customScalarAdapters)
      // If "__typename" was absent, __typename0 is still null and !! throws, even when the
      // fragment parsed successfully.
      return com.vellazo.fragment.FeaturedGamesPageItemFragment.ReminderCard(
        __typename = __typename0!!,
        reminderCardFragment = reminderCardFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.vellazo.fragment.FeaturedGamesPageItemFragment.ReminderCard,
    ) {
      // The typename and the fragment's fields go into the same JSON object, one after the other,
      // and no nested object is opened for the fragment.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ReminderCardFragmentImpl_ResponseAdapter.ReminderCardFragment.toJson(writer, customScalarAdapters, value.reminderCardFragment)
    }
  }

  /**
   * Uses the same typename, rewind and delegate pattern as ReminderCard, with the game's fields
   * parsed by the FeaturedGamesIRLFragment adapter.
   */
  object Game : Adapter<com.vellazo.fragment.FeaturedGamesPageItemFragment.Game> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.FeaturedGamesPageItemFragment.Game {
      var __typename0: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Requires the obj(true) buffering chosen for "game" in the item adapter above.
      reader.rewind()
      val featuredGamesIRLFragment = FeaturedGamesIRLFragmentImpl_ResponseAdapter.FeaturedGamesIRLFragment.fromJson(reader, customScalarAdapters)
      return com.vellazo.fragment.FeaturedGamesPageItemFragment.Game(
        __typename = __typename0!!,
        featuredGamesIRLFragment = featuredGamesIRLFragment
      )
    }

    /**
     * Writes the typename and then lets the IRL fragment adapter append its own fields to the same
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.vellazo.fragment.FeaturedGamesPageItemFragment.Game,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeaturedGamesIRLFragmentImpl_ResponseAdapter.FeaturedGamesIRLFragment.toJson(writer, customScalarAdapters, value.featuredGamesIRLFragment)
    }
  }

  /**
   * Uses the same pattern again for the tournament, whose fields are parsed by the
   * FeaturedTournamentFragment adapter.
   */
  object Tournament : Adapter<com.vellazo.fragment.FeaturedGamesPageItemFragment.Tournament> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.FeaturedGamesPageItemFragment.Tournament {
      var __typename0: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds over the buffered tournament object so the second pass starts at its first key.
      reader.rewind()
      val featuredTournamentFragment =
          FeaturedTournamentFragmentImpl_ResponseAdapter.FeaturedTournamentFragment.fromJson(reader, customScalarAdapters)
      return com.vellazo.fragment.FeaturedGamesPageItemFragment.Tournament(
        __typename = __typename0!!,
        featuredTournamentFragment = featuredTournamentFragment
      )
    }

    /**
     * Output mirrors fromJson: "__typename" first, then the tournament fragment's fields flattened
     * into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.vellazo.fragment.FeaturedGamesPageItemFragment.Tournament,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeaturedTournamentFragmentImpl_ResponseAdapter.FeaturedTournamentFragment.toJson(writer, customScalarAdapters, value.featuredTournamentFragment)
    }
  }
}
