/*
 * Exposes the schema object type named create_presigned_upload_post as an ObjectType that carries
 * only its name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Create_presigned_upload_post {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "create_presigned_upload_post").build()
  }
}
