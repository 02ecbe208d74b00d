/*
 * Gives the credit-card delete mutation's response tree: a nullable delete_credit_cards_by_pk
 * field, typed Delete_credit_cards, that selects only a non-null Uuid id.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.Delete_credit_cards
import com.vellazo.type.Uuid

object DeleteCreditCardMutationSelections {
  /**
   * The whole parent may be null, but once it is present the id cannot be.
   */
  private val __delete_credit_cards_by_pk: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "delete_credit_cards_by_pk",
      type = Delete_credit_cards.type
    ).selections(__delete_credit_cards_by_pk).build()
  )
}
