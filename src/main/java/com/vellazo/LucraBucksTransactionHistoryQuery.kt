/*
 * Describes a GraphQL query, run with Apollo, that takes no variables and asks for the summed
 * lucra_bucks over transactions whose referrals have a non-null transaction_id. The query object
 * supplies its operation id, document text and name, and its root field selections. The response
 * adapter parses results into nested Data, Transactions_aggregate, Aggregate and Sum classes.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.LucraBucksTransactionHistoryQuery_ResponseAdapter
import com.vellazo.selections.LucraBucksTransactionHistoryQuerySelections
import com.vellazo.type.Query_root

@Suppress("unused")
class LucraBucksTransactionHistoryQuery : Query<LucraBucksTransactionHistoryQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The query has no variables, so any two instances of this class are equal, and hashCode
     * agrees by using the class alone.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun adapter(): Adapter<Data> = LucraBucksTransactionHistoryQuery_ResponseAdapter.Data.obj()

    /**
     * Left empty because the operation declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * The root is the "data" field, typed as Query_root and bound to the generated selection set
     * for this query.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", Query_root.type
      ).selections(LucraBucksTransactionHistoryQuerySelections.__root
      ).build()

    companion object {
      const val OPERATION_ID: String = "4b7bc56bbe967428fef933ae590c490024b165f8c82c0867e82b49f4dd119a1e"

      val OPERATION_DOCUMENT: String
        get() = (
          "query LucraBucksTransactionHistory { transactions_aggregate(where: { referrals: { " +
          "transaction_id: { _is_null: false }  }  } ) { aggregate { sum { lucra_bucks } } }" +
          " }"
        ).trimIndent()

      const val OPERATION_NAME: String = "LucraBucksTransactionHistory"
    }

  data class Data(
        val transactions_aggregate: Transactions_aggregate
    ) : Query.Data

    data class Transactions_aggregate(
        val aggregate: Aggregate?
    )

    data class Aggregate(
        val sum: Sum?
    )

    data class Sum(
        val lucra_bucks: Any?
    )
  }
