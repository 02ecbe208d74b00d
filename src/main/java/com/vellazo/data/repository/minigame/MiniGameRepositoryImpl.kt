package com.vellazo.data.repository.minigame

import com.vellazo.auth.AuthException
import com.vellazo.auth.AuthManager
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import com.vellazo.common.validator.isValidAbsoluteUrl
import com.vellazo.forge.api.ForgeApi
import com.vellazo.forge.api.ForgeApiException
import com.vellazo.forge.api.minigame.ForgeMinigameService
import com.vellazo.forge.api.minigame.ForgePublicMinigameService
import com.vellazo.forge.api.minigame.dto.StartMinigameSessionRequest
import com.vellazo.minigame.MiniGameCatalogItem
import com.vellazo.minigame.MiniGameSession
import com.vellazo.minigame.MinigameHome
import com.vellazo.minigame.MinigameHomeSnapshot
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MiniGameRepositoryImpl(
    private val forgeApi: ForgeApi,
    private val forgeMinigameService: ForgeMinigameService,
    private val forgePublicMinigameService: ForgePublicMinigameService,
    private val homeCacheStore: MinigameHomeCacheStore,
    private val authManager: AuthManager,
) : MiniGameRepository {

    /**
     * Cached home payload. Holds the domain-mapped list (readable
     * synchronously via [cachedHomeGames]) plus the `participationVariant` flag.
     * Backed in-memory by [cachedHome] and on disk by [homeCacheStore].
     */
    private data class CachedHome(
        val games: List<MinigameHome>,
        /** true = authenticated fetch, false = public fetch, null = seeded from disk */
        val participationVariant: Boolean?,
    )

    /**
     * Volatile makes a fetched home visible to readers on other threads; there is no lock, so
     * concurrent first reads may each seed from disk.
     */
    @Volatile
    private var cachedHome: CachedHome? = null

    /**
     * Lazily seeds [cachedHome] from the disk cache the first time it is needed.
     * Disk seeds are marked `participationVariant = null`.
     */
    private fun loadedHome(): CachedHome? =
        cachedHome ?: homeCacheStore.read()
            ?.map { it.toDomain() }
            ?.let { CachedHome(it, participationVariant = null).also { seeded -> cachedHome = seeded } }

    override fun cachedHomeGames(): List<MinigameHome> = loadedHome()?.games ?: emptyList()

    override fun homeStream(authenticated: Boolean): Flow<Async<MinigameHomeSnapshot>> = flow {
        // A cached home is shown right away; its participation data only counts
        // when it was fetched for the same variant.
        val cached = loadedHome()
        if (cached != null) {
            // The flag is true only when the cached variant equals the requested one, so a disk
            // seed (null) never counts and shows games without trusted participation data.
            emit(Success(MinigameHomeSnapshot(cached.games, cached.participationVariant == authenticated)))
        }
        // Loading is emitted before every fetch, also after a cached home.
        emit(Loading())
        // On failure the stream ends with Fail after any cached Success, so collectors should keep
        // the last good data.
        emit(fetchHome(authenticated))
    }

    private suspend fun fetchHome(authenticated: Boolean): Async<MinigameHomeSnapshot> = try {
        val dtos = forgeApi.execute {
            if (authenticated) forgeMinigameService.getHome()
            else forgePublicMinigameService.getHome()
        }
        val domain = dtos.map { it.toDomain() }
        // Replaces the cache for either variant; a later stream for the other variant shows these
        // games with the flag false until its own fetch lands.
        cachedHome = CachedHome(domain, participationVariant = authenticated)
        // Persist the DTO form so a cold start can re-derive domain objects
        // without a network round-trip. The last two fields of each DTO are
        // cleared before it is written.
        homeCacheStore.write(
            dtos.map {
                // Arguments are positional, so the ninth and tenth constructor parameters are the
                // ones cleared; reordering the DTO's fields changes what is dropped from disk.
                it.copy(
                    it.component1(),
                    it.component2(),
                    it.component3(),
                    it.component4(),
                    it.component5(),
                    it.component6(),
                    it.component7(),
                    it.component8(),
                    null,
                    null,
                )
            },
        )
        // A fresh fetch always matches the requested variant, so the flag is true.
        Success(MinigameHomeSnapshot(domain, true))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Fail(e, forgeApi.getErrorEntity(e))
    }

    override suspend fun startSession(
        gameId: String,
        gameMode: String?,
        geoToken: String?,
        amount: Double?,
        matchupId: String?,
        latitude: Double?,
        longitude: Double?,
    ): Async<MiniGameSession> {
        // Starting a session requires a signed-in user.
        if (authManager.isSignedIn().value.invoke() != true) {
            // Returns before any network call; a null sign-in result counts as signed out.
            return Fail(AuthException.NotSignedIn())
        }
        return try {
            val response = forgeApi.execute {
                forgeMinigameService.startSession(
                    StartMinigameSessionRequest(
                        gameId,
                        gameMode,
                        geoToken,
                        amount,
                        matchupId,
                        latitude,
                        longitude,
                    ),
                )
            }
            // A relative, malformed, or non-http(s) iframeUrl must not reach the WebView.
            val iframeUrl = response.iframeUrl
            if (!iframeUrl.isValidAbsoluteUrl(true)) {
                // Thrown inside the try so it is reported as a Fail carrying the error entity,
                // like a server error.
                throw invalidIframeUrl(iframeUrl)
            }
            Success(
                MiniGameSession(
                    iframeUrl = iframeUrl,
                    sessionId = response.sessionId,
                    matchupId = response.matchupId,
                ),
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Fail(e, forgeApi.getErrorEntity(e))
        }
    }

    /**
     * The catalog always uses the public service and is never cached.
     */
    override suspend fun getMinigames(): Async<List<MiniGameCatalogItem>> = try {
        val dtos = forgeApi.execute { forgePublicMinigameService.getMinigames() }
        Success(dtos.map { it.toDomain() })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Fail(e, forgeApi.getErrorEntity(e))
    }

    private fun invalidIframeUrl(raw: String?) = ForgeApiException(
        0,
        code = INVALID_IFRAME_URL_ERR_CODE,
        serverMessage = "Invalid iframe URL: $raw",
    )

    private companion object {
        /**
         * Error code for a session start whose `iframeUrl` the WebView cannot load.
         */
        const val INVALID_IFRAME_URL_ERR_CODE = "INVALID_IFRAME_URL"
    }
}
