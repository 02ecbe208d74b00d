/*
 * Holds a user's public id, username and avatar URL as fragment data.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment

data class PublicUserFragment(
    val id: kotlin.Any,
    val username: kotlin.Any?,
    val avatar_url: kotlin.String?
) : Fragment.Data
