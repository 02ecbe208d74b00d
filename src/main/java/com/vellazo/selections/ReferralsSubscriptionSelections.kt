/*
 * Describes the selection tree of a referrals subscription: the root field returns referral rows,
 * and each row nests only the id of the referred user and the id of the referring user. The two
 * nested lists are identical but kept as separate properties, one per field. Both must be declared
 * above __referrals because object properties initialise in order.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.Referrals
import com.vellazo.type.Users
import com.vellazo.type.Uuid

public object ReferralsSubscriptionSelections {
  private val __referred_user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build()
  )

  private val __referred_by_user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build()
  )

  private val __referrals: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "referred_user",
      type = Users.type
    ).selections(__referred_user).build(),
    CompiledField.Builder(
      name = "referred_by_user",
      type = Users.type
    ).selections(__referred_by_user).build(),
    CompiledField.Builder(
      name = "played_contest_id",
      type = Uuid.type
    ).build(),
    CompiledField.Builder(
      name = "transaction_id",
      type = Uuid.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build()
  )

  /**
   * The _or filter compares the single user_id variable with both referred_by_id and
   * referred_user_id, so a user's referrals are returned whichever side of the referral they are
   * on. Rows come newest updated_at first, with no limit.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "referrals",
      type =
          Referrals.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "order_by",
        value = mapOf(
          "updated_at" to "desc"
        )
      ).build(),
      CompiledArgument.Builder(
        name = "where",
        value = mapOf(
          "_or" to listOf(
            mapOf(
              "referred_by_id" to mapOf(
                "_eq" to CompiledVariable("user_id")
              )
            ),
            mapOf(
              "referred_user_id" to mapOf(
                "_eq" to CompiledVariable("user_id")
              )
            )
          )
        )
      ).build()
    )).selections(__referrals).build()
  )
}
