/*
 * Lists the leaf fields a credit-card fragment selects, each typed against the schema, for
 * Apollo's runtime to read and write by field name. The object holds no state beyond this one
 * immutable list, which is built when the object is first accessed.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLInt
import com.vellazo.type.GraphQLString
import com.vellazo.type.Uuid
import com.vellazo.type.card_status_types_enum
import com.vellazo.type.card_types_enum
import com.vellazo.type.payment_provider_enum_enum

public object CreditCardFragmentSelections {
  /**
   * The list holds seventeen leaf fields with no nesting. exp_month and exp_year are non-null
   * GraphQLInt values, and type is a non-null card_types_enum. The only nullable entries are
   * address_cont, status and provider_name, so code reading this data has to handle null for those
   * three fields and no others.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "provider_token",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "exp_month",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "exp_year",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "last4",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = card_types_enum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "default_card",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "issuer",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "first_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "last_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "address",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "address_cont",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "zip",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = card_status_types_enum.type
    ).build(),
    CompiledField.Builder(
      name = "provider_name",
      type = payment_provider_enum_enum.type
    ).build()
  )
}
