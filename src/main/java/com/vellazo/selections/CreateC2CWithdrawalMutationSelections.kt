/*
 * Describes the create_c2c_withdrawal mutation as Apollo compiled selections: which arguments the
 * root field takes and which fields come back, so the Apollo runtime can walk the response field
 * by field. The lists nest from the inside out: __details sits under details, details sits in
 * __create_c2c_withdrawal, and __root attaches that list to the mutation field. The inner lists
 * are declared above __root because object properties initialize top to bottom and each outer list
 * reads the one below it.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.C2CWithdrawalResponse
import com.vellazo.type.C2c_transaction
import com.vellazo.type.GraphQLString

object CreateC2CWithdrawalMutationSelections {
  /**
   * Both fields are marked non-null while details itself is nullable, so a response may omit
   * details entirely, but a details object present without response_text or status does not match
   * this shape.
   */
  private val __details: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "response_text",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __typename is requested on the response object beside details, not inside details, so the
   * runtime can see the concrete type of the C2CWithdrawalResponse value.
   */
  private val __create_c2c_withdrawal: List<CompiledSelection> =
      listOf(CompiledField.Builder(
    name = "details",
    type = C2c_transaction.type
  ).selections(__details).build(),
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build())

  /**
   * Each of the twelve arguments reads an operation variable of the same name, so renaming a
   * variable in the operation means changing the matching CompiledVariable string here; the result
   * type is nullable, so a null at this field fits the described shape.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
    name = "create_c2c_withdrawal",
    type = C2CWithdrawalResponse.type
  ).arguments(listOf(
          CompiledArgument.Builder(
              name = "amount",
              value = CompiledVariable("amount")
          ).build(),
          CompiledArgument.Builder(
              name = "conversionIcon",
              value = CompiledVariable("conversionIcon")
          ).build(),
          CompiledArgument.Builder(
              name = "conversionLongDescription",
              value = CompiledVariable("conversionLongDescription")
          ).build(),
          CompiledArgument.Builder(
              name = "conversionMetadata",
              value = CompiledVariable("conversionMetadata")
          ).build(),
          CompiledArgument.Builder(
              name = "conversionShortDescription",
              value = CompiledVariable("conversionShortDescription")
          ).build(),
          CompiledArgument.Builder(
              name = "conversionTitle",
              value = CompiledVariable("conversionTitle")
          ).build(),
          CompiledArgument.Builder(
              name = "convertedAmount",
              value = CompiledVariable("convertedAmount")
          ).build(),
          CompiledArgument.Builder(
              name = "convertedAmountDisplay",
              value = CompiledVariable("convertedAmountDisplay")
          ).build(),
          CompiledArgument.Builder(
              name = "geo_packet",
              value = CompiledVariable("geo_packet")
          ).build(),
          CompiledArgument.Builder(
              name = "intentId",
              value = CompiledVariable("intentId")
          ).build(),
          CompiledArgument.Builder(
              name = "latitude",
              value = CompiledVariable("latitude")
          ).build(),
          CompiledArgument.Builder(
              name = "longitude",
              value = CompiledVariable("longitude")
          ).build()
      )).selections(__create_c2c_withdrawal).build())
}
