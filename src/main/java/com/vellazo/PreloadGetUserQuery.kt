/*
 * Declares an Apollo GraphQL query that loads one user by primary key, with public and private
 * fields through nested fragments. The constructor's id goes out as the $id variable through the
 * variables adapter, and the response adapter parses the reply into Data. rootField hands Apollo
 * the same selection tree for cache reads and writes.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.PreloadGetUserQuery_ResponseAdapter
import com.vellazo.adapter.PreloadGetUserQuery_VariablesAdapter
import com.vellazo.fragment.FullUser
import com.vellazo.selections.PreloadGetUserQuerySelections
import com.vellazo.type.Query_root

/**
 * id fills the non-null uuid variable; typed Any, its JSON form depends on the custom scalar
 * adapters given to serializeVariables.
 */
class PreloadGetUserQuery(
      val id: Any
) : Query<PreloadGetUserQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PreloadGetUserQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PreloadGetUserQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
    .selections(PreloadGetUserQuerySelections.__root)
    .build()

  /**
   * users_by_pk is nullable, so callers must handle a reply with no user object.
   */
  data class Data(
    val users_by_pk: Users_by_pk?
  ) : Query.Data

  /**
   * The FullUser fragment is read from the same JSON object as __typename, not from a nested
   * field.
   */
  data class Users_by_pk(
    val __typename: String,
    val fullUser: FullUser
  )

  companion object {
    const val OPERATION_ID: String =
        "437ff8c0fcab59d2b3aeb7d0fab5cce18a3a7f75b88a2b2101ff0f2e42e45301"

    /**
     * A getter, so the string is rebuilt on each access; ${'$'} gives a literal dollar sign, and
     * all three spread fragments are defined after the query as the server needs them.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PreloadGetUser(${'$'}id: uuid!) { users_by_pk(id: ${'$'}id) { __typename ...FullUser } }  fragment PublicUser on users { id username avatar_url loyalty_points }  fragment PrivateUser on users_private { email balance referral_bonus_eligible tos_accept_timestamp has_dob global_id last_name address address_cont city state zip phone_number first_name account_status kyc_failure_code tax_info_collected metadata }  fragment FullUser on users { __typename ...PublicUser private { __typename ...PrivateUser } }"

    const val OPERATION_NAME: String = "PreloadGetUser"
  }
}
