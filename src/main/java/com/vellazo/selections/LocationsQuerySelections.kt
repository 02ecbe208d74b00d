/*
 * Describes a query that lists every location, sorted by display_name in ascending order, reading
 * six fields per row. It uses no variables: the sort is a literal, and no filter or limit is
 * applied, so the whole table comes back.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLString
import com.vellazo.type.Locations
import com.vellazo.type.Uuid

public object LocationsQuerySelections {
  /**
   * Only id is non-null. Every other field, including has_active_private_tournaments, can be null
   * and must be handled as optional.
   */
  private val __locations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "display_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "has_active_private_tournaments",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The type is a non-null list of non-null items, so an empty table yields an empty list rather
   * than null. The order_by value is the fixed literal "asc".
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "locations",
      type = Locations.type.notNull().list().notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "order_by",
          value = mapOf<String, Any>(
            "display_name" to "asc"
          )
        ).build()))
    .selections(__locations)
    .build()
  )
}
