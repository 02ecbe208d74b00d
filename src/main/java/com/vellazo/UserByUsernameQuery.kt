/*
 * Describes a GraphQL query that fetches the public profile of the user whose username equals the
 * given value. The runtime reads id, name and query text from the companion constants. It writes
 * the single username variable through UserByUsernameQuery_VariablesAdapter and parses the result
 * into Data through UserByUsernameQuery_ResponseAdapter, with each match wrapping a PublicUser
 * fragment.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.UserByUsernameQuery_ResponseAdapter
import com.vellazo.adapter.UserByUsernameQuery_VariablesAdapter
import com.vellazo.fragment.PublicUser
import com.vellazo.selections.UserByUsernameQuerySelections
import com.vellazo.type.Query_root

/**
 * username is the citext custom scalar, so it is Any and written by AnyAdapter.
 */
data class UserByUsernameQuery(
  val username: Any
) : Query<UserByUsernameQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the username variable from this instance into the variables object.
    UserByUsernameQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UserByUsernameQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
    .selections(UserByUsernameQuerySelections.__root)
    .build()

  /**
   * The Kotlin types make both the list and its entries non-null. A name with no match therefore
   * comes back as an empty list, not null.
   */
  data class Data(
    val users: List<User>
  ) : Query.Data

  data class User(
    val __typename: String,
    val publicUser: PublicUser
  )

  companion object {
    const val OPERATION_ID: String =
        "a29fc2417d1a11de45e35fd7ee3aab6082c3b3dc6d0b03002f49d433f6b7f980"

    /**
     * The where filter uses _eq on username, so the result can hold several users only if the
     * table holds several equal usernames. ${'$'} puts a literal dollar sign into the string.
     */
    val OPERATION_DOCUMENT: String
      get() = "query UserByUsername(${'$'}username: citext!) { users(where: { username: { _eq: ${'$'}username }  } ) { __typename ...PublicUser } }  fragment PublicUser on users { id username avatar_url loyalty_points }"

    /**
     * Must match the operation name inside OPERATION_DOCUMENT, "UserByUsername".
     */
    const val OPERATION_NAME: String = "UserByUsername"
  }
}
