/*
 * Describes a comment filter as a GraphQL input object for Apollo. Each field holds a comparison
 * or a nested filter for related users, likes or connections. Every field defaults to
 * Optional.Absent, so unset fields are left out when the input is sent, while
 * Optional.Present(null) sends an explicit null.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * _and, _or and _not take instances of this same type, so filters can nest to any depth. For
 * example, _or = Optional.Present(listOf(a, b)) groups the two filters a and b under one OR node.
 */
data class Social_comments_bool_exp(
    val _and: 
    Optional<List<Social_comments_bool_exp>?> = Optional.Absent,
    val _not: 
    Optional<Social_comments_bool_exp?> = Optional.Absent,
    val _or: 
    Optional<List<Social_comments_bool_exp>?> = Optional.Absent,
    val comment: 
    Optional<String_comparison_exp?> = Optional.Absent,
    val comment_parent_id: 
    Optional<Uuid_comparison_exp?> = Optional.Absent,
    val commenting_user: 
    Optional<Users_bool_exp?> = Optional.Absent,
    val contest_id: 
    Optional<Uuid_comparison_exp?> = Optional.Absent,
    val contest_irl_id: 
    Optional<Uuid_comparison_exp?> = Optional.Absent,
    val created_at: 
    Optional<Timestamptz_comparison_exp?> = Optional.Absent,
    val id: 
    Optional<Uuid_comparison_exp?> = Optional.Absent,
    val likes: 
    Optional<Social_likes_bool_exp?> = Optional.Absent,
    val likes_aggregate: 
    Optional<Social_likes_aggregate_bool_exp?> = Optional.Absent,
    val social_connection: 
    Optional<Social_connections_bool_exp?> = Optional.Absent,
    val social_connections_id: 
    Optional<Uuid_comparison_exp?> = Optional.Absent,
    val sponsored_contest_id: 
    Optional<Uuid_comparison_exp?> = Optional.Absent,
    val type: 
    Optional<Social_attachment_types_enum_comparison_exp?> = Optional.Absent,
    val updated_at: 
    Optional<Timestamptz_comparison_exp?> = Optional.Absent,
    val user_id: 
    Optional<Uuid_comparison_exp?> = Optional.Absent
)
