/*
 * Converts recommended-matchup query data into RecommendedMatchup values, as an object usable
 * wherever a function is expected.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.vellazo.PreloadRecommendedMatchupsQuery
import com.vellazo.RecommendedMatchup
import com.vellazo.apollo.api.extensions.toRecommendedMatchup

internal object RecommendedMatchupsMapper :
    (PreloadRecommendedMatchupsQuery.Data?) -> List<RecommendedMatchup> {
    /**
     * Null data or a null matchup list yields an empty list.
     */
    override fun invoke(data: PreloadRecommendedMatchupsQuery.Data?): List<RecommendedMatchup> =
        data?.recommended_matchups?.map { it.toRecommendedMatchup() } ?: listOf()
}
