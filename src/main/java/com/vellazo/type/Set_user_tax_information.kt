/*
 * Exposes the schema object type named set_user_tax_information as one shared ObjectType instance.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Set_user_tax_information {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "set_user_tax_information").build()
  }
}
