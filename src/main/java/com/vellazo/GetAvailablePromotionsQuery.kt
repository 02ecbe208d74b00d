/*
 * Describes a GraphQL query without variables that fetches the available promotions. Each
 * promotion carries an id, a name, a trigger type, a reward amount type and four optional amount
 * values. The response adapter parses the reply into the nested Data, Get_available_promotions and
 * Promotion classes, and rootField anchors that parse at Query_root using the generated
 * selections. With no variables to send, serializeVariables writes nothing.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.adapter.GetAvailablePromotionsQuery_ResponseAdapter
import com.vellazo.selections.GetAvailablePromotionsQuerySelections
import com.vellazo.type.Query_root

/**
 * This is a plain class with no properties, so equals and hashCode are written by hand.
 */
class GetAvailablePromotionsQuery : Query<GetAvailablePromotionsQuery.Data> {
  /**
   * Equality depends only on the runtime class, so any two instances of this query are equal, and
   * an instance of a subclass is not.
   */
  override fun equals(other: Any?): Boolean = other != null &&
      other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetAvailablePromotionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
    name = "data",
    type = Query_root.type
    ).selections(GetAvailablePromotionsQuerySelections.__root).build()
  }

  /**
   * The empty body leaves the writer untouched, since the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  data class Data(
    val get_available_promotions: Get_available_promotions?
  ) : Query.Data

  /**
   * The promotions list is non-null, unlike its parent field, so a present result always carries a
   * list, possibly an empty one.
   */
  data class Get_available_promotions(
    val promotions: List<Promotion>
  )

  /**
   * promotionId and the four amount fields are typed Any, so callers must inspect or cast them.
   * promotionId is never null, but the amounts may be.
   */
  data class Promotion(
    val promotionId: Any,
    val name: String,
    val triggerType: String,
    val rewardAmountType: String,
    val amount: Any?,
    val matchPercentage: Any?,
    val maxAmount: Any?,
    val minDepositAmount: Any?
  )

  companion object {
    const val OPERATION_ID: String = "96c474a315f11d4f390e2cbea40e0db3bb406063ddf4d0abac7521308dcdec32"

    val OPERATION_DOCUMENT: String
      get() = "query GetAvailablePromotions { get_available_promotions { promotions { promotionId name triggerType rewardAmountType amount matchPercentage maxAmount minDepositAmount } } }"

    const val OPERATION_NAME: String = "GetAvailablePromotions"
  }
}
