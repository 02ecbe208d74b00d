/*
 * Maps player query data to a LucraPlayer; null data or a null players_by_pk throws
 * NullPointerException instead of returning a value.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.vellazo.LoadPlayerByIdQuery
import com.vellazo.apollo.api.extensions.toLucraPlayer
import com.vellazo.sports_contests.LucraPlayer

internal object PlayerMapper : (LoadPlayerByIdQuery.Data?) -> LucraPlayer {
    override fun invoke(data: LoadPlayerByIdQuery.Data?): LucraPlayer {
        return data!!.players_by_pk!!.playerFragment.toLucraPlayer()
    }
}
