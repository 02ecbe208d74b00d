/*
 * Turns the JSON response of UserStatsV4Query into UserStatsV4Query model objects, and turns those
 * objects back into JSON, with one Apollo Adapter per object shape. Data reads "user_stats_v4"
 * through User_stats_v4, which reads lists of TopOpponent, TopPlayer, TopSport and TenContest.
 * TenContest in turn reads UserTeam and OpposingTeam lists, and these read User and User1 entries.
 * Each fromJson gathers fields into local nullable variables until selectName finds no more listed
 * names, then builds the model and asserts required fields with !!. Each toJson writes every field
 * in a fixed order.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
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
import com.vellazo.UserStatsV4Query

/**
 * Groups the nested adapters; they refer to each other only by object name, so there is no shared
 * state and no order of construction between them.
 */
object UserStatsV4Query_ResponseAdapter {
  /**
   * Root of the response tree; its single field is required, so an object without "user_stats_v4"
   * cannot be turned into Data.
   */
  object Data : Adapter<UserStatsV4Query.Data> {
    /**
     * The position of each name in this list is the number that selectName returns and that the
     * when branches in fromJson match on. Reordering the list without renumbering the branches
     * would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("user_stats_v4")

  /**
   * Reads the fields of an object that the caller has already opened; obj() around these adapters
   * opens and closes the braces.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserStatsV4Query.Data {
    var userStatsV4: UserStatsV4Query.User_stats_v4? = null
    // Loops until selectName stops returning an index from RESPONSE_NAMES. If a name appears
    // twice, the later value replaces the earlier one.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj wraps the nested adapter so that the nested JSON object is begun and ended around
        // User_stats_v4.fromJson.
        0 -> userStatsV4 = User_stats_v4.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the field was absent, userStatsV4 is still null here, and !! throws a
    // NullPointerException instead of returning a partial Data.
    return UserStatsV4Query.Data(
      user_stats_v4 = userStatsV4!!
    )
  }

  /**
   * Writes only the field name and value; the surrounding braces come from whichever object
   * wrapper calls this method.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserStatsV4Query.Data) {
    writer.name("user_stats_v4")
    User_stats_v4.obj(false).toJson(writer, customScalarAdapters, value.user_stats_v4)
  }
  }

  /**
   * Has the same shape as UserTeam but builds User1 entries, so the two team kinds stay separate
   * model types.
   */
  object OpposingTeam : Adapter<UserStatsV4Query.OpposingTeam> {
    /**
     * The indices 0 to 2 match the when branches below: "__typename" is required, while "winner"
     * and "users" may be missing or null.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "winner", "users")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserStatsV4Query.OpposingTeam {
    var typename: String? = null
    var winner: Boolean? = null
    // Element type is nullable inside a nullable list, matching the adapter chain that reads it.
    var users: List<UserStatsV4Query.User1?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> winner = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // Read from the inside out: each element may be null, the elements form a JSON array, and
        // the whole array may be null. For example, [null, {...}] gives a two-item list whose
        // first item is null.
        2 -> users =
            User1.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only __typename is checked with !!; a team without a winner or users is still built, with
    // those fields null.
    return UserStatsV4Query.OpposingTeam(
      __typename = typename!!,
      winner = winner,
      users = users
    )
  }

  /**
   * Writes the same chain that fromJson reads, so a null users list is written as JSON null rather
   * than omitted.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserStatsV4Query.OpposingTeam) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("winner")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.winner)

    writer.name("users")
    User1.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.users)
  }
  }

  /**
   * The widest contest object. id is required and untyped; type, sport, the two icon URLs and both
   * team lists are optional.
   */
  object TenContest : Adapter<UserStatsV4Query.TenContest> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "type", "sport", "iconUrl", "newIconUrl", "userTeams", "opposingTeams")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserStatsV4Query.TenContest {
    var typename: String? = null
    // Held as Any because AnyAdapter reads whatever JSON value is present without a fixed Kotlin
    // type.
    var id: Any? = null
    var type: String? = null
    var sport: String? = null
    var iconUrl: String? = null
    var newIconUrl: String? = null
    var userTeams: List<UserStatsV4Query.UserTeam?>? = null
    var opposingTeams: List<UserStatsV4Query.OpposingTeam?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // id uses the non-null AnyAdapter, and the !! below requires it; an absent id fails when
        // the contest is built.
        1 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> sport = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> iconUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> newIconUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The team lists are read through the UserTeam and OpposingTeam adapters declared above,
        // each element wrapped by obj.
        6 -> userTeams =
            UserTeam.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        7 -> opposingTeams =
            OpposingTeam.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only typename and id are asserted. For example, {"__typename":"C","id":7} yields a
    // TenContest with every other field null.
    return UserStatsV4Query.TenContest(
      __typename = typename!!,
      id = id!!,
      type = type,
      sport = sport,
      iconUrl = iconUrl,
      newIconUrl = newIconUrl,
      userTeams = userTeams,
      opposingTeams = opposingTeams
    )
  }

