/*
 * Defines a GraphQL subscription that streams the referral rows in which one user is either the
 * referrer or the referred user, ordered by most recently updated first. The caller supplies
 * user_id, which the variables adapter writes as the only variable. Each incoming payload is
 * parsed by the response adapter into Data, Referral and the two id-only user types, following the
 * selection set attached in rootField.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.ReferralsSubscription_ResponseAdapter
import com.vellazo.adapter.ReferralsSubscription_VariablesAdapter
import com.vellazo.selections.ReferralsSubscriptionSelections
import com.vellazo.type.Subscription_root

data class ReferralsSubscription(
  val user_id: Any,
) : Subscription<ReferralsSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this whole instance to the generated variables adapter, so user_id is written under the
   * $user_id name that the document declares as a non-null uuid.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = ReferralsSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = ReferralsSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Subscription_root.type
  )
    .selections(ReferralsSubscriptionSelections.__root)
    .build()

  /**
   * The referrals list itself is non-null, but inside each Referral both nested users and several
   * ids may be null.
   */
  data class Data(
    val referrals: List<Referral>,
  ) : Subscription.Data

  data class Referral(
    /**
     * the referred user
     */
    val referred_user: Referred_user?,
    /**
     * the user who referred
     */
    val referred_by_user: Referred_by_user?,
    val played_contest_id: Any?,
    val transaction_id: Any?,
    val id: Any,
  )

  data class Referred_by_user(
    val id: Any,
  )

  data class Referred_user(
    val id: Any,
  )

  companion object {
    const val OPERATION_ID: String =
        "0e79d749fda028b0525e0eb289ebfe32f2f37196088683af757298e0151f73ee"

    /**
     * Matches rows where either referred_by_id or referred_user_id equals $user_id. Each ${'$'}
     * produces a literal dollar sign instead of starting a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "subscription Referrals(${'$'}user_id: uuid!) { referrals(where: { _or: [{ referred_by_id: { _eq: ${'$'}user_id }  } ,{ referred_user_id: { _eq: ${'$'}user_id }  } ] } , order_by: { updated_at: desc } ) { referred_user { id } referred_by_user { id } played_contest_id transaction_id id } }"

    const val OPERATION_NAME: String = "Referrals"
  }
}
