/*
 * Maps category query data to a RecreationalGameCategory list and returns an empty list when data
 * is null.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.vellazo.IRLCategoriesQuery
import com.vellazo.apollo.api.extensions.toIRLCategories
import com.vellazo.matchup.RecreationalGameCategory

@PublishedApi
internal object IRLCategoriesMapper : (IRLCategoriesQuery.Data?) -> List<RecreationalGameCategory> {
    override fun invoke(data: IRLCategoriesQuery.Data?): List<RecreationalGameCategory> {
        return data?.toIRLCategories() ?: emptyList()
    }
}
