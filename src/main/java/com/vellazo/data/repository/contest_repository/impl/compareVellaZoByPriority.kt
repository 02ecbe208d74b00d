/*
 * Compares two sports by their priority values, usable as a sort comparator.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.vellazo.sports_contests.LucraSport

fun compareVellaZoByPriority(a: LucraSport, b: LucraSport) = compareValues(a.priority, b.priority)
