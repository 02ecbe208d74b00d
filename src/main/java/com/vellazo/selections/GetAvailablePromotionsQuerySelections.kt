/*
 * Describes the available-promotions query as Apollo compiled selections. The root is a nullable
 * response object holding a non-null list of non-null promotion records, each with four required
 * fields and four optional numeric ones. The lists nest innermost-first, and each is declared
 * before the property that references it, since object properties initialize in source order.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.vellazo.type.AvailablePromotion
import com.vellazo.type.GetAvailablePromotionsResponse
import com.vellazo.type.GraphQLString
import com.vellazo.type.Numeric
import com.vellazo.type.Uuid

object GetAvailablePromotionsQuerySelections {
  /**
   * Identifier, name, trigger type and reward amount type are non-null. The four Numeric amounts
   * may be null, so a promotion can omit any of them.
   */
  private val __promotions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "promotionId",
      type = CompiledNotNullType(Uuid.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "triggerType",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "rewardAmountType",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "matchPercentage",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "maxAmount",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "minDepositAmount",
      type = Numeric.type
    ).build()
  )

  private val __get_available_promotions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "promotions",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(AvailablePromotion.type)))
    ).selections(__promotions).build())

  /**
   * The root field takes no arguments, and its nullable type lets the response carry null here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "get_available_promotions",
      type = GetAvailablePromotionsResponse.type
    ).selections(__get_available_promotions).build())
}
