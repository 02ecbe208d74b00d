/*
 * Defines the ShareContest GraphQL mutation, which inserts a batch of social share rows. The
 * instance carries the rows as the shares variable; the runtime serializes them through the
 * variables adapter. The reply is parsed into Data, which reports how many rows the insert
 * affected.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.ShareContestMutation_ResponseAdapter
import com.vellazo.adapter.ShareContestMutation_VariablesAdapter
import com.vellazo.selections.ShareContestMutationSelections
import com.vellazo.type.Mutation_root
import com.vellazo.type.Social_shares_insert_input

/**
 * The GraphQL type [social_shares_insert_input!]! requires a non-null list of non-null items,
 * which the non-nullable Kotlin List element type matches.
 */
data class ShareContestMutation(
  val shares: List<Social_shares_insert_input>,
) : Mutation<ShareContestMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    ShareContestMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ShareContestMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  ).selections(ShareContestMutationSelections.__root).build()

  /**
   * insert_social_shares is nullable, so a null here leaves no affected_rows count to read.
   */
  data class Data(
    val insert_social_shares: Insert_social_shares?,
  ) : Mutation.Data

  data class Insert_social_shares(
    val affected_rows: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "fe733771869e320b5012afcda8bfe8e6d912c7f961a11d30662c236b6329e7de"

    /**
     * ${'$'} emits a literal dollar sign, so $shares reaches the server as a GraphQL variable
     * rather than a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation ShareContest(${'$'}shares: [social_shares_insert_input!]!) { insert_social_shares(objects: ${'$'}shares) { affected_rows } }"

    const val OPERATION_NAME: String = "ShareContest"
  }
}
