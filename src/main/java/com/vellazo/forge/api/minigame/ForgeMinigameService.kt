/*
 * Retrofit suspend endpoints for the minigame home list and for starting a session from a request
 * body. Each reply is wrapped in Response, so callers check status and error body themselves.
 */
package com.vellazo.forge.api.minigame

import com.vellazo.forge.api.minigame.dto.MinigameHomeGameDto
import com.vellazo.forge.api.minigame.dto.StartMinigameSessionRequest
import com.vellazo.forge.api.minigame.dto.StartMinigameSessionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ForgeMinigameService {

    @GET("api/user/minigames/home")
    suspend fun getHome(): Response<List<MinigameHomeGameDto>>

    @POST("api/user/minigames/sessions")
    suspend fun startSession(
        @Body body: StartMinigameSessionRequest
    ): Response<StartMinigameSessionResponse>
}
