/*
 * Defines a GraphQL query with no variables that fetches the sport of each schedule whose
 * projected_spread is not null. The shape runs Data to Schedule to Sport, and the sport fields
 * come from SportFragment. Both the list and the sport are non-null here.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.GetSchedulesWithProjectedSpreadQuery_ResponseAdapter
import com.vellazo.fragment.SportFragment
import com.vellazo.selections.GetSchedulesWithProjectedSpreadQuerySelections
import com.vellazo.type.Query_root

class GetSchedulesWithProjectedSpreadQuery : Query<GetSchedulesWithProjectedSpreadQuery.Data> {
  /**
   * The class has no properties, so any two instances are equal. hashCode follows the class to
   * stay consistent with this.
   */
  override fun equals(other: Any?): Boolean {
    return (other != null && this::class == other::class)
  }

  override fun hashCode() = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> =
      GetSchedulesWithProjectedSpreadQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      Query_root.type)
          .selections(GetSchedulesWithProjectedSpreadQuerySelections.__root)
          .build()

  /**
   * Each schedule yields one sport, so the same sport can appear many times in this list.
   */
  data class Data(
    val schedules: List<Schedule>
  ) : Query.Data

  data class Schedule(
    val sport: Sport
  )

  data class Sport(
    val __typename: String,
    val sportFragment: SportFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "f093b77f3d193ed3f583610cbd70723aab64c6d6bb912dde0bf5e4a4e9b53f25"

    val OPERATION_DOCUMENT: String
      get() = "query GetSchedulesWithProjectedSpread { schedules(where: { projected_spread: { _is_null: false }  } ) { sport { __typename ...SportFragment } } }  fragment SportFragment on sports { acronym id name icon_url icon_outline_url priority intervals { interval display_name } }"

    const val OPERATION_NAME: String = "GetSchedulesWithProjectedSpread"
  }
}
