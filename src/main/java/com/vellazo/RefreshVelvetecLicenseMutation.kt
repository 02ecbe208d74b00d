/*
 * Defines a GraphQL mutation with no variables that asks the server to refresh a license and reads
 * back a licenseKey, which may be null. Because the operation carries no state, equality and
 * hashing depend only on the runtime class. The response adapter turns the payload into Data and
 * Refresh_velvetec_license.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.RefreshVelvetecLicenseMutation_ResponseAdapter
import com.vellazo.selections.RefreshVelvetecLicenseMutationSelections
import com.vellazo.type.Mutation_root

class RefreshVelvetecLicenseMutation() : Mutation<RefreshVelvetecLicenseMutation.Data> {
  /**
   * Compares only the runtime class, so any two instances of this class are equal. Null or any
   * other type gives false.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == this.javaClass

  /**
   * Hashes the class itself, so equal instances always share a hash, as equals requires.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = RefreshVelvetecLicenseMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  )
    .selections(RefreshVelvetecLicenseMutationSelections.__root)
    .build()

  // The operation takes no variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  /**
   * Stays null when the server returns null for the mutation field.
   */
  data class Data(
    val refresh_velvetec_license: Refresh_velvetec_license?,
  ) : Mutation.Data

  data class Refresh_velvetec_license(
    val licenseKey: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "6ba580d686171e0d02446901b21536e7a37ef4aac85bf4dd472ef14aa5dc1516"

    /**
     * Declares no variables, which matches the empty serializeVariables.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation RefreshVelvetecLicense { refresh_velvetec_license { licenseKey } }"

    const val OPERATION_NAME: String = "RefreshVelvetecLicense"
  }
}
