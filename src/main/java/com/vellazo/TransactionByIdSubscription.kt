/*
 * Describes a GraphQL subscription that watches one transaction by uuid and selects only its
 * status. Variables go out through the generated variables adapter. Each payload the server pushes
 * is parsed by adapter() into Data, and rootField() exposes the same selections against
 * Subscription_root for the normalised cache.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.adapter.TransactionByIdSubscription_ResponseAdapter
import com.vellazo.adapter.TransactionByIdSubscription_VariablesAdapter
import com.vellazo.selections.TransactionByIdSubscriptionSelections
import com.vellazo.type.Subscription_root
import com.vellazo.type.transaction_status_types_enum

data class TransactionByIdSubscription(
  val id: Any,
) : Subscription<TransactionByIdSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = TransactionByIdSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> =
      TransactionByIdSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Subscription_root.type
  )
    .selections(TransactionByIdSubscriptionSelections.__root)
    .build()

  /**
   * transactions_by_pk is nullable, so a payload may carry no transaction; when one is present,
   * status is non-null and parsed into the generated transaction_status_types_enum.
   */
  data class Data(
    val transactions_by_pk: Transactions_by_pk?,
  ) : Subscription.Data

  data class Transactions_by_pk(
    val status: transaction_status_types_enum,
  )

  companion object {
    const val OPERATION_ID: String =
        "a5e3e06b4ae35695fc9a3907c9afc27df08e9dad09b26dd354834383995aab5c"

    /**
     * The escaped dollar signs stop Kotlin string interpolation, so the server receives the
     * literal $id variable reference.
     */
    val OPERATION_DOCUMENT: String = "subscription TransactionById(\$id: uuid!) { transactions_by_pk(id: \$id) { status } }"

    const val OPERATION_NAME: String = "TransactionById"
  }
}
