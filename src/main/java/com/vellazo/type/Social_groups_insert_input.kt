/*
 * Carries one insert input object for a GraphQL mutation, with each field wrapped in Apollo's
 * Optional so callers set only the values they need.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, which omits it from the sent input, unlike
 * Optional.Present(null).
 */
data class Social_groups_insert_input(
    val avatar_url: Optional<String?> = Optional.Absent,
    val created_at: Optional<Any?> = Optional.Absent,
    val id: Optional<Any?> = Optional.Absent,
    val members: Optional<Social_connections_arr_rel_insert_input?> = Optional.Absent,
    val name: Optional<String?> = Optional.Absent,
    val notification_feeds: Optional<Notification_feed_arr_rel_insert_input?> = Optional.Absent,
    val owner_user: Optional<Users_obj_rel_insert_input?> = Optional.Absent,
    val owner_user_id: Optional<Any?> = Optional.Absent,
    val `public`: Optional<Boolean?> = Optional.Absent,
    val social_invites: Optional<Social_invites_arr_rel_insert_input?> = Optional.Absent,
    val updated_at: Optional<Any?> = Optional.Absent
)
