/*
 * Mapping for enter-outcome responses that returns true for any data, including null.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.vellazo.GYPEnterOutcomeMutation

internal object SendResultPredicate : (GYPEnterOutcomeMutation.Data?) -> Boolean {
    override fun invoke(data: GYPEnterOutcomeMutation.Data?): Boolean = true
}
