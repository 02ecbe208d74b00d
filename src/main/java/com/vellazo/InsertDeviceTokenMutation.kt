/*
 * Defines the InsertDeviceToken GraphQL mutation for Apollo Kotlin, which sends a device token and
 * a platform string as two required String variables and reads back a success flag. The client
 * writes both variables through serializeVariables, sends the document or its identifier, and
 * turns the reply into Data through adapter(). rootField builds the field tree for the response
 * from InsertDeviceTokenMutationSelections.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.InsertDeviceTokenMutation_ResponseAdapter
import com.vellazo.adapter.InsertDeviceTokenMutation_VariablesAdapter
import com.vellazo.selections.InsertDeviceTokenMutationSelections
import com.vellazo.type.Mutation_root

/**
 * Both fields map to non-null String variables, so neither can be null here.
 */
data class InsertDeviceTokenMutation(
  val device_token: String,
  val platform: String,
) : Mutation<InsertDeviceTokenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    InsertDeviceTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = InsertDeviceTokenMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
      name = "data",
      type = Mutation_root.type
  ).selections(InsertDeviceTokenMutationSelections.__root).build()

  data class Data(
    val insert_device_token: Insert_device_token,
  ) : Mutation.Data

  /**
   * A reply without a success value cannot fill this non-null Boolean.
   */
  data class Insert_device_token(
    val success: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "d8eda65fb4f3594e22249fb73db936968a0ce3b2fb8c151df45fdafea0b79575"

    /**
     * The getter builds the string on each read. The escaped dollar signs keep the GraphQL
     * variable names literal instead of letting Kotlin expand them as templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation InsertDeviceToken(\$device_token: String!, \$platform: String!) { insert_device_token(device_token: \$device_token, platform: \$platform) { success } }"

    const val OPERATION_NAME: String = "InsertDeviceToken"
  }
}
