/*
 * Defines one GraphQL mutation that updates a users row, found by primary key, with a new username
 * and selects the FullUser fragment, which nests PublicUser and the private PrivateUser fields.
 * The instance's id and username are the variables; serializeVariables hands them to the variables
 * adapter, adapter() parses the reply into Data, and rootField() describes the same selection tree
 * from Mutation_root.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.UpdateUsernameMutation_ResponseAdapter
import com.vellazo.adapter.UpdateUsernameMutation_VariablesAdapter
import com.vellazo.fragment.FullUser
import com.vellazo.selections.UpdateUsernameMutationSelections
import com.vellazo.type.Mutation_root

/**
 * Both variables are typed Any, so the variables adapter decides how they are written for the uuid
 * and citext arguments.
 */
data class UpdateUsernameMutation(
  val id: Any,
  val username: Any,
) : Mutation<UpdateUsernameMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateUsernameMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateUsernameMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
  .selections(UpdateUsernameMutationSelections.__root)
  .build()

  /**
   * update_users_by_pk is nullable, so a reply with no updated row still parses into Data.
   */
  data class Data(
    val update_users_by_pk: Update_users_by_pk?,
  ) : Mutation.Data

  data class Update_users_by_pk(
    val __typename: String,
    val fullUser: FullUser,
  )

  companion object {
    const val OPERATION_ID: String =
        "b6735b77416e77f63fafbcc1aea49a4644b1ddf68ae67bcc39b71b87e5240824"
    /**
     * The backslashes stop Kotlin string templating, so the server receives the literal $id and
     * $username variable names.
     */
    val OPERATION_DOCUMENT: String
        get() =
            "mutation UpdateUsername(\$id: uuid!, \$username: citext!) { update_users_by_pk(pk_columns: { id: \$id } , _set: { username: \$username } ) { __typename ...FullUser } }  fragment PublicUser on users { id username avatar_url loyalty_points }  fragment PrivateUser on users_private { email balance referral_bonus_eligible tos_accept_timestamp has_dob global_id last_name address address_cont city state zip phone_number first_name account_status kyc_failure_code tax_info_collected metadata }  fragment FullUser on users { __typename ...PublicUser private { __typename ...PrivateUser } }"
    const val OPERATION_NAME: String = "UpdateUsername"
  }
}
