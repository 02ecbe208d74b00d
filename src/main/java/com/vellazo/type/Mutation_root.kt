/*
 * Exposes the ObjectType descriptor for the mutation_root GraphQL type through its companion
 * object.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Mutation_root {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "mutation_root").build()
  }
}
