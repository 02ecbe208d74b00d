/*
 * Retrofit suspend endpoints for the minigame home list and full catalog, wrapped in Response,
 * with no session call.
 */
package com.vellazo.forge.api.minigame

import com.vellazo.forge.api.minigame.dto.MinigameCatalogDto
import com.vellazo.forge.api.minigame.dto.MinigameHomeGameDto
import retrofit2.Response
import retrofit2.http.GET

interface ForgePublicMinigameService {

    @GET("api/user/minigames/home")
    suspend fun getHome(): Response<List<MinigameHomeGameDto>>

    @GET("api/user/minigames")
    suspend fun getMinigames(): Response<List<MinigameCatalogDto>>
}
