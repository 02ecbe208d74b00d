/*
 * Maps player subscription data to a LucraPlayer through the player fragment's toLucraPlayer
 * conversion.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.vellazo.PlayerByIdSubscription
import com.vellazo.apollo.api.extensions.toLucraPlayer
import com.vellazo.sports_contests.LucraPlayer

internal object SubscribeToPlayerMapper : (PlayerByIdSubscription.Data?) -> LucraPlayer {
    override fun invoke(data: PlayerByIdSubscription.Data?): LucraPlayer {
        // Both !! assertions throw when data is missing, and subscribeToPlayerFlatMapper catches
        // that.
        return data!!.players_by_pk!!.playerFragment.toLucraPlayer()
    }
}
