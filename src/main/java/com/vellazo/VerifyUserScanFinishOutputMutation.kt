/*
 * Defines an Apollo Kotlin GraphQL mutation with no variables that reports a finished scan and
 * reads back whether it was submitted. Since the operation carries no state, instances differ only
 * by class, and serializeVariables writes nothing. The response goes through adapter() into Data,
 * and rootField() gives the matching selection tree for field-by-field processing such as caching.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.VerifyUserScanFinishOutputMutation_ResponseAdapter
import com.vellazo.selections.VerifyUserScanFinishOutputMutationSelections
import com.vellazo.type.Mutation_root

class VerifyUserScanFinishOutputMutation : Mutation<VerifyUserScanFinishOutputMutation.Data> {
  /**
   * With no properties to compare, equality rests on the runtime class alone, so any two instances
   * of this exact class are equal and a subclass instance is not.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other::class == this::class
  }

  override fun hashCode(): Int {
    // Hashes the class so that equal instances, which share a class, also share a hash code.
    return this::class.hashCode()
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = VerifyUserScanFinishOutputMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data", 
        type = Mutation_root.type
      ).selections(VerifyUserScanFinishOutputMutationSelections.__root).build()

  data class Data(
    val verify_user_scan_finish: Verify_user_scan_finish?
  ) : Mutation.Data

  data class Verify_user_scan_finish(
    val submitted: Boolean
  )

  companion object {
    const val OPERATION_ID: String = "7a8e311f8d31524133f0df8a2590958bf7b91e765520d483528c61e69aadb1f8"

    val OPERATION_DOCUMENT: String
      get() = "mutation VerifyUserScanFinishOutput { verify_user_scan_finish { submitted } }"

    const val OPERATION_NAME: String = "VerifyUserScanFinishOutput"
  }
}
