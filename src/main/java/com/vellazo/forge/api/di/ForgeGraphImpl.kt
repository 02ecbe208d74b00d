/*
 * Builds the Forge networking stack lazily. One shared Json config feeds two Retrofit instances:
 * one whose client is given an ID-token provider from the auth graph, and one given none. Every
 * service except the public minigame one is created from the token-bearing instance. Both clients
 * run ForgeInterceptor with the tenant lookup, then the optional telemetry interceptor. Nothing is
 * built until a property is first read.
 */
package com.vellazo.forge.api.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.vellazo.auth.di.AuthGraph
import com.vellazo.common.environment.LucraInstance
import com.vellazo.forge.api.ForgeApi
import com.vellazo.forge.api.ForgeApiExceptionHandler
import com.vellazo.forge.api.ForgeErrorMapper
import com.vellazo.forge.api.achievement.ForgeAchievementService
import com.vellazo.forge.api.balance.ForgeBalanceService
import com.vellazo.forge.api.featuredpage.ForgeFeaturedPageService
import com.vellazo.forge.api.interceptors.ForgeInterceptor
import com.vellazo.forge.api.minigame.ForgeMinigameService
import com.vellazo.forge.api.minigame.ForgePublicMinigameService
import com.vellazo.forge.api.rewards.ForgeRewardsService
import com.vellazo.forge.api.tournament.ForgeTournamentService
import com.vellazo.logger.LucraLogger

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

import retrofit2.Retrofit

internal class ForgeGraphImpl(
    internal val authGraph: AuthGraph,
    private val lucraInstance: LucraInstance,
    private val sdkScope: CoroutineScope,
    private val lucraLogger: LucraLogger,
    private val telemetryInterceptor: Interceptor?
) : ForgeGraph {

    /**
     * Unknown fields are ignored so extra server keys don't break decoding; with explicitNulls
     * off, null properties are omitted when encoding and missing nullable keys decode as null. The
     * same instance serves the converter and ForgeErrorMapper.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }

    /**
     * The token lambda is handed to the interceptor rather than called here, so no token is
     * fetched while the graph or client is built.
     */
    private val retrofit: Retrofit by lazy {
        buildRetrofit(buildClient { authGraph.authManager.getValidIdToken() })
    }

    /**
     * Same setup with a null token provider, used only by forgePublicMinigameService.
     */
    private val publicRetrofit: Retrofit by lazy {
        buildRetrofit(buildClient(null))
    }

    override val forgeApi: ForgeApi by lazy {
        ForgeApi(
            ForgeErrorMapper(json, lucraLogger),
            ForgeApiExceptionHandler()
        )
    }

    override val forgeMinigameService: ForgeMinigameService by lazy {
        retrofit.create(ForgeMinigameService::class.java)
    }

    override val forgePublicMinigameService: ForgePublicMinigameService by lazy {
        publicRetrofit.create(ForgePublicMinigameService::class.java)
    }

    override val forgeTournamentService: ForgeTournamentService by lazy {
        retrofit.create(ForgeTournamentService::class.java)
    }

    override val forgeFeaturedPageService: ForgeFeaturedPageService by lazy {
        retrofit.create(ForgeFeaturedPageService::class.java)
    }

    override val forgeAchievementService: ForgeAchievementService by lazy {
        retrofit.create(ForgeAchievementService::class.java)
    }

    override val forgeRewardsService: ForgeRewardsService by lazy {
        retrofit.create(ForgeRewardsService::class.java)
    }

    override val forgeBalanceService: ForgeBalanceService by lazy {
        retrofit.create(ForgeBalanceService::class.java)
    }

    /**
     * OkHttp runs application interceptors in the order they are added, so telemetry sees the
     * request after ForgeInterceptor has processed it. The tenant lookup is passed as a lambda, so
     * requireTenantId runs only when the interceptor calls it.
     */
    private fun buildClient(getIdToken: (suspend () -> String?)?): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(
                ForgeInterceptor(
                    { requireTenantId() },
                    getIdToken,
                    sdkScope.coroutineContext
                )
            )
            .apply {
                telemetryInterceptor?.let { interceptor ->
                    addInterceptor(interceptor)
                }
            }
            .build()

    /**
     * The base URL is read from the environment once, when the lazy Retrofit is first built;
     * Retrofit rejects a base URL that does not end in a slash.
     */
    private fun buildRetrofit(client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(lucraInstance.environment.forgeBaseUrl)
            .client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()

    /**
     * Null and blank tenant IDs both throw, so a value of " " is never used.
     */
    private fun requireTenantId(): String =
        authGraph.authManager.retrieveTenantId()?.takeIf { it.isNotBlank() }
            ?: throw IllegalStateException("Tenant ID is required for Forge API operations")
}
