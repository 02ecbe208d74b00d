/*
 * Defines a GraphQL mutation with no variables that asks the server to create a presigned upload
 * post and reads back only its url. The Apollo runtime takes the query text or id from document()
 * and id(), writes variables through serializeVariables, and turns the reply into Data through
 * adapter(). rootField() describes the same selection tree, starting from the "data" field of
 * Mutation_root.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.adapter.CreatePresignedUploadPostMutation_ResponseAdapter
import com.vellazo.selections.CreatePresignedUploadPostMutationSelections
import com.vellazo.type.Mutation_root

class CreatePresignedUploadPostMutation : Mutation<CreatePresignedUploadPostMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The class has no properties that could differ, so every instance counts as equal to every
   * other and all of them share one hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class
    override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = CreatePresignedUploadPostMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  ).selections(CreatePresignedUploadPostMutationSelections.__root
  ).build()

  /**
   * Left empty because the document declares no variables to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * The field is nullable here, so callers must handle a null create_presigned_upload_post before
   * they read url.
   */
  data class Data(
    val create_presigned_upload_post: Create_presigned_upload_post?
  ) : Mutation.Data

  data class Create_presigned_upload_post(
    val url: String
  )

  companion object {
    const val OPERATION_ID: String = "98faedba60c967bcd13272cbe9c67a8da89f8c6e2554eebc500cfda4c6cccdb2"
    const val OPERATION_NAME: String = "CreatePresignedUploadPost"
    val OPERATION_DOCUMENT: String = "mutation CreatePresignedUploadPost { create_presigned_upload_post { url } }"
  }
}
