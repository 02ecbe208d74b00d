/*
 * A GraphQL input object where only key_type is required; key is typed Any, and Absent fields are
 * left out.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class InitializeClientSdkInput(
  val identifier: Optional<String?> = Optional.Absent,
  val key: Optional<Any?> = Optional.Absent,
  val key_type: ApiKeyTypeEnum,
  val origin_type: Optional<AllowedOriginTypeEnum?> = Optional.Absent,
)
