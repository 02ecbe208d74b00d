/*
 * Pairs a required comment insert payload with an optional on-conflict clause for
 * object-relationship inserts.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Social_comments_obj_rel_insert_input(
    val data: 
    Social_comments_insert_input,
    val on_conflict: 
    Optional<Social_comments_on_conflict?> = Optional.Absent
)
