/*
 * Describes, as Apollo compiled selections, a lookup of one transaction by its id variable that
 * reads back only its status.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.Transactions
import com.vellazo.type.transaction_status_types_enum

object PreloadTransactionByIdQuerySelections {
    private val __transactions_by_pk: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "status",
            type = transaction_status_types_enum.type.notNull()
        ).build()
    )

    /**
     * transactions_by_pk is declared nullable, so the response may hold null for it; when an
     * object comes back, its status is a non-null value of transaction_status_types_enum.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "transactions_by_pk",
            type = Transactions.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "id",
                    value = CompiledVariable("id")
                ).build()
            )
        ).selections(
            selections = __transactions_by_pk
        ).build()
    )
}
