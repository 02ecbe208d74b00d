/*
 * Defines a GraphQL query with no variables for the Apollo Kotlin client that lists each tenant
 * sport with its schedules, keeping only schedules where is_available or is_available_live is
 * true. The client sends the text from document() along with id() and name(). It then uses
 * rootField() and adapter() to parse the response into the nested Data, Sports_by_tenant, Sport
 * and Schedule classes. In those classes, fields selected by a fragment arrive as SportFragment or
 * ScheduleFragment objects.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.ActiveSportsQuery_ResponseAdapter
import com.vellazo.fragment.ScheduleFragment
import com.vellazo.fragment.SportFragment
import com.vellazo.selections.ActiveSportsQuerySelections
import com.vellazo.type.Query_root

class ActiveSportsQuery : Query<ActiveSportsQuery.Data> {
    /**
     * Equality depends only on the class because the query has no variables, so every instance is
     * the same request; hashCode below matches this for hash-based collections.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME
    override fun adapter(): Adapter<Data> = ActiveSportsQuery_ResponseAdapter.Data.obj()

    /**
     * The root is named data and typed Query_root, and its selection set comes from
     * ActiveSportsQuerySelections, which must agree with the fields requested in
     * OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = Query_root.type
        ).selections(ActiveSportsQuerySelections.__root).build()

    /**
     * Nothing is written because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    data class Data(
        val sports_by_tenant: List<Sports_by_tenant>
    ) : Query.Data

    data class Sports_by_tenant(
        val sport: Sport
    )

    /**
     * Schedules holds only the entries the where clause in the document lets through.
     */
    data class Sport(
        val __typename: String,
        val schedules: List<Schedule>,
        val sportFragment: SportFragment
    )

    data class Schedule(
        val __typename: String,
        val scheduleFragment: ScheduleFragment
    )

    companion object {
        const val OPERATION_ID: String =
            "7afd922881b5b6f22dd734e0fd9d190517d063e444c4cc937d3bffca62ae4d60"

        const val OPERATION_NAME: String = "ActiveSports"

        /**
         * TeamFragment and MinPlayerFragment are defined here though not spread at the top level,
         * because ScheduleFragment spreads them for home_team, away_team and players, which is
         * capped at 3.
         */
        val OPERATION_DOCUMENT: String
            get() = "query ActiveSports { sports_by_tenant { sport { __typename ...SportFragment schedules(where: { _or: [{ is_available: { _eq: true }  } ,{ is_available_live: { _eq: true }  } ] } ) { __typename ...ScheduleFragment } } } }  fragment SportFragment on sports { acronym id name icon_url icon_outline_url priority intervals { interval display_name } }  fragment TeamFragment on teams { id full_name name abbreviation abbreviation_override logo_url sport { __typename ...SportFragment } }  fragment MinPlayerFragment on players { id first_name headshot_url last_name lucra_position is_available current_status available_lucra player_position { position display_name } sport { __typename ...SportFragment } team { __typename ...TeamFragment } }  fragment ScheduleFragment on schedules { id date channel status projections_pending projected_spread home_team { __typename ...TeamFragment } home_score away_team { __typename ...TeamFragment } away_score players(limit: 3) { __typename ...MinPlayerFragment } venue { name } round_name status_description sport { __typename ...SportFragment } }"
    }
}
