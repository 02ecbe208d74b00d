/*
 * Defines a GraphQL query that loads every referral in which the given user is either the referrer
 * or the referred user, ordered by most recent update first. The Apollo client reads the operation
 * text, name and id from this object. It writes user_id through the variables adapter and decodes
 * the JSON reply with the response adapter returned by adapter(). rootField links the "data" root
 * of Query_root to the generated selection set. Both user objects fill their shared fields from
 * the PublicUser fragment.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.PreloadReferralsQuery_ResponseAdapter
import com.vellazo.adapter.PreloadReferralsQuery_VariablesAdapter
import com.vellazo.fragment.PublicUser
import com.vellazo.selections.PreloadReferralsQuerySelections
import com.vellazo.type.Query_root

/**
 * Sent as the non-null uuid variable $user_id; it is typed Any, so the value is passed to the
 * variables adapter as given.
 */
data class PreloadReferralsQuery(
  val user_id: Any,
) : Query<PreloadReferralsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PreloadReferralsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = PreloadReferralsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
      .selections(PreloadReferralsQuerySelections.__root)
      .build()

  /**
   * The list can be empty when no referral matches; its order is the one the server returns for
   * updated_at desc.
   */
  data class Data(
    val referrals: List<Referral>,
  ) : Query.Data

  data class Referred_user(
    val __typename: String,
    val publicUser: PublicUser,
  )

  data class Referred_by_user(
    val __typename: String,
    val publicUser: PublicUser,
  )

  /**
   * Either user, the contest id and the transaction id may be null, so only id is guaranteed on
   * every row.
   */
  data class Referral(
    val referred_user: Referred_user?,
    val referred_by_user: Referred_by_user?,
    val played_contest_id: Any?,
    val transaction_id: Any?,
    val id: Any,
  )

  companion object {
    const val OPERATION_ID: String =
        "ac52dcd4b8f85639cdc5e6dd1e04cb3a10b3ab87ee6dcf5c193a9aaa8581a6e6"

    /**
     * The _or compares referred_by_id and referred_user_id with the same $user_id, so one list
     * holds both directions.
     */
    val OPERATION_DOCUMENT: String =
        "query PreloadReferrals(\$user_id: uuid!) { referrals(where: { _or: [{ referred_by_id: { _eq: \$user_id }  } ,{ referred_user_id: { _eq: \$user_id }  } ] } , order_by: { updated_at: desc } ) { referred_user { __typename ...PublicUser } referred_by_user { __typename ...PublicUser } played_contest_id transaction_id id } }  fragment PublicUser on users { id username avatar_url loyalty_points }"

    const val OPERATION_NAME: String = "PreloadReferrals"
  }
}
