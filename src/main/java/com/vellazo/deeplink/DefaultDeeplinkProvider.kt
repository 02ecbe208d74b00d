/*
 * Holds two optional suspending transformers, one for deeplink URIs and one for matchup IDs. Each
 * setter replaces its transformer. Each getter falls back to its input when the transformer is
 * unset or returns null.
 */
package com.vellazo.deeplink

internal class DefaultDeeplinkProvider() : DeeplinkProvider {
    private var transformationFunction: (suspend ((String) -> (String?)))? = null
    private var inviteTransformationFunction: (suspend (String) -> (String?))? = null

    override fun setDeeplinkTransformationFunction(block: suspend ((String) -> String?)) {
        transformationFunction = block
    }

    override fun setInviteDeeplinkTransformationFunction(block: suspend (String) -> String?) {
        inviteTransformationFunction = block
    }

    /**
     * This is true if either transformer is set, so it can be true while invite transformation is
     * unavailable.
     */
    override fun isTransformerAvailable(): Boolean =
        transformationFunction != null || inviteTransformationFunction != null

    override fun isMatchupInviteTransformerAvailable(): Boolean =
        inviteTransformationFunction != null

    override suspend fun getTransformedDeeplinkUri(originalUri: String): String =
        transformationFunction?.invoke(originalUri) ?: originalUri

    override suspend fun getTransformedMatchupInvite(matchupId: String): String =
        inviteTransformationFunction?.invoke(matchupId) ?: matchupId
}

fun createDeeplinkProvider(): DeeplinkProvider = DefaultDeeplinkProvider()