  /**
   * The field order here matches RESPONSE_NAMES, although readers that look fields up by name do
   * not depend on that order.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserStatsV4Query.TenContest) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("type")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

    writer.name("sport")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.sport)

    writer.name("iconUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)

    writer.name("newIconUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.newIconUrl)

    writer.name("userTeams")
    UserTeam.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.userTeams)

    writer.name("opposingTeams")
    OpposingTeam.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.opposingTeams)
  }
  }

  /**
   * Every field is required: each one is read with a non-null adapter and asserted in fromJson.
   */
  object TopOpponent : Adapter<UserStatsV4Query.TopOpponent> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "avatarUrl", "opponentId", "username")

  /**
   * Any of the four names that is missing leaves its variable null, and the matching !! in the
   * constructor call throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserStatsV4Query.TopOpponent {
    var typename: String? = null
    var avatarUrl: String? = null
    var opponentId: Any? = null
    var username: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> avatarUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> opponentId = AnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // opponentId is Any, so its JSON form (for example a number or a string) passes through
    // unchanged.
    return UserStatsV4Query.TopOpponent(
      __typename = typename!!,
      avatarUrl = avatarUrl!!,
      opponentId = opponentId!!,
      username = username!!
    )
  }

  /**
   * Writes all four fields unconditionally, since the model holds no nulls for them.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserStatsV4Query.TopOpponent) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("avatarUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)

    writer.name("opponentId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.opponentId)

    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)
  }
  }

  /**
   * Like TopOpponent, all fields are required; id is untyped and comes through AnyAdapter.
   */
  object TopPlayer : Adapter<UserStatsV4Query.TopPlayer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "playerName", "headshotUrl", "id")

  /**
   * Field indices are playerName 1, headshotUrl 2 and id 3; they follow the list above, not the
   * order of the model's fields.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserStatsV4Query.TopPlayer {
    var typename: String? = null
    var playerName: String? = null
    var headshotUrl: String? = null
    var id: Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> playerName = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> headshotUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A TopPlayer is built only when all four fields arrived non-null.
    return UserStatsV4Query.TopPlayer(
      __typename = typename!!,
      playerName = playerName!!,
      headshotUrl = headshotUrl!!,
      id = id!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserStatsV4Query.TopPlayer) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("playerName")
    StringAdapter.toJson(writer, customScalarAdapters, value.playerName)

    writer.name("headshotUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.headshotUrl)

    writer.name("id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)
  }
  }

  /**
   * sport is required, while both icon URLs may be null.
   */
  object TopSport : Adapter<UserStatsV4Query.TopSport> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "sport", "iconUrl", "newIconUrl")

  /**
   * For example, {"__typename":"TopSport","sport":"soccer","iconUrl":null} selects indices 0, 1
   * and 2. newIconUrl never appears, so both URLs end up null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserStatsV4Query.TopSport {
    var typename: String? = null
    var sport: String? = null
    var iconUrl: String? = null
    var newIconUrl: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> sport = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> iconUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> newIconUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only typename and sport are asserted, so a sport without icons is still built.
    return UserStatsV4Query.TopSport(
      __typename = typename!!,
      sport = sport!!,
      iconUrl = iconUrl,
      newIconUrl = newIconUrl
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserStatsV4Query.TopSport) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("sport")
    StringAdapter.toJson(writer, customScalarAdapters, value.sport)

    writer.name("iconUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)

    writer.name("newIconUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.newIconUrl)
  }
  }

  /**
   * Users inside a UserTeam. Unlike the other ids, id here is optional, while username and
   * avatarUrl are required.
   */
  object User : Adapter<UserStatsV4Query.User> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "username", "avatarUrl")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserStatsV4Query.User {
    var typename: String? = null
    var id: Any? = null
    var username: String? = null
    var avatarUrl: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // NullableAnyAdapter accepts JSON null, so a user without an id is built with id null
        // rather than failing.
        1 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> avatarUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id is passed without !!, and only the three string fields are asserted.
    return UserStatsV4Query.User(
      __typename = typename!!,
      id = id,
      username = username!!,
      avatarUrl = avatarUrl!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserStatsV4Query.User) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)

    writer.name("avatarUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
  }
  }

  /**
   * Same fields and rules as User, but it produces User1, which is the model type that
   * OpposingTeam lists hold.
   */
  object User1 : Adapter<UserStatsV4Query.User1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "username", "avatarUrl")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserStatsV4Query.User1 {
    var typename: String? = null
    var id: Any? = null
    var username: String? = null
    var avatarUrl: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> avatarUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Built like User: typename, username and avatarUrl are required, and id may be null.
    return UserStatsV4Query.User1(
      __typename = typename!!,
      id = id,
      username = username!!,
      avatarUrl = avatarUrl!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserStatsV4Query.User1) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)

    writer.name("avatarUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
  }
  }

  /**
   * Team for the user's own side in a contest; its users list is read with the User adapter, while
   * OpposingTeam reads User1.
   */
  object UserTeam : Adapter<UserStatsV4Query.UserTeam> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "winner", "users")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserStatsV4Query.UserTeam {
    var typename: String? = null
    var winner: Boolean? = null
    var users: List<UserStatsV4Query.User?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> winner = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // The same nullable-element, nullable-list chain as in OpposingTeam, but built on User.
        2 -> users =
            User.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UserStatsV4Query.UserTeam(
      __typename = typename!!,
      winner = winner,
      users = users
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserStatsV4Query.UserTeam) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("winner")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.winner)

    writer.name("users")
    User.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.users)
  }
  }

  /**
   * Aggregate stats object, and the only field of Data. It is the entry point from which all the
   * list adapters above are reached.
   */
  object User_stats_v4 : Adapter<UserStatsV4Query.User_stats_v4> {
    /**
     * Indices 0 to 7 map to the when branches in fromJson; the four list fields are at 4 to 7.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "losses", "ties", "wins", "topOpponents", "topPlayers", "topSports", "tenContests")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserStatsV4Query.User_stats_v4 {
    var typename: String? = null
    // The win, loss and tie counts are nullable Ints, so an absent count and a JSON null count
    // both stay null.
    var losses: Int? = null
    var ties: Int? = null
    var wins: Int? = null
    var topOpponents: List<UserStatsV4Query.TopOpponent?>? = null
    var topPlayers: List<UserStatsV4Query.TopPlayer?>? = null
    var topSports: List<UserStatsV4Query.TopSport?>? = null
    var tenContests: List<UserStatsV4Query.TenContest?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // NullableIntAdapter reads the count as an Int, or returns null for JSON null.
        1 -> losses = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> ties = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> wins = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> topOpponents =
            TopOpponent.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        5 -> topPlayers =
            TopPlayer.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        6 -> topSports =
            TopSport.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        7 -> tenContests =
            TenContest.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only typename is asserted, so stats with no counts and no lists still build, with every
    // other field null.
    return UserStatsV4Query.User_stats_v4(
      __typename = typename!!,
      losses = losses,
      ties = ties,
      wins = wins,
      topOpponents = topOpponents,
      topPlayers = topPlayers,
      topSports = topSports,
      tenContests = tenContests
    )
  }

  /**
   * Each list is written through the same adapter chain that fromJson uses to read it, so reading
   * the JSON back gives equal nesting and nulls.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserStatsV4Query.User_stats_v4) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("losses")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.losses)

    writer.name("ties")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.ties)

    writer.name("wins")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.wins)

    writer.name("topOpponents")
    TopOpponent.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.topOpponents)

    writer.name("topPlayers")
    TopPlayer.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.topPlayers)

    writer.name("topSports")
    TopSport.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.topSports)

    writer.name("tenContests")
    TenContest.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.tenContests)
  }
  }
}
