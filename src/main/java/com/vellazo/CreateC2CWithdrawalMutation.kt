/*
 * Describes one GraphQL mutation that submits a withdrawal with amounts, an intent id, display
 * text and optional location data, and types its reply. The Apollo runtime reads the id, document
 * and name to send the operation. It calls serializeVariables to write the constructor values as
 * variables, and parses the reply into Data with the response adapter, following the selections
 * from rootField.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.CreateC2CWithdrawalMutation_ResponseAdapter
import com.vellazo.adapter.CreateC2CWithdrawalMutation_VariablesAdapter
import com.vellazo.selections.CreateC2CWithdrawalMutationSelections
import com.vellazo.type.Mutation_root

/**
 * Properties typed Optional default to Absent, which Apollo keeps distinct from Present(null). The
 * other properties match the document's non-null variables. amount, convertedAmount and intentId
 * are Any because they carry the numeric and uuid scalars.
 */
data class CreateC2CWithdrawalMutation(
  val latitude: Optional<Double?> = Optional.Absent,
  val longitude: Optional<Double?> = Optional.Absent,
  val geo_packet: Optional<String?> = Optional.Absent,
  val amount: Any,
  val convertedAmount: Any,
  val convertedAmountDisplay: String,
  val intentId: Any,
  val conversionMetadata: Optional<String?> = Optional.Absent,
  val conversionTitle: String,
  val conversionShortDescription: Optional<String?> = Optional.Absent,
  val conversionLongDescription: Optional<String?> = Optional.Absent,
  val conversionIcon: Optional<String?> = Optional.Absent,
) : Mutation<CreateC2CWithdrawalMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateC2CWithdrawalMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateC2CWithdrawalMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
  name = "data",
  type = Mutation_root.type
)
    .selections(CreateC2CWithdrawalMutationSelections.__root)
    .build()

  /**
   * create_c2c_withdrawal is nullable, so callers must handle a reply where the field is null, and
   * details inside it may also be null.
   */
  data class Data(
    val create_c2c_withdrawal: Create_c2c_withdrawal?,
  ) : Mutation.Data

  data class Create_c2c_withdrawal(
    val details: Details?,
    val __typename: String,
  )

  data class Details(
    val response_text: String,
    val status: String,
  )

  companion object {
    const val OPERATION_ID: String = "94e21038a15af64bd1d184bd7a37c76c5cefb40b530aec0be646c1385cd54a04"

    /**
     * ${'$'} puts a literal dollar sign into the string, since a bare $ would start Kotlin string
     * interpolation. Because this is a getter, the string is built again on each read.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateC2CWithdrawal(${'$'}latitude: Float, ${'$'}longitude: Float, ${'$'}geo_packet: String, ${'$'}amount: numeric!, ${'$'}convertedAmount: numeric!, ${'$'}convertedAmountDisplay: String!, ${'$'}intentId: uuid!, ${'$'}conversionMetadata: String, ${'$'}conversionTitle: String!, ${'$'}conversionShortDescription: String, ${'$'}conversionLongDescription: String, ${'$'}conversionIcon: String) { create_c2c_withdrawal(latitude: ${'$'}latitude, longitude: ${'$'}longitude, geo_packet: ${'$'}geo_packet, amount: ${'$'}amount, convertedAmount: ${'$'}convertedAmount, convertedAmountDisplay: ${'$'}convertedAmountDisplay, intentId: ${'$'}intentId, conversionMetadata: ${'$'}conversionMetadata, conversionTitle: ${'$'}conversionTitle, conversionShortDescription: ${'$'}conversionShortDescription, conversionLongDescription: ${'$'}conversionLongDescription, conversionIcon: ${'$'}conversionIcon) { details { response_text status } __typename } }"

    const val OPERATION_NAME: String = "CreateC2CWithdrawal"
  }
}
