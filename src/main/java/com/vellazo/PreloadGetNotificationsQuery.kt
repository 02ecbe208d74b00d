/*
 * Defines a GraphQL query, taking limit, that fetches unread notification_feed entries flagged as
 * notifications, newest first. Each entry is read through NotificationFragment, which nests the
 * user and group fragments. As a data class with one field, its equality and hash follow limit, so
 * two instances with the same limit compare equal. serializeVariables passes the instance to the
 * variables adapter so limit goes into the request, and the response adapter builds Data from the
 * selections under rootField().
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.adapter.PreloadGetNotificationsQuery_ResponseAdapter
import com.vellazo.adapter.PreloadGetNotificationsQuery_VariablesAdapter
import com.vellazo.fragment.NotificationFragment
import com.vellazo.selections.PreloadGetNotificationsQuerySelections
import com.vellazo.type.Query_root

/**
 * Sent as $limit, declared Int! and so never null. It caps how many rows come back: with limit =
 * 20, at most 20 entries are returned.
 */
data class PreloadGetNotificationsQuery(
  public val limit: Int,
) : Query<PreloadGetNotificationsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // Passes this instance so the generated adapter can read limit and write it as the request's
    // variable.
    PreloadGetNotificationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = PreloadGetNotificationsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  ).selections(PreloadGetNotificationsQuerySelections.__root).build()

  public data class Data(
    public val notification_feed: List<Notification_feed>,
  ) : Query.Data

  public data class Notification_feed(
    public val __typename: String,
    public val notificationFragment: NotificationFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "b60099152a575a6fe8a10c34cc257599dc6a304d81ea26aa3fc1515a845669a3"

    /**
     * ${'$'} puts a literal dollar sign in the Kotlin string, so the text carries $limit instead
     * of opening a string template. The filter requires is_notification true and is_read false.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query PreloadGetNotifications(${'$'}limit: Int!) { notification_feed(where: { is_notification: { _eq: true }  is_read: { _eq: false }  } , order_by: { created_at: desc } , limit: ${'$'}limit) { __typename ...NotificationFragment } }  fragment PublicUser on users { id username avatar_url loyalty_points }  fragment GroupFragment on social_groups { id name avatar_url public owner_user { __typename ...PublicUser } members { user { __typename ...PublicUser } } public }  fragment NotificationFragment on notification_feed { friend { __typename ...PublicUser } group { __typename ...GroupFragment } deeplink id is_public created_at type description title }"

    public const val OPERATION_NAME: String = "PreloadGetNotifications"
  }
}
