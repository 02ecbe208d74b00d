/*
 * Lists the leaf fields a catalog-reward fragment selects, with their GraphQL types, for Apollo's
 * runtime to read and write by field name.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLString
import com.vellazo.type.Jsonb
import com.vellazo.type.Uuid

public object CatalogRewardFragmentSelections {
  /**
   * Only config, id, title and type are wrapped in notNull(), while banner_icon_url, descriptor,
   * disclaimer and icon_url are nullable strings. config is a single Jsonb scalar, so no subfields
   * are selected beneath it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "banner_icon_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "descriptor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "config",
      type = Jsonb.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "disclaimer",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "icon_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
