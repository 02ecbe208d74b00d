/*
 * Builds a GraphQL mutation that sends a payment amount, a location, return links and a
 * transaction type, and gets back a URL and an optional id. The constructor properties become the
 * operation variables: serializeVariables hands the instance to the variables adapter, and the
 * document string names each of them. The response adapter parses the reply into Data, using the
 * selections that rootField roots at Mutation_root. upoId and paymentMethod default to
 * Optional.Absent, so they are left out of the variables unless a caller sets them.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.NuveiUrlMutation_ResponseAdapter
import com.vellazo.adapter.NuveiUrlMutation_VariablesAdapter
import com.vellazo.selections.NuveiUrlMutationSelections
import com.vellazo.type.Mutation_root
import com.vellazo.type.NuveiPaymentMethod
import com.vellazo.type.NuveiTransactionType

data class NuveiUrlMutation(
  val parent_url: String,
  val redirect_url: String,
  val amount: Double,
  val latitude: Double,
  val longitude: Double,
  val geo_packet: String,
  val upoId: Optional<String?> = Optional.Absent,
  val type: NuveiTransactionType,
  val paymentMethod: Optional<NuveiPaymentMethod?> = Optional.Absent,
) : Mutation<NuveiUrlMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    NuveiUrlMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = NuveiUrlMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  ).
  selections(NuveiUrlMutationSelections.__root).
  build()

  /**
   * nuvei_get_url is nullable, so callers must handle a reply in which the server returned null
   * for that field.
   */
  data class Data(
    val nuvei_get_url: Nuvei_get_url?,
  ) : Mutation.Data

  data class Nuvei_get_url(
    val url: String,
    val id: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "77bf27639d670ab3136a5713cc036ce5967eef50c29816c8a7e3d33a6cc2d923"

    /**
     * The getter rebuilds the string on each access. ${'$'} emits a literal dollar sign, so
     * $amount and the others are GraphQL variables, not Kotlin templates. redirect_url is sent as
     * the input field appReturnLink. Only upoId and paymentMethod are declared nullable, which
     * matches the Optional properties.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation NuveiUrl(${'$'}parent_url: String!, ${'$'}redirect_url: String!, ${'$'}amount: Float!, ${'$'}latitude: Float!, ${'$'}longitude: Float!, ${'$'}geo_packet: String!, ${'$'}upoId: String, ${'$'}type: NuveiTransactionType!, ${'$'}paymentMethod: NuveiPaymentMethod) { nuvei_get_url(input: { amount: ${'$'}amount geo_packet: ${'$'}geo_packet parent_url: ${'$'}parent_url appReturnLink: ${'$'}redirect_url latitude: ${'$'}latitude longitude: ${'$'}longitude type: ${'$'}type paymentMethod: ${'$'}paymentMethod upoId: ${'$'}upoId } ) { url id } }"

    const val OPERATION_NAME: String = "NuveiUrl"
  }
}
