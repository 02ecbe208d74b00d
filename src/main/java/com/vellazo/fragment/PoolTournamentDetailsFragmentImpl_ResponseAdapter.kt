/*
 * Converts the pool tournament fragment between JSON and its data classes, with one adapter object
 * for each class. The top adapter reads fields by name into local variables, hands the nested game
 * and terms objects to the Game and Terms adapters, then builds the data class, failing on any
 * required field that never arrived. The Game adapter reads its object twice: once for the type
 * name and, after a rewind, once through the IRL game fragment adapter, so it must be given a
 * buffered reader. Writing walks the same fields in a fixed order.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.type.adapter.pool_tournament_reward_type_enum_enum_ResponseAdapter
import com.vellazo.type.pool_tournament_reward_type_enum_enum

object PoolTournamentDetailsFragmentImpl_ResponseAdapter {
  object PoolTournamentDetailsFragment :
      Adapter<com.vellazo.fragment.PoolTournamentDetailsFragment> {
    /**
     * Order matters: selectName returns a position in this list and the when branches in fromJson
     * are keyed by those positions, so inserting a name means renumbering the branches; for
     * example a "title" key yields 3 and lands in _title.
     */
    val RESPONSE_NAMES = listOf(
      "buy_in_amount",
      "description",
      "fee",
      "title",
      "type",
      "metadata",
      "max_attempts",
      "icon_url",
      "min_payout_amount",
      "how_to_win_instructions",
      "game",
      "terms"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.PoolTournamentDetailsFragment {
      // Every field starts as null so that a missing key can be told apart afterwards; the
      // required ones are checked with !! when the object is built.
      var _buyInAmount: Any? = null
      var _description: String? = null
      var _fee: Any? = null
      var _title: String? = null
      var _type: pool_tournament_reward_type_enum_enum? = null
      var _metadata: Any? = null
      var _maxAttempts: Int? = null
      var _iconUrl: String? = null
      var _minPayoutAmount: Any? = null
      var _howToWinInstructions: Any? = null
      var _game: com.vellazo.fragment.PoolTournamentDetailsFragment.Game? = null
      var _terms: com.vellazo.fragment.PoolTournamentDetailsFragment.Terms? = null
      // Keys may come in any order; each pass reads one value into its slot, and a result outside
      // 0 to 11 ends the loop. A repeated key overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _buyInAmount = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _fee = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _type = pool_tournament_reward_type_enum_enum_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> _metadata = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> _maxAttempts = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _iconUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _minPayoutAmount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          9 -> _howToWinInstructions = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // The true argument asks for a buffered object reader, which Game.fromJson needs because
          // it rewinds to read the same JSON object a second time.
          10 -> _game = Game.obj(true).nullable().fromJson(reader, customScalarAdapters)
          11 -> _terms = Terms.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // buy_in_amount, fee, title and type are non-null in the data class, so !! throws
      // NullPointerException if any of them was absent; the other eight fields may stay null.
      return com.vellazo.fragment.PoolTournamentDetailsFragment(
        buy_in_amount = _buyInAmount!!,
        description = _description,
        fee = _fee!!,
        title = _title!!,
        type = _type!!,
        metadata = _metadata,
        max_attempts = _maxAttempts,
        icon_url = _iconUrl,
        min_payout_amount = _minPayoutAmount,
        how_to_win_instructions = _howToWinInstructions,
        game = _game,
        terms = _terms
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.PoolTournamentDetailsFragment,
    ) {
      // Fields are written in RESPONSE_NAMES order, and each nullable field still gets its name
      // written, with its value passed to the nullable adapter.
      writer.name("buy_in_amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.buy_in_amount)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("fee")
      AnyAdapter.toJson(writer, customScalarAdapters, value.fee)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("type")
      pool_tournament_reward_type_enum_enum_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.type)

      writer.name("metadata")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.metadata)

      writer.name("max_attempts")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max_attempts)

      writer.name("icon_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon_url)

      writer.name("min_payout_amount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.min_payout_amount)

      writer.name("how_to_win_instructions")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.how_to_win_instructions)

      writer.name("game")
      // Game.toJson puts a __typename plus the IRL game fragment's own fields into this one nested
      // object.
      Game.obj(true).nullable().toJson(writer, customScalarAdapters, value.game)

      writer.name("terms")
      Terms.obj().nullable().toJson(writer, customScalarAdapters, value.terms)
    }
  }

  object Game : Adapter<com.vellazo.fragment.PoolTournamentDetailsFragment.Game> {
    /**
     * Only __typename is read here; the loop stops on any other key of the game object, leaving
     * the rest to the IRL game fragment adapter after the rewind.
     */
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.PoolTournamentDetailsFragment.Game {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's own fields
      reader.rewind()
      // Parses the whole game object again from its start, so the fragment's fields end up in this
      // Game alongside the type name read above.
      val iRLGameFragment = IRLGameFragmentImpl_ResponseAdapter.IRLGameFragment.fromJson(reader,
          customScalarAdapters)

      return com.vellazo.fragment.PoolTournamentDetailsFragment.Game(
        __typename = _typename!!,
        iRLGameFragment = iRLGameFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.PoolTournamentDetailsFragment.Game,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields straight into the current game object with no key of their
      // own, which matches the rewind-based read, where both parts share one JSON object.
      IRLGameFragmentImpl_ResponseAdapter.IRLGameFragment.toJson(writer, customScalarAdapters,
          value.iRLGameFragment)
    }
  }

  /**
   * Reads and writes the tournament's terms: a required name and an untyped terms_rows value, both
   * asserted with !! on read.
   */
  object Terms : Adapter<com.vellazo.fragment.PoolTournamentDetailsFragment.Terms> {
    val RESPONSE_NAMES = listOf(
      "name",
      "terms_rows"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.PoolTournamentDetailsFragment.Terms {
      var _name: String? = null
      var _termsRows: Any? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _termsRows = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.vellazo.fragment.PoolTournamentDetailsFragment.Terms(
        name = _name!!,
        terms_rows = _termsRows!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.PoolTournamentDetailsFragment.Terms,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("terms_rows")
      AnyAdapter.toJson(writer, customScalarAdapters, value.terms_rows)
    }
  }
}
