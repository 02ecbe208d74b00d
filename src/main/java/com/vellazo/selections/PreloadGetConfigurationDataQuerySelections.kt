/*
 * Describes, as Apollo compiled selections, one operation that fetches two root fields together:
 * configuration rows with active equal to true, each expanded through the configuration data
 * fragment, and the tenant list reduced to ids. No variables are used, so __root is fixed, and the
 * nested lists are declared before it so they are initialized when it reads them.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.ConfigurationDataFragmentSelections
import com.vellazo.type.Configuration
import com.vellazo.type.GraphQLString
import com.vellazo.type.Tenant

object PreloadGetConfigurationDataQuerySelections {
    /**
     * __typename is requested so the fragment, limited to type "configuration", can be matched to
     * each row.
     */
    private val __configuration: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "configuration",
            possibleTypes = listOf("configuration")
        ).selections(
            selections = ConfigurationDataFragmentSelections.__root
        ).build()
    )

    /**
     * Only id, a non-null string, is read from each tenant, and no __typename is requested here.
     */
    private val __tenant: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * configuration is filtered to rows whose active equals true, while tenant takes no arguments.
     * Both are non-null lists of non-null items.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "configuration",
            type = Configuration.type.notNull().list().notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "where",
                    value = mapOf(
                        "active" to mapOf(
                            "_eq" to true
                        )
                    )
                ).build()
            )
        ).selections(
            selections = __configuration
        ).build(),
        CompiledField.Builder(
            name = "tenant",
            type = Tenant.type.notNull().list().notNull()
        ).selections(
            selections = __tenant
        ).build()
    )
}
