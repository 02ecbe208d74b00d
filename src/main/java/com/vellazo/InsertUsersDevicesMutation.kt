/*
 * Sends a GraphQL mutation that records a user's device, using the constructor values as its
 * variables. The Apollo runtime reads id, document and name, writes the variables through the
 * generated variables adapter, and parses the reply into Data with the response adapter. For a
 * repeated user_id and device_tracking_id pair, the on_conflict rule only refreshes updated_at, so
 * calling it again for the same device does not add a second row.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.adapter.InsertUsersDevicesMutation_ResponseAdapter
import com.vellazo.adapter.InsertUsersDevicesMutation_VariablesAdapter
import com.vellazo.selections.InsertUsersDevicesMutationSelections
import com.vellazo.type.Mutation_root
import com.vellazo.type.users_devices_types_enum

/**
 * All five values are required, because the document declares every variable non-null, matching
 * the non-null Kotlin types.
 */
@Suppress("RedundantVisibilityModifier")
public data class InsertUsersDevicesMutation(
  public val apps_flyer_id: String,
  public val device_tracking_id: Any,
  public val lucra_tracking_id: Any,
  public val user_id: Any,
  public val os: users_devices_types_enum,
) : Mutation<InsertUsersDevicesMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      InsertUsersDevicesMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = InsertUsersDevicesMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  ).selections(InsertUsersDevicesMutationSelections.__root).build()

  /**
   * Only __typename is selected, so a non-null insert_users_devices just confirms that the insert
   * ran.
   */
  public data class Data(
    public val insert_users_devices: Insert_users_devices?,
  ) : Mutation.Data

  public data class Insert_users_devices(
    public val __typename: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "3de6652bef2ba7eeb4d3e6c8ad967292c0f49ec9606f240144d185eadb5f4c83"

    /**
     * The ${'$'} emits a literal dollar sign, so Kotlin does not treat the GraphQL variable names
     * as string templates.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation InsertUsersDevices(${'$'}apps_flyer_id: String!, ${'$'}device_tracking_id: uuid!, ${'$'}lucra_tracking_id: uuid!, ${'$'}user_id: uuid!, ${'$'}os: users_devices_types_enum!) { insert_users_devices(objects: { device_tracking_id: ${'$'}device_tracking_id user_id: ${'$'}user_id apps_flyer_id: ${'$'}apps_flyer_id os: ${'$'}os lucra_tracking_id: ${'$'}lucra_tracking_id } , on_conflict: { constraint: users_devices_user_id_device_tracking_id_key update_columns: updated_at } ) { __typename } }"

    public const val OPERATION_NAME: String = "InsertUsersDevices"
  }
}
