/*
 * Returns the request's complete flag and ignores the validation response itself.
 */
package com.vellazo.sdk.ui.feature.profile

import com.vellazo.UsernameValidationResponse
import com.vellazo.common.Async

internal class UsernameValidationResultFunction {
    operator fun invoke(async: Async<UsernameValidationResponse>): Boolean {
        return async.complete
    }
}
