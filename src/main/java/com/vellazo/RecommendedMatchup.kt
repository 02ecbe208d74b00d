/*
 * Holds one suggested head-to-head pairing, with player, metric and schedule given separately for
 * the owner and opponent sides.
 */
package com.vellazo

import com.vellazo.sports_contests.LucraMetric
import com.vellazo.sports_contests.LucraPlayer
import com.vellazo.sports_contests.LucraSchedule

/**
 * Implements BannerItem, so it can appear wherever banner items are accepted.
 */
data class RecommendedMatchup(
  val id: Any,
  val description: Any,
  val isAvailable: Boolean,
  val opponentMetric: LucraMetric,
  val opponentPlayer: LucraPlayer,
  val opponentSchedule: LucraSchedule,
  val ownerMetric: LucraMetric,
  val ownerPlayer: LucraPlayer,
  val ownerSchedule: LucraSchedule,
  val title: String,
  val updatedAt: Any,
  val createdAt: Any,
) : BannerItem
