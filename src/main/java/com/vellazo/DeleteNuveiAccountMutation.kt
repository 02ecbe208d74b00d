/*
 * Describes the DeleteNuveiAccount GraphQL mutation for Apollo Kotlin. An instance carries upoId
 * and paymentMethod, which serializeVariables writes through the variables adapter. The companion
 * supplies the operation text, id and name. The response adapter turns the reply into Data, whose
 * nuvei_delete_upo is a nullable list holding one id per returned item.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.DeleteNuveiAccountMutation_ResponseAdapter
import com.vellazo.adapter.DeleteNuveiAccountMutation_VariablesAdapter
import com.vellazo.selections.DeleteNuveiAccountMutationSelections
import com.vellazo.type.Mutation_root
import com.vellazo.type.NuveiPaymentMethod

data class DeleteNuveiAccountMutation(
  val upoId: String,
  val paymentMethod: NuveiPaymentMethod,
) : Mutation<DeleteNuveiAccountMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Both properties are required by the document, since each is declared non-null there.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteNuveiAccountMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteNuveiAccountMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = Mutation_root.type
  )
  .selections(DeleteNuveiAccountMutationSelections.__root).build()

  /**
   * Only id is present because the selection set requests nothing else.
   */
  data class Nuvei_delete_upo(
    val id: String,
  )

  /**
   * Both the list and its absence must be handled, since the field may come back null.
   */
  data class Data(
    /**
     * delete a Nuvei saved payment method
     */
    val nuvei_delete_upo: List<Nuvei_delete_upo>?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "d6591d1546afe9755b6f4921910d7562d1183b5509d6675363e022aa0b3963af"

    const val OPERATION_NAME: String = "DeleteNuveiAccount"

    /**
     * The document passes paymentMethod as the type argument and upoId as the upoId argument, so
     * renaming a property alone does not change the wire names.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteNuveiAccount(${'$'}upoId: String!, ${'$'}paymentMethod: NuveiPaymentMethod!) { nuvei_delete_upo(type: ${'$'}paymentMethod, upoId: ${'$'}upoId) { id } }"
  }
}
