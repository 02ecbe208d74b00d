/*
 * Describes a variable-free GraphQL query that lists all locations sorted by display_name
 * ascending. It plugs into Apollo's Query the same way: id, document and name identify the
 * operation, the response adapter parses into Data, and rootField supplies the selection tree.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.LocationsQuery_ResponseAdapter
import com.vellazo.selections.LocationsQuerySelections
import com.vellazo.type.Query_root

class LocationsQuery : Query<LocationsQuery.Data> {
  /**
   * The query holds no state, so any two instances of this class count as equal, and hashCode
   * matches by hashing the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = LocationsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = Query_root.type
      ).selections(LocationsQuerySelections.__root).build()

  /**
   * Left empty because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  data class Data(
    val locations: List<Location>
  ) : Query.Data

  /**
   * Only id is non-null; every other location field may come back null from the server.
   */
  data class Location(
    val id: Any,
    val name: String?,
    val display_name: String?,
    val city: String?,
    val state: String?,
    val has_active_private_tournaments: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "2f42f20197a5e1e191888ea117628ba2a9ac3b18a0e7b5263b1a790960ca9125"

    val OPERATION_DOCUMENT: String
      get() = "query Locations { locations(order_by: { display_name: asc } ) { id name display_name city state has_active_private_tournaments } }"

    const val OPERATION_NAME: String = "Locations"
  }
}
