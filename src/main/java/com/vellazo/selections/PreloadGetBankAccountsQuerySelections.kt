/*
 * Builds the bank accounts preload query's response: a non-null bank_accounts list. Its entries
 * carry __typename and the BankAccountFragmentSelections fields through a fragment on type
 * bank_accounts.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.BankAccountFragmentSelections
import com.vellazo.type.Bank_accounts
import com.vellazo.type.GraphQLString

object PreloadGetBankAccountsQuerySelections {
  private val __bank_accounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "bank_accounts",
      possibleTypes = listOf("bank_accounts")
    ).selections(BankAccountFragmentSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bank_accounts",
      type = Bank_accounts.type.list().notNull()
    ).selections(__bank_accounts).build()
  )
}
