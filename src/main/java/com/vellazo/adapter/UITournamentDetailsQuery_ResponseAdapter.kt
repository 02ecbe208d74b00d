/*
 * Converts the JSON response of UITournamentDetailsQuery to and from its typed model classes, with
 * one adapter object per nested selection. Data is the root adapter: it hands
 * ui_tournament_details to Ui_tournament_details, which passes each nested object or list to the
 * adapter of the same name, wrapped with obj, list and nullable from the Apollo runtime. Each
 * fromJson gathers fields by name into local nullable vars until the object has no more listed
 * keys, then builds the model, using !! on the fields it requires. Each toJson writes its fields
 * in a fixed order without opening or closing the object; nested adapters are reached through obj,
 * which opens and closes the JSON object around each call. Reward and Catalog_reward read their
 * object twice, once for __typename and once after rewind for CatalogRewardFragment, which relies
 * on the buffered obj(true) wrapping their callers use.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.UITournamentDetailsQuery
import com.vellazo.fragment.CatalogRewardFragmentImpl_ResponseAdapter
import com.vellazo.type.TournamentPositionIconType
import com.vellazo.type.adapter.TournamentPositionIconType_ResponseAdapter

/**
 * Holds the adapter objects for every selection of the query; none of them keeps mutable state, so
 * a single instance serves every parse and every write.
 */
public object UITournamentDetailsQuery_ResponseAdapter {
  /**
   * Adapts a catalog reward whose JSON object carries __typename together with the fields of
   * CatalogRewardFragment, all at the same level rather than under a key of their own.
   */
  public object Catalog_reward : Adapter<UITournamentDetailsQuery.Catalog_reward> {
    /**
     * The position of each name is the index selectName returns and the when branches match on, so
     * reordering such a list without reordering the branches would store values in the wrong
     * fields; the same holds for every RESPONSE_NAMES below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads in two passes over one object: the loop picks out only __typename, then after the
     * rewind the fragment adapter reads the same object from its start. Reward1 calls this through
     * obj(true), which buffers the object so the rewind has something to return to. A JSON object
     * without __typename reaches the !! with null and throws NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UITournamentDetailsQuery.Catalog_reward {
      var __typename: String? = null
      // selectName returns the index in RESPONSE_NAMES of the next listed key and steps over keys
      // not in the list; any other result means no listed key remains, and the loop ends. A key
      // seen twice simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object to parse the fragment fields
      reader.rewind()
      // The fragment adapter starts again at the first key of the object, so it can pick up its
      // fields whether they came before or after __typename, and it gets the same
      // customScalarAdapters.
      val catalogRewardFragment = CatalogRewardFragmentImpl_ResponseAdapter.CatalogRewardFragment.fromJson(reader, customScalarAdapters)
      // The model keeps the typename and the fragment side by side; since __typename is required,
      // its absence surfaces here rather than inside the fragment adapter.
      return UITournamentDetailsQuery.Catalog_reward(
        __typename = __typename!!,
        catalogRewardFragment = catalogRewardFragment
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter write its own fields into the same open
     * object, matching how fromJson read them; the surrounding beginObject and endObject come from
     * the obj wrapper of the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UITournamentDetailsQuery.Catalog_reward) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CatalogRewardFragmentImpl_ResponseAdapter.CatalogRewardFragment.toJson(writer, customScalarAdapters, value.catalogRewardFragment)
    }
  }

  /**
   * Adapts one entry of the terms list, with title and description both required.
   */
  public object Term : Adapter<UITournamentDetailsQuery.Term> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "description"
    )

