/*
 * Two subtypes an item may carry; ProfileMatchupItem.subtype defaults to null.
 */
package com.vellazo.profile.matchups

enum class ProfileMatchupSubtype { FREE_FOR_ALL, GROUP_VS_GROUP }
