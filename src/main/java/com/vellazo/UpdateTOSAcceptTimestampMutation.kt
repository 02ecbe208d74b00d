/*
 * Wraps a GraphQL mutation that updates the private settings of the users row whose id equals the
 * given value, taking its new values from an UpdateUsersPrivateSetInput. The generated variables
 * adapter writes id and params. adapter() parses the reply into nested Data, Update_users_action,
 * Returning and Private objects, each of which carries its __typename. Only tos_accept_timestamp
 * is read back from the updated private data.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.UpdateTOSAcceptTimestampMutation_ResponseAdapter
import com.vellazo.adapter.UpdateTOSAcceptTimestampMutation_VariablesAdapter
import com.vellazo.selections.UpdateTOSAcceptTimestampMutationSelections
import com.vellazo.type.Mutation_root
import com.vellazo.type.UpdateUsersPrivateSetInput

/**
 * id is typed Any because the uuid scalar has no Kotlin type mapped here, and it is serialized as
 * the $id variable.
 */
data class UpdateTOSAcceptTimestampMutation(
  val id: Any,
  val params: UpdateUsersPrivateSetInput,
) : Mutation<UpdateTOSAcceptTimestampMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    UpdateTOSAcceptTimestampMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      UpdateTOSAcceptTimestampMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder("data", Mutation_root.type)
    val memoizedSelections = UpdateTOSAcceptTimestampMutationSelections.__root
    return builder
        .selections(memoizedSelections)
        .build()
  }

  /**
   * Nullable, so callers must check it before reading returning.
   */
  data class Data(
    val update_users_action: Update_users_action?,
  ) : Mutation.Data

  data class Update_users_action(
    /**
     * Returns the GraphQL type name
     */
    val __typename: String,
    val returning: Returning,
  )

  data class Returning(
    /**
     * Returns the GraphQL type name
     */
    val __typename: String,
    val `private`: Private?,
  )

  /**
   * tos_accept_timestamp is Any? because its scalar is unmapped, and private is itself nullable in
   * Returning, so a caller may hit null at both levels.
   */
  data class Private(
    /**
     * Returns the GraphQL type name
     */
    val __typename: String,
    val tos_accept_timestamp: Any?,
  )

  companion object {
    const val OPERATION_ID: String =
        "0009a04ab76b1c33e65c4da18a4462f7e3a72366aa3b9faaf9570e4822aff4a1"

    /**
     * Filters update_users_action on id equal to $id and applies $params through _set. It requests
     * __typename at each level so the reply matches the nested classes.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation UpdateTOSAcceptTimestamp(${'$'}id: uuid!, ${'$'}params: UpdateUsersPrivateSetInput!) { update_users_action(where: { id: { _eq: ${'$'}id }  } , _set: ${'$'}params) { __typename returning { __typename private { __typename tos_accept_timestamp } } } }"

    const val OPERATION_NAME: String = "UpdateTOSAcceptTimestamp"
  }
}
