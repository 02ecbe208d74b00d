/*
 * Describes, as Apollo compiled selections, the initialize_client_sdk mutation, which takes one
 * "params" variable and reads back only a non-null tenant_id string from a non-null result object.
 * __root is the public entry point, and the private list is the nested selection it embeds.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLString
import com.vellazo.type.InitializeClientSdkOutput

public object InitSdkMutationSelections {
  /**
   * This must be declared above __root because object properties initialise in textual order, and
   * __root reads this list while it is being built.
   */
  private val __initialize_client_sdk: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tenant_id",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * CompiledVariable("params") binds the argument to the operation variable of that name when the
   * operation runs, so no value is fixed here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "initialize_client_sdk",
      type = InitializeClientSdkOutput.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "params",
          value = CompiledVariable("params")
        ).build()))
    .selections(__initialize_client_sdk)
    .build()
  )
}
