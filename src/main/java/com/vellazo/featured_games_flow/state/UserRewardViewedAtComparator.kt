package com.vellazo.featured_games_flow.state

import com.vellazo.matchup.UserReward
import java.time.Instant
import kotlinx.coroutines.CoroutineScope

/**
 * Comparator that orders by [UserReward.viewedAt] in descending order (most recently viewed first),
 * using [fallback] for rewards without a parseable viewedAt.
 *
 * The viewedAt values are parsed as [Instant] before comparing.
 */
class UserRewardViewedAtComparator<T>(
  private val fallback: Instant,
  private val scope: CoroutineScope
) : Comparator<T> {

  override fun compare(a: T, b: T): Int {
    val bInstant = extractInstant(b)
    val aInstant = extractInstant(a)
    // Descending: most recently viewed first
    return compareValues(bInstant, aInstant)
  }

  /**
   * The cast throws ClassCastException when T is not UserReward. A null or unparseable viewedAt
   * sorts as fallback, so Instant.EPOCH places such rewards last.
   */
  private fun extractInstant(item: T): Instant {
    val viewedAt = (item as UserReward).viewedAt
    return viewedAt?.let {
      runCatching { Instant.parse(it) }.getOrNull()
    } ?: fallback
  }
}
