/*
 * Describes a GraphQL mutation that sets avatar_url on the user with the given uuid and reads back
 * the whole user record. serializeVariables writes both variables, and the server applies them
 * through update_users_by_pk. adapter() parses the reply into Data, whose nested object carries
 * the FullUser fragment, and rootField() exposes the same selection tree against Mutation_root.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.adapter.UpdateAvatarUrlMutation_ResponseAdapter
import com.vellazo.adapter.UpdateAvatarUrlMutation_VariablesAdapter
import com.vellazo.fragment.FullUser
import com.vellazo.selections.UpdateAvatarUrlMutationSelections
import com.vellazo.type.Mutation_root

data class UpdateAvatarUrlMutation(
  val id: Any,
  val avatar_url: String,
) : Mutation<UpdateAvatarUrlMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = UpdateAvatarUrlMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = UpdateAvatarUrlMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
    .selections(UpdateAvatarUrlMutationSelections.__root)
    .build()

  /**
   * update_users_by_pk is nullable, so callers must handle a reply without an updated user.
   */
  data class Data(
    val update_users_by_pk: Update_users_by_pk?,
  ) : Mutation.Data

  /**
   * fullUser is read from the same update_users_by_pk JSON object as __typename rather than from a
   * nested key, because the fragment is spread inline.
   */
  data class Update_users_by_pk(
    val __typename: String,
    val fullUser: FullUser,
  )

  companion object {
    const val OPERATION_ID: String =
        "698fbbeca19b260f56550a2821f81a8506029a80c2f8bbebeaa9d6c3a1b70e85"

    /**
     * FullUser spreads PublicUser and PrivateUser, so all three fragment definitions must travel
     * in this string. pk_columns picks the row by id, and _set changes only avatar_url.
     */
    val OPERATION_DOCUMENT: String = "mutation UpdateAvatarUrl(\$id: uuid!, \$avatar_url: String!) { update_users_by_pk(pk_columns: { id: \$id } , _set: { avatar_url: \$avatar_url } ) { __typename ...FullUser } }  fragment PublicUser on users { id username avatar_url loyalty_points }  fragment PrivateUser on users_private { email balance referral_bonus_eligible tos_accept_timestamp has_dob global_id last_name address address_cont city state zip phone_number first_name account_status kyc_failure_code tax_info_collected metadata }  fragment FullUser on users { __typename ...PublicUser private { __typename ...PrivateUser } }"

    const val OPERATION_NAME: String = "UpdateAvatarUrl"
  }
}
