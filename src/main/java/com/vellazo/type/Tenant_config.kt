/*
 * Holds the GraphQL object type tenant_config as a shared constant.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Tenant_config {
    companion object {
        public val type: ObjectType = ObjectType.Builder("tenant_config").build()
    }
}
