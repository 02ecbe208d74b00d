/*
 * Describes a GraphQL subscription, for the Apollo Kotlin client, that streams one user record
 * looked up by primary key. The client calls serializeVariables to write id into $id and sends the
 * document, which also defines the FullUser, PublicUser and PrivateUser fragments. The response
 * adapter parses each pushed payload into Data, nesting the fragment fields under
 * Users_by_pk.fullUser.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.GetUserSubscription_ResponseAdapter
import com.vellazo.adapter.GetUserSubscription_VariablesAdapter
import com.vellazo.fragment.FullUser
import com.vellazo.selections.GetUserSubscriptionSelections
import com.vellazo.type.Subscription_root

data class GetUserSubscription(
  val id: Any,
) : Subscription<GetUserSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetUserSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetUserSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Subscription_root.type
  )
    .selections(GetUserSubscriptionSelections.__root)
    .build()

  data class Data(
    val users_by_pk: Users_by_pk?,
  ) : Subscription.Data

  data class Users_by_pk(
    val __typename: String,
    val fullUser: FullUser,
  )

  companion object {
    const val OPERATION_ID: String =
        "f620eb6441552d9cd4ac0d0fceb38ae4118c9d52063cca600cf65a3cd7b22418"
    /**
     * Defines all three fragments after the operation, because FullUser spreads PublicUser and
     * PrivateUser and the server resolves spreads only within the sent document.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "subscription GetUser(${'$'}id: uuid!) { users_by_pk(id: ${'$'}id) { __typename ...FullUser } }  fragment PublicUser on users { id username avatar_url loyalty_points }  fragment PrivateUser on users_private { email balance referral_bonus_eligible tos_accept_timestamp has_dob global_id last_name address address_cont city state zip phone_number first_name account_status kyc_failure_code tax_info_collected metadata }  fragment FullUser on users { __typename ...PublicUser private { __typename ...PrivateUser } }"
    const val OPERATION_NAME: String = "GetUser"
  }
}
