/*
 * Describes the user_wallets query as Apollo compiled fields. One root field is filtered by a
 * nested where argument and selects only wallet_type for each row. userWallets is declared first
 * because __root reads it while initializing.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.User_wallets
import com.vellazo.type.wallet_types_enum

public object UserWalletsQuerySelections {
  private val userWallets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "wallet_type", 
      type = wallet_types_enum.type.notNull()
    ).build()
  )

  /**
   * The where value nests as user_id, then _eq, then the userId variable, so only rows whose
   * user_id equals that variable are requested. The result type is a non-null list of non-null
   * User_wallets.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user_wallets", 
      type = User_wallets.type.notNull().list().notNull()
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "where", 
          value = mapOf<String, Map<String, CompiledVariable>>(
    "user_id" to mapOf<String, CompiledVariable>(
      "_eq" to CompiledVariable("userId")
    )
  )
        ).build()
      )
    ).selections(
      selections = UserWalletsQuerySelections.userWallets
    ).build()
  )
}
