/*
 * Mapping for share-contest responses that yields true whatever the data, null included.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.vellazo.ShareContestMutation

internal object ShareContestPredicate : (ShareContestMutation.Data?) -> Boolean {
    override fun invoke(data: ShareContestMutation.Data?): Boolean = true
}
