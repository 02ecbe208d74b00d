/*
 * Declares the sealed error type that matchup details failures are reported with.
 */
package com.vellazo.sdk.core.contest

public sealed interface LucraError
