/*
 * Lists the presigned-upload mutation's response tree: a nullable create_presigned_upload_post
 * object holding one non-null url string.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.Create_presigned_upload_post
import com.vellazo.type.GraphQLString

object CreatePresignedUploadPostMutationSelections {
  /**
   * The url is non-null inside a nullable parent, so whenever the parent is present it must carry
   * a url.
   */
  private val __create_presigned_upload_post: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "create_presigned_upload_post",
      type = Create_presigned_upload_post.type
    ).selections(__create_presigned_upload_post).build()
  )
}
