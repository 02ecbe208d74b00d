/*
 * Describes a withdraw mutation that sends the $params variable as its params argument and reads
 * back the response's __typename and a nullable success flag.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLString
import com.vellazo.type.PayPalWithdrawOutput

public object PayPalWithdrawMutationSelections {
  /**
   * success is nullable, so a response object may exist without a true or false outcome.
   */
  private val paypalWithdraw: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "success",
          type = GraphQLBoolean.type
      ).build()
  )

  /**
   * The response type is nullable as well, so a result may carry no object at all.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "paypal_withdraw",
          type = PayPalWithdrawOutput.type
      ).arguments(listOf(
          CompiledArgument.Builder("params",
          CompiledVariable("params")).build()
      )).selections(paypalWithdraw).build()
  )
}
