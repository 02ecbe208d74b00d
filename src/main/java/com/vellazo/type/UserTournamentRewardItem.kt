/*
 * Exposes the GraphQL object type UserTournamentRewardItem through a companion constant.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

public class UserTournamentRewardItem {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "UserTournamentRewardItem").build()
  }
}
