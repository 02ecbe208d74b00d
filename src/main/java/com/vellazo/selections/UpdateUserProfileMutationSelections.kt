/*
 * Describes the response shape of the update_users_action mutation as a three-level tree: the root
 * field, its __typename and returning object, and a private object nested inside returning. Each
 * level's field list is referenced by the level above through selections(), so the lists are
 * declared innermost first. Kotlin initializes object properties in declaration order, and
 * reordering them would hand a null list to the builder. The root receives its update values
 * through the params variable and filters with a where literal that embeds the id variable.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.Citext
import com.vellazo.type.FEUser
import com.vellazo.type.FEUserPrivate
import com.vellazo.type.Float8
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLString
import com.vellazo.type.Jsonb
import com.vellazo.type.Numeric
import com.vellazo.type.Timestamptz
import com.vellazo.type.UpdateUsersActionResponse
import com.vellazo.type.Uuid

public object UpdateUserProfileMutationSelections {
  /**
   * All twenty fields of the private object are nullable, so any subset of them may come back
   * null.
   */
  private val __private: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "account_status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "address",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "address_cont",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "balance",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = Citext.type
    ).build(),
    CompiledField.Builder(
      name = "first_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "global_id",
      type = Uuid.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = Uuid.type
    ).build(),
    CompiledField.Builder(
      name = "kyc_failure_code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "last_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "loyalty_points",
      type = Float8.type
    ).build(),
    CompiledField.Builder(
      name = "phone_number",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "referral_bonus_eligible",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tax_info_collected",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "tos_accept_timestamp",
      type = Timestamptz.type
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = Citext.type
    ).build(),
    CompiledField.Builder(
      name = "zip",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "metadata",
      type = Jsonb.type
    ).build()
  )

  /**
   * The email, loyalty_points and username fields appear both here and inside private, so the
   * response carries those values at two levels of the tree.
   */
  private val __returning: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "avatar_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = Citext.type
    ).build(),
    CompiledField.Builder(
      name = "loyalty_points",
      type = Float8.type
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = Citext.type
    ).build(),
    CompiledField.Builder(
      name = "private",
      type = FEUserPrivate.type
    ).selections(__private).build()
  )

  /**
   * Here __typename is non-null, and returning is a single non-null FEUser, not a list.
   */
  private val __update_users_action: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "returning",
      type = FEUser.type.notNull()
    ).selections(__returning).build()
  )

  /**
   * The where argument is a literal nested map, {id: {_eq: $id}}, with only the innermost value
   * taken from a variable. A call therefore supplies params and id, while the filter's shape stays
   * fixed; for example, passing some Uuid as id yields where: {id: {_eq: <that Uuid>}}.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "update_users_action",
      type = UpdateUsersActionResponse.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "_set",
        value = CompiledVariable("params")
      ).build(),
      CompiledArgument.Builder(
        name = "where",
        value = mapOf<String, Any?>(
                "id" to
                    mapOf<String, Any?>(
                        "_eq" to CompiledVariable("id")
                    )
            )
      ).build()
    )).selections(__update_users_action).build()
  )
}
