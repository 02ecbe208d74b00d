/*
 * Builds the credit cards preload query's response: a non-null list of non-null credit_cards
 * objects. Each object has __typename and the CreditCardFragmentSelections fields through a
 * fragment on type credit_cards.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.CreditCardFragmentSelections
import com.vellazo.type.Credit_cards
import com.vellazo.type.GraphQLString

object PreloadGetCreditCardsQuerySelections {
  /**
   * The card fields come from the shared CreditCardFragmentSelections, so which fields are loaded
   * is set there rather than in this list.
   */
  private val __credit_cards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "credit_cards",
      possibleTypes = listOf("credit_cards")
    ).selections(CreditCardFragmentSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "credit_cards",
      type = Credit_cards.type.notNull().list().notNull()
    ).selections(__credit_cards).build()
  )
}
