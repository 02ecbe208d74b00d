/*
 * Defines a GraphQL mutation that sets a user's private profile fields, matching the user by id,
 * and reads the updated record back. The client uses id(), document() and name() to identify the
 * operation, serializeVariables to write id and params through the variables adapter, and
 * adapter() to parse the reply into the nested Data, Update_users_action, Returning and Private
 * classes.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.UpdateUserProfileMutation_ResponseAdapter
import com.vellazo.adapter.UpdateUserProfileMutation_VariablesAdapter
import com.vellazo.selections.UpdateUserProfileMutationSelections
import com.vellazo.type.Mutation_root
import com.vellazo.type.UpdateUsersPrivateSetInput

/**
 * id fills $id in the where filter (id _eq $id), and params fills $params as the _set value.
 */
data class UpdateUserProfileMutation(
  val id: Any,
  val params: UpdateUsersPrivateSetInput,
) : Mutation<UpdateUserProfileMutation.Data> {
  companion object {
    /**
     * id() returns this fixed identifier; it must stay paired with OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String = "3cf0c8699292dd8653f7de7f245559abf8e4a97ba7c56553a91759798aa83748"

    /**
     * The \$ escapes stop Kotlin string templating, so $id and $params reach the server as GraphQL
     * variables.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateUserProfile(\$id: uuid!, \$params: UpdateUsersPrivateSetInput!) { update_users_action(where: { id: { _eq: \$id }  } , _set: \$params) { __typename returning { avatar_url email loyalty_points username private { account_status address address_cont balance city email first_name global_id id kyc_failure_code last_name loyalty_points phone_number referral_bonus_eligible state tax_info_collected tos_accept_timestamp username zip metadata } } } }"

    const val OPERATION_NAME: String = "UpdateUserProfile"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit
      = UpdateUserProfileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = UpdateUserProfileMutation_ResponseAdapter.Data.obj()

  /**
   * Ties response parsing to the selection tree rooted at the Mutation_root type under the data
   * key.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
  .selections(UpdateUserProfileMutationSelections.__root)
  .build()

  data class Data(
    val update_users_action: Update_users_action?,
  ) : Mutation.Data

  /**
   * Only update_users_action itself is nullable; returning is declared non-null.
   */
  data class Update_users_action(
    val __typename: String,
    val returning: Returning,
  )

  /**
   * The private field is backquoted because private is a Kotlin keyword.
   */
  data class Returning(
    val avatar_url: String?,
    val email: Any?,
    val loyalty_points: Any?,
    val username: Any?,
    val `private`: Private?,
  )

  data class Private(
    val account_status: String?,
    val address: String?,
    val address_cont: String?,
    val balance: Any?,
    val city: String?,
    val email: Any?,
    val first_name: String?,
    val global_id: Any?,
    val id: Any?,
    val kyc_failure_code: String?,
    val last_name: String?,
    val loyalty_points: Any?,
    val phone_number: String?,
    val referral_bonus_eligible: Boolean?,
    val state: String?,
    val tax_info_collected: Boolean?,
    val tos_accept_timestamp: Any?,
    val username: Any?,
    val zip: String?,
    val metadata: Any?,
  )
}
