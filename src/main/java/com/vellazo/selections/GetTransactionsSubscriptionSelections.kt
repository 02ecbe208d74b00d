/*
 * Builds the transactions subscription's response: a non-null list of non-null transactions
 * objects. Each object has __typename plus the TransactionFragmentSelections fields, applied
 * through a fragment on type transactions.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.TransactionFragmentSelections
import com.vellazo.type.GraphQLString
import com.vellazo.type.Transactions

object GetTransactionsSubscriptionSelections {
  /**
   * Declared before __root, which nests it; selecting __typename lets the runtime check the
   * fragment's type condition for each entry.
   */
  private val __transactions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "transactions",
      possibleTypes = listOf("transactions")
    ).selections(TransactionFragmentSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "transactions",
      type = Transactions.type.notNull().list().notNull()
    ).selections(__transactions).build()
  )
}
