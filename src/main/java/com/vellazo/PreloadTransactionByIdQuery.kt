/*
 * Defines a GraphQL query that fetches only the status of one transaction, looked up by its
 * primary key. The query object gives the Apollo client its operation text, name and id.
 * serializeVariables writes the id field as $id. The response adapter builds Data from the
 * returned JSON, and rootField binds the "data" root to the generated selections.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.PreloadTransactionByIdQuery_ResponseAdapter
import com.vellazo.adapter.PreloadTransactionByIdQuery_VariablesAdapter
import com.vellazo.selections.PreloadTransactionByIdQuerySelections
import com.vellazo.type.Query_root
import com.vellazo.type.transaction_status_types_enum

/**
 * Sent as the non-null uuid variable $id.
 */
data class PreloadTransactionByIdQuery(
  val id: Any,
) : Query<PreloadTransactionByIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PreloadTransactionByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      PreloadTransactionByIdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
      .selections(PreloadTransactionByIdQuerySelections.__root)
      .build()

  /**
   * transactions_by_pk is null when no transaction has that id, so callers must handle a missing
   * row rather than expect a status.
   */
  data class Data(
    val transactions_by_pk: Transactions_by_pk?,
  ) : Query.Data

  /**
   * status is decoded into transaction_status_types_enum by the response adapter.
   */
  data class Transactions_by_pk(
    val status: transaction_status_types_enum,
  )

  companion object {
    const val OPERATION_ID: String =
        "7944e2a6ea328517f7ed99dfd52219c3c880ce76dfaf23512c4ba98c9432a17a"

    /**
     * Only status is selected, so the reply carries no other transaction fields.
     */
    val OPERATION_DOCUMENT: String =
        "query PreloadTransactionById(\$id: uuid!) { transactions_by_pk(id: \$id) { status } }"

    const val OPERATION_NAME: String = "PreloadTransactionById"
  }
}
