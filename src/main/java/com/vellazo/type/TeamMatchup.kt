/*
 * Holds an Apollo ObjectType descriptor named TeamMatchup, built once per class.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class TeamMatchup {
    companion object {
        val type: ObjectType = ObjectType.Builder("TeamMatchup").build()
    }
}
