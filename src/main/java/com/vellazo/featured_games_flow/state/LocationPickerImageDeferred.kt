/*
 * Waits for the first completion of the tenant configuration and returns its location picker
 * image, or null when Async.asSuccess gives no value.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.common.Async
import com.vellazo.common.firstCompletion
import com.vellazo.common.Async.Companion.asSuccess

internal suspend fun FeaturedGamesViewModel.locationPickerImageDeferred(): String? =
    Async.asSuccess(
        configurationRepository.findTenantConfig()
            .firstCompletion()
    )
        ?.invoke()
        ?.locationPickerImage
