/*
 * Parses and writes the response data of CreatePresignedUploadPostMutation. Data reads the
 * top-level key create_presigned_upload_post and delegates its object to
 * Create_presigned_upload_post, which reads url. Each reader collects values in locals while
 * selectName keeps returning index 0, then builds the result. The outer field may be null. The
 * inner url field may not, so a reply without it fails to parse.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.CreatePresignedUploadPostMutation

object CreatePresignedUploadPostMutation_ResponseAdapter {
  object Data : Adapter<CreatePresignedUploadPostMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("create_presigned_upload_post")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePresignedUploadPostMutation.Data {
      var _create_presigned_upload_post: CreatePresignedUploadPostMutation.Create_presigned_upload_post? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets the whole create_presigned_upload_post object be a JSON null, in which
          // case the Data field is null.
          0 -> _create_presigned_upload_post = Create_presigned_upload_post.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreatePresignedUploadPostMutation.Data(
        create_presigned_upload_post = _create_presigned_upload_post
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePresignedUploadPostMutation.Data
    ) {
      writer.name("create_presigned_upload_post")
      // A null object is written as an explicit JSON null under the key, not left out.
      Create_presigned_upload_post.obj().nullable().toJson(writer, customScalarAdapters, value.create_presigned_upload_post)
    }
  }

  object Create_presigned_upload_post : Adapter<CreatePresignedUploadPostMutation.Create_presigned_upload_post> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePresignedUploadPostMutation.Create_presigned_upload_post {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter requires a non-null string, so a JSON null here fails inside the
          // adapter.
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // url is required. If the key never appeared, the local is still null and !! throws
      // NullPointerException, failing the whole parse.
      return CreatePresignedUploadPostMutation.Create_presigned_upload_post(
        url = _url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePresignedUploadPostMutation.Create_presigned_upload_post
    ) {
      writer.name("url")
      // url is non-null in the model, so it is always written as a JSON string.
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
