/*
 * Describes a query that fetches one tenant_config row by the id variable, reading brand_config as
 * Jsonb and the non-null id. __root uses the private list declared above it, so that list must
 * keep its place.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.vellazo.type.GraphQLString
import com.vellazo.type.Jsonb
import com.vellazo.type.Tenant_config

public object TenantConfigQuerySelections {
  private val __tenant_config_by_pk: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "brand_config", 
      type = Jsonb.type
    ).build(), 
    CompiledField.Builder(
      name = "id", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * The field type is nullable, so the response may hold null here, for instance when no row has
   * that id. brand_config is nullable on its own even when the row exists.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tenant_config_by_pk", 
      type = Tenant_config.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "id", 
          value = CompiledVariable("id")
        ).build()
      )
    ).selections(
      selections = TenantConfigQuerySelections.__tenant_config_by_pk
    ).build()
  )
}
