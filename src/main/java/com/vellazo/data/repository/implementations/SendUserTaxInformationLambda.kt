package com.vellazo.data.repository.implementations

import com.vellazo.SetUserTaxInformationMutation
import com.vellazo.common.Async
import com.vellazo.common.Success
import com.vellazo.common.datetime.getDateMonthYear
import com.vellazo.type.SetUserTaxInformationInput
import java.util.Calendar

/**
 * Sends the date from [calendar] and the [ssn] as the user's tax information.
 * On success the cached current user's private info is updated.
 *
 * @param calendar the date whose day, month and year are sent
 * @param ssn is the raw SSN of the user in string format
 * @return [Boolean] true if the operation was successful, false otherwise
 */
internal class SendUserTaxInformationLambda(
    private val calendar: Calendar,
    private val repository: UserRepositoryImpl,
    private val ssn: String,
) {
    suspend operator fun invoke(): Boolean {
        val date = calendar.getDateMonthYear()
        val setUserTaxInformationMutation = SetUserTaxInformationMutation(
            SetUserTaxInformationInput(
                date.date,
                date.month,
                date.year,
                ssn
            )
        )
        val response = repository.api.executeMutation(setUserTaxInformationMutation)
        // A null response, missing data or a null success flag all count as failure.
        val result = response?.data?.set_user_tax_information?.success ?: false
        if (result) {
            // Only a cached Success user is patched. A Loading or Fail state is left unchanged
            // even when the mutation succeeded.
            val user = Async.asSuccess(repository._currentUserFlow.value)?.invoke()
            if (user != null) {
                val privateInfo = user.privateInfo
                // Without private info there is no flag to set, so the cache keeps its current
                // value.
                if (privateInfo != null) {
                    repository._currentUserFlow.value = Success(
                        user.copy(
                            privateInfo = privateInfo.copy(taxInfoCollected = true)
                        )
                    )
                }
            }
        }
        // Returns the server's result even when the cached user could not be updated.
        return result
    }
}
