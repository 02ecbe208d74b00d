/*
 * Lists the fields of a user tournament reward item, all flat scalars with no nested objects.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLString
import com.vellazo.type.Jsonb
import com.vellazo.type.Uuid

object UserTournamentRewardItemFieldsSelections {
  /**
   * Unlike the tenant reward selections, these names are camelCase (bannerIconUrl, iconUrl).
   * config is a required Jsonb value and id is a required uuid. title and type are also required,
   * while the icon, descriptor and disclaimer fields may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bannerIconUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "config",
      type = Jsonb.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "descriptor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "disclaimer",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "iconUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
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
