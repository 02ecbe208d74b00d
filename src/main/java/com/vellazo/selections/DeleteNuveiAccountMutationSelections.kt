/*
 * Describes the nuvei_delete_upo mutation, which takes a payment method and an upoId and returns a
 * list of response objects, reading only the non-null id from each one.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLString
import com.vellazo.type.NuveiDeleteUPOResponse

object DeleteNuveiAccountMutationSelections {
  private val __nuvei_delete_upo: List<CompiledSelection> =
      listOf(CompiledField.Builder("id", GraphQLString.type.notNull()).build())

  /**
   * The type argument reads the paymentMethod variable while upoId keeps its own name; the list
   * and its items are both nullable, so an empty list, a null list or null entries all fit this
   * shape.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
    name = "nuvei_delete_upo",
    type = NuveiDeleteUPOResponse.type.list()
  ).arguments(listOf(
          CompiledArgument.Builder(
              name = "type",
              value = CompiledVariable("paymentMethod")
          ).build(),
          CompiledArgument.Builder(
              name = "upoId",
              value = CompiledVariable("upoId")
          ).build()
      )).selections(__nuvei_delete_upo).build())
}
