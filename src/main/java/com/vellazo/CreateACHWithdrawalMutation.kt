/*
 * Apollo mutation that creates an ACH withdrawal from bank account details, an amount and a geo
 * packet, with optional coordinates, and reads back the amount. Apollo writes the constructor
 * values through the variables adapter, sends the document under its name and id, and parses the
 * reply into Data through the response adapter.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.CreateACHWithdrawalMutation_ResponseAdapter
import com.vellazo.adapter.CreateACHWithdrawalMutation_VariablesAdapter
import com.vellazo.selections.CreateACHWithdrawalMutationSelections
import com.vellazo.type.Mutation_root

/**
 * Optional.Absent leaves latitude or longitude out of the variables, while Optional.Present(null)
 * sends an explicit null; amount is typed Any to carry the numeric scalar.
 */
data class CreateACHWithdrawalMutation(
  val account_number: String,
  val account_type: String,
  val routing_number: String,
  val amount: Any,
  val latitude: Optional<Double?> = Optional.Absent,
  val longitude: Optional<Double?> = Optional.Absent,
  val geo_packet: String
) : Mutation<CreateACHWithdrawalMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateACHWithdrawalMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateACHWithdrawalMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
    .selections(selections = CreateACHWithdrawalMutationSelections.__root)
    .build()

  /**
   * create_ach_withdrawal is nullable, so a null result must be handled before amount is read.
   */
  data class Data(
    val create_ach_withdrawal: Create_ach_withdrawal?
  ) : Mutation.Data

  data class Create_ach_withdrawal(
    val amount: Any
  )

  companion object {
    /**
     * Identifies this exact document; changing OPERATION_DOCUMENT without changing this leaves the
     * two out of step.
     */
    const val OPERATION_ID: String = "d754b506e07dc55794cdbf1e671f3ae5ce29bbb108558776e3d55173c60ad945"

    val OPERATION_DOCUMENT: String
      get() = "mutation CreateACHWithdrawal(${'$'}account_number: String!, ${'$'}account_type: String!, ${'$'}routing_number: String!, ${'$'}amount: numeric!, ${'$'}latitude: Float, ${'$'}longitude: Float, ${'$'}geo_packet: String!) { create_ach_withdrawal(account_number: ${'$'}account_number, account_type: ${'$'}account_type, amount: ${'$'}amount, geo_packet: ${'$'}geo_packet, latitude: ${'$'}latitude, longitude: ${'$'}longitude, routing_number: ${'$'}routing_number) { amount } }"

    const val OPERATION_NAME: String = "CreateACHWithdrawal"
  }
}