    /**
     * Example: {"description":"b","title":"a"} makes selectName return 1, then 0, then the end
     * marker, building Term(title = "a", description = "b"), so key order in the input does not
     * matter. If either key is absent, its !! below throws NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UITournamentDetailsQuery.Term {
      var title: String? = null
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UITournamentDetailsQuery.Term(
        title = title!!,
        description = description!!
      )
    }

    /**
     * Output order is fixed at title then description whatever order the input had, so a round
     * trip may reorder keys but keeps their values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UITournamentDetailsQuery.Term) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Adapts one step of the how_to_play list; step is read through IntAdapter into an Int, and both
   * fields are required.
   */
  public object How_to_play : Adapter<UITournamentDetailsQuery.How_to_play> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "step",
      "text"
    )

    /**
     * Same loop as Catalog_reward without the rewind; for example {"step":2,"text":"Tap play"}
     * yields How_to_play(step = 2, text = "Tap play").
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UITournamentDetailsQuery.How_to_play {
      var step: Int? = null
      var text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> step = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UITournamentDetailsQuery.How_to_play(
        step = step!!,
        text = text!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UITournamentDetailsQuery.How_to_play) {
      writer.name("step")
      IntAdapter.toJson(writer, customScalarAdapters, value.step)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Adapts the timer object; state and caption are both required strings, so a timer object
   * lacking either key fails at the !! in fromJson, while a JSON null for the whole timer is
   * handled one level up by nullable().
   */
  public object Timer : Adapter<UITournamentDetailsQuery.Timer> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "state",
      "caption"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UITournamentDetailsQuery.Timer {
      var state: String? = null
      var caption: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> state = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UITournamentDetailsQuery.Timer(
        state = state!!,
        caption = caption!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UITournamentDetailsQuery.Timer) {
      writer.name("state")
      StringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("caption")
      StringAdapter.toJson(writer, customScalarAdapters, value.caption)
    }
  }

  /**
   * Adapts one item of earned_rewards: an untyped id, an integer place and a reward, all three
   * required.
   */
  public object Earned_reward : Adapter<UITournamentDetailsQuery.Earned_reward> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "place",
      "reward"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UITournamentDetailsQuery.Earned_reward {
      // id is typed Any because it is read through AnyAdapter, which returns whatever JSON value
      // it finds as an untyped Kotlin value; code using it has to check its runtime type.
      var id: Any? = null
      var place: Int? = null
      var reward: UITournamentDetailsQuery.Reward? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> place = IntAdapter.fromJson(reader, customScalarAdapters)
          // Reward.obj(true) buffers the reward object before Reward.fromJson runs, which is what
          // lets that method rewind and read the same object a second time for
          // CatalogRewardFragment.
          2 -> reward = Reward.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An earned reward whose JSON lacks id, place or reward throws NullPointerException here,
      // which aborts parsing of the whole earned_rewards list and with it the enclosing tournament
      // details.
      return UITournamentDetailsQuery.Earned_reward(
        id = id!!,
        place = place!!,
        reward = reward!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UITournamentDetailsQuery.Earned_reward) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("place")
      IntAdapter.toJson(writer, customScalarAdapters, value.place)
      writer.name("reward")
      // Uses the same obj(true) wrapping as fromJson, so both directions treat the reward as one
      // object holding __typename and the fragment fields together.
      Reward.obj(true).toJson(writer, customScalarAdapters, value.reward)
    }
  }

  /**
   * Adapts one column header of the leaderboard, with name and label both required strings.
   */
  public object Column : Adapter<UITournamentDetailsQuery.Column> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "label"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UITournamentDetailsQuery.Column {
      var name: String? = null
      var label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UITournamentDetailsQuery.Column(
        name = name!!,
        label = label!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UITournamentDetailsQuery.Column) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Adapts attempt_data, which mixes required and optional values: the four Boolean flags and
   * scores must be present, while every field read through a Nullable adapter may be absent or
   * null.
   */
  public object Attempt_data : Adapter<UITournamentDetailsQuery.Attempt_data> {
    /**
     * Eleven names, indexed 0 to 10 by the when below; scores at index 10 is the only nested list.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "attempts_remaining",
      "can_join_tournament",
      "is_replayable",
      "user_present",
      "present_to_user",
      "rank_variation",
      "modal_title_text",
      "play_again_recommendation_title",
      "play_again_recommendation_text",
      "icon_type",
      "scores"
    )

    /**
     * Values read with Nullable adapters pass through to the model as they are, so a missing key
     * and an explicit null both end as null; only the !! fields make the parse fail. Example:
     * {"can_join_tournament":true,"is_replayable":false,"user_present":true,"present_to_user":false,"scores":[]}
     * builds an Attempt_data with attempts_remaining, rank_variation, the three texts and
     * icon_type null and an empty scores list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UITournamentDetailsQuery.Attempt_data {
      var attempts_remaining: Int? = null
      var can_join_tournament: Boolean? = null
      var is_replayable: Boolean? = null
      var user_present: Boolean? = null
      var present_to_user: Boolean? = null
      var rank_variation: Int? = null
      var modal_title_text: String? = null
      var play_again_recommendation_title: String? = null
      var play_again_recommendation_text: String? = null
      var icon_type: TournamentPositionIconType? = null
      var scores: List<UITournamentDetailsQuery.Score>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> attempts_remaining = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> can_join_tournament = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> is_replayable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> user_present = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> present_to_user = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> rank_variation = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> modal_title_text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> play_again_recommendation_title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> play_again_recommendation_text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable(), so a JSON null gives a null icon_type
          // without TournamentPositionIconType_ResponseAdapter being asked to map anything.
          9 -> icon_type = TournamentPositionIconType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // scores is a required list: list() walks the array and obj() opens each element for
          // Score.fromJson; with no nullable() around the list a JSON null here is not accepted,
          // while an empty array yields an empty list.
          10 -> scores = Score.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UITournamentDetailsQuery.Attempt_data(
        attempts_remaining = attempts_remaining,
        can_join_tournament = can_join_tournament!!,
        is_replayable = is_replayable!!,
        user_present = user_present!!,
        present_to_user = present_to_user!!,
        rank_variation = rank_variation,
        modal_title_text = modal_title_text,
        play_again_recommendation_title = play_again_recommendation_title,
        play_again_recommendation_text = play_again_recommendation_text,
        icon_type = icon_type,
        scores = scores!!
      )
    }

    /**
     * Writes every key, including those holding null, so optional fields appear in the output as
     * explicit nulls rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UITournamentDetailsQuery.Attempt_data) {
      writer.name("attempts_remaining")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.attempts_remaining)
      writer.name("can_join_tournament")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.can_join_tournament)
      writer.name("is_replayable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_replayable)
      writer.name("user_present")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.user_present)
      writer.name("present_to_user")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.present_to_user)
      writer.name("rank_variation")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.rank_variation)
      writer.name("modal_title_text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.modal_title_text)
      writer.name("play_again_recommendation_title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.play_again_recommendation_title)
      writer.name("play_again_recommendation_text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.play_again_recommendation_text)
      writer.name("icon_type")
      TournamentPositionIconType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.icon_type)
      writer.name("scores")
      Score.obj().list().toJson(writer, customScalarAdapters, value.scores)
    }
  }

  /**
   * Adapts the root data object of the query response, whose only field is ui_tournament_details.
   */
  public object Data : Adapter<UITournamentDetailsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "ui_tournament_details"
    )

    /**
     * ui_tournament_details is optional: a JSON null and a missing key both leave the var null and
     * give a Data with a null value, so users of Data must handle a response without tournament
     * details.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UITournamentDetailsQuery.Data {
      var ui_tournament_details: UITournamentDetailsQuery.Ui_tournament_details? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for a JSON null before obj() would try to open an object;
          // otherwise obj() opens it and Ui_tournament_details.fromJson reads its fields.
          0 -> ui_tournament_details = Ui_tournament_details.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UITournamentDetailsQuery.Data(
        ui_tournament_details = ui_tournament_details
      )
    }

    /**
     * Writes the single key; a null value goes out as a JSON null through the nullable() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UITournamentDetailsQuery.Data) {
      writer.name("ui_tournament_details")
      Ui_tournament_details.obj().nullable().toJson(writer, customScalarAdapters, value.ui_tournament_details)
    }
  }

  /**
   * Adapts the tournament details object, the hub of the query: scalar fields are read inline, and
   * each nested selection goes to the adapter object of the same name defined alongside.
   */
  public object Ui_tournament_details : Adapter<UITournamentDetailsQuery.Ui_tournament_details> {
    /**
     * 25 names, so the when below has branches 0 through 24; adding a field means appending a name
     * here, a var, a branch with the next index, a constructor argument and a name and toJson pair
     * in toJson, all kept in step.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "description",
      "earned_rewards",
      "is_private",
      "is_completed",
      "is_not_started",
      "is_expired",
      "free_buy_in",
      "buy_in_amount_numeric",
      "status",
      "visibility_level",
      "image_url",
      "max_participants",
      "total_participants",
      "expires_at",
      "starts_at",
      "how_to_play",
      "timer",
      "user_leaderboard_row",
      "attempt_data",
      "payout_structure",
      "leaderboard",
      "terms",
      "reward_type",
      "game"
    )

    /**
     * Required here are title, status, earned_rewards, terms and the five Boolean flags; each ends
     * in !! below and throws NullPointerException when its key was absent, while every other field
     * accepts absence or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UITournamentDetailsQuery.Ui_tournament_details {
      var title: String? = null
      var description: String? = null
      var earned_rewards: List<UITournamentDetailsQuery.Earned_reward>? = null
      var is_private: Boolean? = null
      var is_completed: Boolean? = null
      var is_not_started: Boolean? = null
      var is_expired: Boolean? = null
      var free_buy_in: Boolean? = null
      // buy_in_amount_numeric, expires_at and starts_at are read through NullableAnyAdapter and so
      // arrive as untyped values; no conversion to numbers or dates happens in this adapter.
      var buy_in_amount_numeric: Any? = null
      var status: String? = null
      var visibility_level: String? = null
      var image_url: String? = null
      var max_participants: Int? = null
      var total_participants: Int? = null
      var expires_at: Any? = null
      var starts_at: Any? = null
      var how_to_play: List<UITournamentDetailsQuery.How_to_play>? = null
      var timer: UITournamentDetailsQuery.Timer? = null
      var user_leaderboard_row: UITournamentDetailsQuery.User_leaderboard_row? = null
      var attempt_data: UITournamentDetailsQuery.Attempt_data? = null
      var payout_structure: UITournamentDetailsQuery.Payout_structure? = null
      var leaderboard: UITournamentDetailsQuery.Leaderboard? = null
      var terms: List<UITournamentDetailsQuery.Term>? = null
      var reward_type: String? = null
      var game: UITournamentDetailsQuery.Game? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // earned_rewards here and terms at index 22 are required lists with no nullable() around
          // them, so a JSON null for either is not accepted.
          2 -> earned_rewards = Earned_reward.obj().list().fromJson(reader, customScalarAdapters)
          3 -> is_private = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> is_completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> is_not_started = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> is_expired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> free_buy_in = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> buy_in_amount_numeric = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          9 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> visibility_level = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> image_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> max_participants = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> total_participants = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> expires_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          15 -> starts_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // Here nullable() wraps the list rather than the element, so "how_to_play": null is
          // accepted, but a null inside the array is not.
          16 -> how_to_play = How_to_play.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // Each optional nested object is wrapped as obj().nullable(): a JSON null comes back as
          // null without calling the inner adapter, and otherwise obj() opens the object for the
          // named adapter.
          17 -> timer = Timer.obj().nullable().fromJson(reader, customScalarAdapters)
          18 -> user_leaderboard_row = User_leaderboard_row.obj().nullable().fromJson(reader, customScalarAdapters)
          19 -> attempt_data = Attempt_data.obj().nullable().fromJson(reader, customScalarAdapters)
          20 -> payout_structure = Payout_structure.obj().nullable().fromJson(reader, customScalarAdapters)
          21 -> leaderboard = Leaderboard.obj().nullable().fromJson(reader, customScalarAdapters)
          22 -> terms = Term.obj().list().fromJson(reader, customScalarAdapters)
          23 -> reward_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          24 -> game = Game.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UITournamentDetailsQuery.Ui_tournament_details(
        title = title!!,
        description = description,
        earned_rewards = earned_rewards!!,
        is_private = is_private!!,
        is_completed = is_completed!!,
        is_not_started = is_not_started!!,
        is_expired = is_expired!!,
        free_buy_in = free_buy_in!!,
        buy_in_amount_numeric = buy_in_amount_numeric,
        status = status!!,
        visibility_level = visibility_level,
        image_url = image_url,
        max_participants = max_participants,
        total_participants = total_participants,
        expires_at = expires_at,
        starts_at = starts_at,
        how_to_play = how_to_play,
        timer = timer,
        user_leaderboard_row = user_leaderboard_row,
        attempt_data = attempt_data,
        payout_structure = payout_structure,
        leaderboard = leaderboard,
        terms = terms!!,
        reward_type = reward_type,
        game = game
      )
    }

    /**
     * Writes all 25 keys in RESPONSE_NAMES order, wrapping nested values with the same obj, list
     * and nullable combinations fromJson uses, so output written here can be read back by
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UITournamentDetailsQuery.Ui_tournament_details) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("earned_rewards")
      Earned_reward.obj().list().toJson(writer, customScalarAdapters, value.earned_rewards)
      writer.name("is_private")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_private)
      writer.name("is_completed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_completed)
      writer.name("is_not_started")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_not_started)
      writer.name("is_expired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_expired)
      writer.name("free_buy_in")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.free_buy_in)
      writer.name("buy_in_amount_numeric")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.buy_in_amount_numeric)
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("visibility_level")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.visibility_level)
      writer.name("image_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image_url)
      writer.name("max_participants")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max_participants)
      writer.name("total_participants")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total_participants)
      writer.name("expires_at")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expires_at)
      writer.name("starts_at")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.starts_at)
      writer.name("how_to_play")
      How_to_play.obj().list().nullable().toJson(writer, customScalarAdapters, value.how_to_play)
      writer.name("timer")
      Timer.obj().nullable().toJson(writer, customScalarAdapters, value.timer)
      writer.name("user_leaderboard_row")
      User_leaderboard_row.obj().nullable().toJson(writer, customScalarAdapters, value.user_leaderboard_row)
      writer.name("attempt_data")
      Attempt_data.obj().nullable().toJson(writer, customScalarAdapters, value.attempt_data)
      writer.name("payout_structure")
      Payout_structure.obj().nullable().toJson(writer, customScalarAdapters, value.payout_structure)
      writer.name("leaderboard")
      Leaderboard.obj().nullable().toJson(writer, customScalarAdapters, value.leaderboard)
      writer.name("terms")
      Term.obj().list().toJson(writer, customScalarAdapters, value.terms)
      writer.name("reward_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reward_type)
      writer.name("game")
      Game.obj().nullable().toJson(writer, customScalarAdapters, value.game)
    }
  }

  /**
   * Adapts the game object; game_id may be null, but minigame_enabled is required.
   */
  public object Game : Adapter<UITournamentDetailsQuery.Game> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "game_id",
      "minigame_enabled"
    )

    /**
     * Example: {"game_id":null,"minigame_enabled":true} gives Game(game_id = null,
     * minigame_enabled = true), while an object lacking minigame_enabled throws at the !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UITournamentDetailsQuery.Game {
      var game_id: String? = null
      var minigame_enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> game_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> minigame_enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UITournamentDetailsQuery.Game(
        game_id = game_id,
        minigame_enabled = minigame_enabled!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UITournamentDetailsQuery.Game) {
      writer.name("game_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.game_id)
      writer.name("minigame_enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.minigame_enabled)
    }
  }

  /**
   * Adapts user_leaderboard_row, which has the same five keys as Row but lists and writes them in
   * a different order; userId and name are required, while points, rank and payout are optional.
   */
  public object User_leaderboard_row : Adapter<UITournamentDetailsQuery.User_leaderboard_row> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "userId",
      "name",
      "points",
      "rank",
      "payout"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UITournamentDetailsQuery.User_leaderboard_row {
      var userId: String? = null
      var name: String? = null
      var points: String? = null
      var rank: Int? = null
      var payout: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> points = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> rank = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> payout = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UITournamentDetailsQuery.User_leaderboard_row(
        userId = userId!!,
        name = name!!,
        points = points,
        rank = rank,
        payout = payout
      )
    }

    /**
     * Writes userId, name, points, rank, payout in that order, unlike Row's order for the same
     * keys; neither fromJson depends on the order of keys in its input.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UITournamentDetailsQuery.User_leaderboard_row) {
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("points")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.points)
      writer.name("rank")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.rank)
      writer.name("payout")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.payout)
    }
  }

  /**
   * Adapts payout_structure: title, description, the flags no_payout, is_percentage_payout and
   * show_amount, and the rewards list are required, while the labels and jackpot texts are
   * optional.
   */
  public object Payout_structure : Adapter<UITournamentDetailsQuery.Payout_structure> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "description",
      "label_title",
      "label_description",
      "no_payout",
      "is_percentage_payout",
      "jackpot_descriptor",
      "jackpot_amount",
      "show_amount",
      "rewards"
    )

    /**
     * jackpot_amount is read as a string, whereas value_numeric in Reward1 is read as an untyped
     * value; each is kept exactly as its adapter returns it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UITournamentDetailsQuery.Payout_structure {
      var title: String? = null
      var description: String? = null
      var label_title: String? = null
      var label_description: String? = null
      var no_payout: Boolean? = null
      var is_percentage_payout: Boolean? = null
      var jackpot_descriptor: String? = null
      var jackpot_amount: String? = null
      var show_amount: Boolean? = null
      var rewards: List<UITournamentDetailsQuery.Reward1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> label_title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> label_description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> no_payout = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> is_percentage_payout = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> jackpot_descriptor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> jackpot_amount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> show_amount = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each element of rewards goes through Reward1, which may in turn hand a nested
          // catalog_reward to Catalog_reward.
          9 -> rewards = Reward1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UITournamentDetailsQuery.Payout_structure(
        title = title!!,
        description = description!!,
        label_title = label_title,
        label_description = label_description,
        no_payout = no_payout!!,
        is_percentage_payout = is_percentage_payout!!,
        jackpot_descriptor = jackpot_descriptor,
        jackpot_amount = jackpot_amount,
        show_amount = show_amount!!,
        rewards = rewards!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UITournamentDetailsQuery.Payout_structure) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("label_title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label_title)
      writer.name("label_description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label_description)
      writer.name("no_payout")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.no_payout)
      writer.name("is_percentage_payout")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_percentage_payout)
      writer.name("jackpot_descriptor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jackpot_descriptor)
      writer.name("jackpot_amount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jackpot_amount)
      writer.name("show_amount")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.show_amount)
      writer.name("rewards")
      Reward1.obj().list().toJson(writer, customScalarAdapters, value.rewards)
    }
  }

  /**
   * Adapts one payout tier of payout_structure.rewards; none of its fields is checked with !!, so
   * an empty object {} parses to a Reward1 with all eight fields null.
   */
  public object Reward1 : Adapter<UITournamentDetailsQuery.Reward1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "place",
      "end_place",
      "place_label",
      "position_label",
      "reward_label",
      "amount_label",
      "value_numeric",
      "catalog_reward"
    )

    /**
     * place and end_place are separate optional ints; nothing here checks that both are set or
     * that end_place is at least place.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UITournamentDetailsQuery.Reward1 {
      var place: Int? = null
      var end_place: Int? = null
      var place_label: String? = null
      var position_label: String? = null
      var reward_label: String? = null
      var amount_label: String? = null
      var value_numeric: Any? = null
      var catalog_reward: UITournamentDetailsQuery.Catalog_reward? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> place = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> end_place = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> place_label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> position_label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> reward_label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> amount_label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> value_numeric = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) hands Catalog_reward.fromJson a buffered object it can rewind, and the outer
          // nullable() returns null for a JSON null before any buffering or inner parsing happens.
          7 -> catalog_reward = Catalog_reward.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UITournamentDetailsQuery.Reward1(
        place = place,
        end_place = end_place,
        place_label = place_label,
        position_label = position_label,
        reward_label = reward_label,
        amount_label = amount_label,
        value_numeric = value_numeric,
        catalog_reward = catalog_reward
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UITournamentDetailsQuery.Reward1) {
      writer.name("place")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.place)
      writer.name("end_place")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.end_place)
      writer.name("place_label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.place_label)
      writer.name("position_label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.position_label)
      writer.name("reward_label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reward_label)
      writer.name("amount_label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.amount_label)
      writer.name("value_numeric")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.value_numeric)
      writer.name("catalog_reward")
      Catalog_reward.obj(true).nullable().toJson(writer, customScalarAdapters, value.catalog_reward)
    }
  }

  /**
   * Adapts the reward inside an earned reward; its code matches Catalog_reward field for field,
   * reading __typename and then CatalogRewardFragment from the same object, but it builds
   * UITournamentDetailsQuery.Reward.
   */
  public object Reward : Adapter<UITournamentDetailsQuery.Reward> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Relies on Earned_reward calling it through obj(true), whose buffered object is what the
     * rewind after the loop returns to.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UITournamentDetailsQuery.Reward {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object to parse the fragment fields
      reader.rewind()
      // The fragment adapter reads from the start of the object again, so it finds fields placed
      // before or after __typename in the JSON.
      val catalogRewardFragment = CatalogRewardFragmentImpl_ResponseAdapter.CatalogRewardFragment.fromJson(reader, customScalarAdapters)
      return UITournamentDetailsQuery.Reward(
        __typename = __typename!!,
        catalogRewardFragment = catalogRewardFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UITournamentDetailsQuery.Reward) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CatalogRewardFragmentImpl_ResponseAdapter.CatalogRewardFragment.toJson(writer, customScalarAdapters, value.catalogRewardFragment)
    }
  }

  /**
   * Adapts one row of leaderboard.rows; name and userId are required, while payout, points and
   * rank are optional, indexed in the order name, payout, points, rank, userId.
   */
  public object Row : Adapter<UITournamentDetailsQuery.Row> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "payout",
      "points",
      "rank",
      "userId"
    )

    /**
     * Example: {"userId":"u1","rank":3,"name":"N"} makes selectName return 4, 3, 0 and then the
     * end marker, building Row(name = "N", payout = null, points = null, rank = 3, userId = "u1").
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UITournamentDetailsQuery.Row {
      var name: String? = null
      var payout: String? = null
      var points: String? = null
      var rank: Int? = null
      var userId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> payout = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> points = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> rank = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UITournamentDetailsQuery.Row(
        name = name!!,
        payout = payout,
        points = points,
        rank = rank,
        userId = userId!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UITournamentDetailsQuery.Row) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("payout")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.payout)
      writer.name("points")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.points)
      writer.name("rank")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.rank)
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    }
  }

  /**
   * Adapts one attempt in attempt_data.scores; attempt is required, while score and is_best may be
   * null.
   */
  public object Score : Adapter<UITournamentDetailsQuery.Score> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "attempt",
      "score",
      "is_best"
    )

    /**
     * is_best goes through NullableBooleanAdapter, so the model can hold true, false or null, and
     * null stands for both a missing key and an explicit JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UITournamentDetailsQuery.Score {
      var attempt: Int? = null
      var score: Int? = null
      var is_best: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> attempt = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> score = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> is_best = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UITournamentDetailsQuery.Score(
        attempt = attempt!!,
        score = score,
        is_best = is_best
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UITournamentDetailsQuery.Score) {
      writer.name("attempt")
      IntAdapter.toJson(writer, customScalarAdapters, value.attempt)
      writer.name("score")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("is_best")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_best)
    }
  }

  /**
   * Adapts the leaderboard object, whose columns, rows and pagination are all required, though the
   * object itself is optional in Ui_tournament_details.
   */
  public object Leaderboard : Adapter<UITournamentDetailsQuery.Leaderboard> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "columns",
      "rows",
      "pagination"
    )

    /**
     * columns and rows go through list() with no nullable(), and pagination through a bare obj(),
     * so a JSON null for any of the three fails in the reader, while a missing key fails at the !!
     * below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UITournamentDetailsQuery.Leaderboard {
      var columns: List<UITournamentDetailsQuery.Column>? = null
      var rows: List<UITournamentDetailsQuery.Row>? = null
      var pagination: UITournamentDetailsQuery.Pagination? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> columns = Column.obj().list().fromJson(reader, customScalarAdapters)
          1 -> rows = Row.obj().list().fromJson(reader, customScalarAdapters)
          2 -> pagination = Pagination.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UITournamentDetailsQuery.Leaderboard(
        columns = columns!!,
        rows = rows!!,
        pagination = pagination!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UITournamentDetailsQuery.Leaderboard) {
      writer.name("columns")
      Column.obj().list().toJson(writer, customScalarAdapters, value.columns)
      writer.name("rows")
      Row.obj().list().toJson(writer, customScalarAdapters, value.rows)
      writer.name("pagination")
      Pagination.obj().toJson(writer, customScalarAdapters, value.pagination)
    }
  }

  /**
   * Adapts the pagination block of the leaderboard; total_count, offset and limit are all required
   * ints.
   */
  public object Pagination : Adapter<UITournamentDetailsQuery.Pagination> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "total_count",
      "offset",
      "limit"
    )

    /**
     * Example: {"limit":10,"offset":20,"total_count":42} is read as indices 2, 1, 0 and builds
     * Pagination(total_count = 42, offset = 20, limit = 10); no relation among the three numbers
     * is checked here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UITournamentDetailsQuery.Pagination {
      var total_count: Int? = null
      var offset: Int? = null
      var limit: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> total_count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> offset = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> limit = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UITournamentDetailsQuery.Pagination(
        total_count = total_count!!,
        offset = offset!!,
        limit = limit!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UITournamentDetailsQuery.Pagination) {
      writer.name("total_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.total_count)
      writer.name("offset")
      IntAdapter.toJson(writer, customScalarAdapters, value.offset)
      writer.name("limit")
      IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    }
  }
}
