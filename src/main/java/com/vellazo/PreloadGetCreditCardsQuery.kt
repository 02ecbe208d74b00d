/*
 * Defines a GraphQL query with no variables that loads the credit_cards list, with each card's
 * token, expiry, billing address and status read through CreditCardFragment. Apollo takes the
 * text, id and name from the companion constants and sends no variables. It decodes the reply into
 * Data using the adapter from adapter() and the selections rooted at rootField().
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.adapter.PreloadGetCreditCardsQuery_ResponseAdapter
import com.vellazo.fragment.CreditCardFragment
import com.vellazo.selections.PreloadGetCreditCardsQuerySelections
import com.vellazo.type.Query_root

class PreloadGetCreditCardsQuery : Query<PreloadGetCreditCardsQuery.Data> {
  /**
   * With no fields, every instance stands for the same request, so equality and hashing depend
   * only on the class.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): Adapter<Data> = PreloadGetCreditCardsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  ).selections(PreloadGetCreditCardsQuerySelections.__root).build()

  /**
   * Empty on purpose of the declaration: the query text defines no variables to write.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  public data class Data(
    public val credit_cards: List<Credit_card>,
  ) : Query.Data

  public data class Credit_card(
    public val __typename: String,
    public val creditCardFragment: CreditCardFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "cad508a472e0d9cede711649bb5a332143605698836192e46fb759fea87269e6"

    /**
     * The server sorts cards by default_card descending before returning them. The client passes
     * no ordering of its own.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query PreloadGetCreditCards { credit_cards(order_by: { default_card: desc } ) { __typename ...CreditCardFragment } }  fragment CreditCardFragment on credit_cards { id provider_token exp_month exp_year last4 type default_card issuer first_name last_name address address_cont city state zip status provider_name }"

    public const val OPERATION_NAME: String = "PreloadGetCreditCards"
  }
}
