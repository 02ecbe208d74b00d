/*
 * Carries only the ObjectType descriptor naming this GraphQL output type.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class InitializeClientSdkOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "InitializeClientSdkOutput").build()
  }
}
