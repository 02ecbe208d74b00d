/*
 * Defines a GraphQL query that fetches one stats object, optionally limited to a time period. The
 * stats object holds win, loss and tie counts plus lists of top opponents, players, sports and
 * contests. The operation object returns its id, document text and name. It hands variable writing
 * and response parsing to generated adapters and describes its root selection tree through
 * rootField. The nested data classes follow the selection set field for field, so a change to the
 * query text needs matching changes here and in the adapters.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.UserStatsV4Query_ResponseAdapter
import com.vellazo.adapter.UserStatsV4Query_VariablesAdapter
import com.vellazo.selections.UserStatsV4QuerySelections
import com.vellazo.type.AllowedTimePeriods
import com.vellazo.type.Query_root

/**
 * Absent leaves the timePeriod variable out of the request, while Optional.Present(null) sends an
 * explicit null, so the two reach the server differently.
 */
data class UserStatsV4Query(
    val timePeriod: Optional<AllowedTimePeriods?> = Optional.Absent
) : Query<UserStatsV4Query.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
            = UserStatsV4Query_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * obj() wraps the generated Data adapter so it reads and writes a JSON object rather than a
     * bare value.
     */
    override fun adapter(): Adapter<Data> = UserStatsV4Query_ResponseAdapter.Data.obj()

    /**
     * The root field is named "data" with type Query_root, and its selections come from
     * UserStatsV4QuerySelections.__root, which has to mirror OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = Query_root.type
    )
            .selections(selections = UserStatsV4QuerySelections.__root)
            .build()

    data class Data(
        val user_stats_v4: User_stats_v4
    ) : Query.Data

    /**
     * The counts and lists are all nullable, and each list may also contain null entries, so
     * callers must check both the list and every element.
     */
    data class User_stats_v4(
        val __typename: String,
        val losses: Int?,
        val ties: Int?,
        val wins: Int?,
        val topOpponents: List<TopOpponent?>?,
        val topPlayers: List<TopPlayer?>?,
        val topSports: List<TopSport?>?,
        val tenContests: List<TenContest?>?
    )

    data class TopOpponent(
        val __typename: String,
        val avatarUrl: String,
        val opponentId: Any,
        val username: String
    )

    data class TopPlayer(
        val __typename: String,
        val playerName: String,
        val headshotUrl: String,
        val id: Any
    )

    data class TopSport(
        val __typename: String,
        val sport: String,
        val iconUrl: String?,
        val newIconUrl: String?
    )

    data class TenContest(
        val __typename: String,
        val id: Any,
        val type: String?,
        val sport: String?,
        val iconUrl: String?,
        val newIconUrl: String?,
        val userTeams: List<UserTeam?>?,
        val opposingTeams: List<OpposingTeam?>?
    )

    data class UserTeam(
        val __typename: String,
        val winner: Boolean?,
        val users: List<User?>?
    )

    /**
     * User and User1 hold the same fields but are separate types, one for userTeams and one for
     * opposingTeams, so values of one cannot be passed where the other is expected.
     */
    data class User(
        val __typename: String,
        val id: Any?,
        val username: String,
        val avatarUrl: String
    )

    data class OpposingTeam(
        val __typename: String,
        val winner: Boolean?,
        val users: List<User1?>?
    )

    data class User1(
        val __typename: String,
        val id: Any?,
        val username: String,
        val avatarUrl: String
    )

    companion object {
        const val OPERATION_ID: String =
                "e1b1a16562f64849159a238d7588466a808866e0fe24f9d580f231a5947f8773"

        // The dollar signs are escaped so Kotlin does not treat $timePeriod as string
        // interpolation.
        val OPERATION_DOCUMENT: String
            get() = "query UserStatsV4(\$timePeriod: AllowedTimePeriods) { user_stats_v4(timePeriod: \$timePeriod) { __typename losses ties wins topOpponents { __typename avatarUrl opponentId username } topPlayers { __typename playerName headshotUrl id } topSports { __typename sport iconUrl newIconUrl } tenContests { __typename id type sport iconUrl newIconUrl userTeams { __typename winner users { __typename id username avatarUrl } } opposingTeams { __typename winner users { __typename id username avatarUrl } } } } }"

        const val OPERATION_NAME: String = "UserStatsV4"
    }
}
