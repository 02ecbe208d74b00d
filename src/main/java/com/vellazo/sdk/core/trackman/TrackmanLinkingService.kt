/*
 * Linking contract: check or observe whether linking is needed, create a launch URL, revalidate
 * the user, and parse bridge messages.
 */
package com.vellazo.sdk.core.trackman

import com.vellazo.LucraUser

import kotlinx.coroutines.flow.Flow

interface TrackmanLinkingService {
    fun observeRequiresLinking(): Flow<Boolean>
    suspend fun shouldRequireLinking(useFreshUser: Boolean = false): Boolean
    suspend fun createLaunchUrl(): Result<String>
    suspend fun revalidateAfterSuccess(): Result<LucraUser>
    fun parseBridgeMessage(message: String): TrackmanBridgeEvent?
}
