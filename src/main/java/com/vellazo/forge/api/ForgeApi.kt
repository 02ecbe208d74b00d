package com.vellazo.forge.api

import com.vellazo.common.ErrorEntity
import retrofit2.Response

/**
 * Unwraps a Retrofit [Response]. Non-2xx responses are mapped by [errorMapper]; an empty body raises [ForgeApiException].
 */
class ForgeApi internal constructor(
    private val errorMapper: ForgeErrorMapper,
    private val exceptionHandler: ForgeApiExceptionHandler,
) {

    fun getErrorEntity(forException: Throwable): ErrorEntity = exceptionHandler.getError(forException)

    /**
     * Every 2xx yields a non-null body. Non-2xx responses may surface as Velvetec exceptions from
     * the mapper, not only as ForgeApiException.
     */
    suspend fun <T : Any> execute(call: suspend () -> Response<T>): T {
        val response = call()
        if (!response.isSuccessful) {
            throw errorMapper.toException(response)
        }
        // A 2xx with no body, such as 204, is raised as an error.
        return response.body()
            ?: throw ForgeApiException(
                httpStatus = response.code(),
                serverMessage = "Forge returned empty body",
            )
    }
}
