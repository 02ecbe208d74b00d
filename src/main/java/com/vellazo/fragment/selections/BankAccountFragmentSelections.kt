/*
 * Lists the scalar fields a bank-account fragment selects, each with its GraphQL type, so Apollo's
 * runtime can read and write them by field name, for example against the normalized cache.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLString
import com.vellazo.type.Uuid
import com.vellazo.type.payment_provider_enum_enum

public object BankAccountFragmentSelections {
  /**
   * Every entry is a leaf with no nested selections, and every type is wrapped in notNull() except
   * provider_name, so only that field may come back null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "display_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "last_4",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "default_account",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "provider_name",
      type = payment_provider_enum_enum.type
    ).build(),
    CompiledField.Builder(
      name = "account_id",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
