/*
 * Apollo mutation that creates a bank deposit into a saved account and reads back the amount. The
 * data class fields become the variables through the variables adapter, and the reply is parsed
 * into Data through the response adapter.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.CreateBankDepositMutation_ResponseAdapter
import com.vellazo.adapter.CreateBankDepositMutation_VariablesAdapter
import com.vellazo.selections.CreateBankDepositMutationSelections
import com.vellazo.type.Mutation_root

/**
 * bank_account_id is Any to carry the uuid scalar and amount is a Double for Float!; unlike the
 * ACH withdrawal, geo_packet is Optional here, so Absent omits it and Present(null) sends null.
 */
data class CreateBankDepositMutation(
  val bank_account_id: Any,
  val geo_packet: Optional<String?> = Optional.Absent,
  val amount: Double,
  val latitude: Optional<Double?> = Optional.Absent,
  val longitude: Optional<Double?> = Optional.Absent
) : Mutation<CreateBankDepositMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateBankDepositMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateBankDepositMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
    .selections(selections = CreateBankDepositMutationSelections.__root)
    .build()

  /**
   * create_bank_deposit is nullable and must be checked before its amount is read.
   */
  data class Data(
    val create_bank_deposit: Create_bank_deposit?
  ) : Mutation.Data

  data class Create_bank_deposit(
    val amount: Any
  )

  companion object {
    /**
     * Identifies this exact document, so it has to change together with OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String = "05c6ec4f34a1d6d30cbbc0469838b762b0d3a16de4fa44a584f29c0e901d4ff7"

    val OPERATION_DOCUMENT: String
      get() = "mutation CreateBankDeposit(${'$'}bank_account_id: uuid!, ${'$'}geo_packet: String, ${'$'}amount: Float!, ${'$'}latitude: Float, ${'$'}longitude: Float) { create_bank_deposit(bank_account_id: ${'$'}bank_account_id, geo_packet: ${'$'}geo_packet, amount: ${'$'}amount, latitude: ${'$'}latitude, longitude: ${'$'}longitude) { amount } }"

    const val OPERATION_NAME: String = "CreateBankDeposit"
  }
}
