/*
 * Describes, as Apollo compiled selections, the field tree that the IRL game fragment requests, so
 * the Apollo runtime can walk a response field by field, for example when it normalizes a response
 * into its cache and reads it back. The three private lists hold the sub-selections of the
 * object-typed fields. __root attaches each of them with selections() under its parent field.
 * Every property is a val that is built once, when the object is first accessed.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.Games_categories_irl
import com.vellazo.type.Games_irl_how_to_win_types
import com.vellazo.type.Games_irl_track_results_types
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLString
import com.vellazo.type.Jsonb

object IRLGameFragmentSelections {
  /**
   * Each nested list sits above __root because object property initializers run from top to
   * bottom, and __root reads these lists while it is being built.
   */
  private val __categories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "category_name",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Only instructions is left nullable here, and it uses the Jsonb scalar. id, name and
   * description are marked non-null, so a label may lack instructions but not the other three.
   */
  private val __how_to_win_labels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "instructions",
      type = Jsonb.type
    )
    .build()
  )

  private val __track_results_labels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Type wrappers apply from the inside out. The categories type,
   * Games_categories_irl.type.notNull().list().notNull(), reads as [T!]!: the list is non-null and
   * none of its items is null. Nullable fields such as description and how_to_win carry the bare
   * type. minigame_enabled is the only Boolean, and it is non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "game_id",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "image_url",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "image_bg_url",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "icon_url",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "categories",
      type = Games_categories_irl.type.notNull().list().notNull()
    )
    .selections(__categories)
    .build(),
    CompiledField.Builder(
      name = "how_to_win",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "how_to_win_labels",
      type = Games_irl_how_to_win_types.type
    )
    .selections(__how_to_win_labels)
    .build(),
    CompiledField.Builder(
      name = "track_results_labels",
      type = Games_irl_track_results_types.type
    )
    .selections(__track_results_labels)
    .build(),
    CompiledField.Builder(
      name = "track_results",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "scoring_unit",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "minigame_enabled",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )
}
