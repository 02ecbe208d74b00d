/*
 * Describes, as Apollo compiled selections, the referrals query and the shape of its result.
 * __root selects referrals involving the user given by the user_id variable, newest updated_at
 * first. Each referral goes through __referrals, which nests the referred user and the referrer,
 * each expanded through the public user fragment. Nested lists are declared before the lists that
 * use them, because object properties initialize in order.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.PublicUserSelections
import com.vellazo.type.GraphQLString
import com.vellazo.type.Referrals
import com.vellazo.type.Users
import com.vellazo.type.Uuid

object PreloadReferralsQuerySelections {
    /**
     * __typename plus the public user fragment, applied only when __typename is "users"; this
     * describes the referred user.
     */
    private val __referred_user: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "users",
            possibleTypes = listOf("users")
        ).selections(
            selections = PublicUserSelections.__root
        ).build()
    )

    /**
     * Same content as __referred_user, kept as its own list for the referred_by_user field.
     */
    private val __referred_by_user: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "users",
            possibleTypes = listOf("users")
        ).selections(
            selections = PublicUserSelections.__root
        ).build()
    )

    /**
     * Both user fields, played_contest_id and transaction_id are declared nullable, so a referral
     * may come back without them; only id is non-null.
     */
    private val __referrals: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "referred_user",
            type = Users.type
        ).selections(
            selections = __referred_user
        ).build(),
        CompiledField.Builder(
            name = "referred_by_user",
            type = Users.type
        ).selections(
            selections = __referred_by_user
        ).build(),
        CompiledField.Builder(
            name = "played_contest_id",
            type = Uuid.type
        ).build(),
        CompiledField.Builder(
            name = "transaction_id",
            type = Uuid.type
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = Uuid.type.notNull()
        ).build()
    )

    /**
     * The where _or has two branches that both compare against the same user_id variable, one on
     * referred_by_id and one on referred_user_id, so one value picks referrals where the user
     * appears on either side. Example: user_id U matches a row with referred_by_id U as well as a
     * row with referred_user_id U, and the rows are ordered by updated_at descending.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "referrals",
            type = Referrals.type.notNull().list().notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "order_by",
                    value = mapOf(
                        "updated_at" to "desc"
                    )
                ).build(),
                CompiledArgument.Builder(
                    name = "where",
                    value = mapOf(
                        "_or" to listOf(
                            mapOf(
                                "referred_by_id" to mapOf(
                                    "_eq" to CompiledVariable("user_id")
                                )
                            ),
                            mapOf(
                                "referred_user_id" to mapOf(
                                    "_eq" to CompiledVariable("user_id")
                                )
                            )
                        )
                    )
                ).build()
            )
        ).selections(
            selections = __referrals
        ).build()
    )
}
