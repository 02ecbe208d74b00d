/*
 * Describes a GraphQL subscription that streams the transaction list, newest update first, and
 * takes no variables. Apollo sends OPERATION_DOCUMENT under OPERATION_NAME and OPERATION_ID. Each
 * pushed payload is parsed by adapter() into Data holding Transaction items that wrap a
 * TransactionFragment.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.GetTransactionsSubscription_ResponseAdapter
import com.vellazo.fragment.TransactionFragment
import com.vellazo.selections.GetTransactionsSubscriptionSelections
import com.vellazo.type.Subscription_root

class GetTransactionsSubscription : Subscription<GetTransactionsSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The operation declares no variables, so nothing is written here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> =
      GetTransactionsSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = Subscription_root.type
  ).selections(GetTransactionsSubscriptionSelections.__root).build()

  /**
   * With no fields to compare, equality is by class alone, so every GetTransactionsSubscription
   * equals every other. hashCode matches this by returning the class's hash.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * transactions is non-null, so an empty result arrives as an empty list, ordered as the
   * document's order_by on updated_at desc returns it.
   */
  data class Data(
    val transactions: List<Transaction>,
  ) : Subscription.Data

  /**
   * __typename is requested alongside the ...TransactionFragment spread, and the transaction's
   * fields are held in transactionFragment.
   */
  data class Transaction(
    val __typename: String,
    val transactionFragment: TransactionFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "fd4da572062d89c92e625db0698272d6b10f77a7747a1de4280af7688f8d35e7"

    const val OPERATION_NAME: String = "GetTransactions"

    val OPERATION_DOCUMENT: String = "subscription GetTransactions { transactions(order_by: { updated_at: desc } ) { __typename ...TransactionFragment } }  fragment TransactionFragment on transactions { id amount lucra_bucks fee owner_id type method status created_at updated_at }"
  }
}
