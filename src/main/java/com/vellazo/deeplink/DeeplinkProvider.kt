package com.vellazo.deeplink

/**
 * Service for transforming deeplink URIs and matchup invites.
 *
 * This interface provides an extension point for transforming deeplink URIs.
 * Implementations can apply transformations such as adding client-specific
 * query parameters (e.g., affiliate IDs) before returning the modified URI.
 *
 * ## Usage
 * ```kotlin
 * deeplinkProvider.setDeeplinkTransformationFunction { originalUri ->
 *     "$originalUri?aff=MyAffiliateId"
 * }
 * ```
 *
 * @see setDeeplinkTransformationFunction
 */
interface DeeplinkProvider {
    /**
     * Transforms the given deeplink URI by applying any configured transformation function.
     *
     * @param originalUri The original deeplink URI to be transformed
     * @return The transformed deeplink URI, or the original URI if no transformer is set
     *         or the transformer returns null
     */
    suspend fun getTransformedDeeplinkUri(originalUri: String): String

    /**
     * Transforms the given matchup ID into a transformed invite link (for shortened invites).
     *
     * If no transformation function is registered, or it returns null, returns the original matchupId.
     *
     * @param matchupId The unique identifier of the matchup to create an invite for
     * @return The transformed shortened invite link or the original matchupId
     *
     * @see setInviteDeeplinkTransformationFunction
     */
    suspend fun getTransformedMatchupInvite(matchupId: String): String

    /**
     * Checks if a invite transformation function has been configured.
     *
     * Use this method to determine whether shortened matchup invite links can be generated.
     *
     * @return `true` if the invite transformer function is configured, `false` otherwise
     *
     * @see setInviteDeeplinkTransformationFunction
     */
    fun isMatchupInviteTransformerAvailable(): Boolean

    /**
     * Checks if any transformation function has been configured.
     *
     * @return `true` if the deeplink or the invite transformer function is configured, `false` otherwise
     *
     * @see setDeeplinkTransformationFunction
     * @see setInviteDeeplinkTransformationFunction
     */
    fun isTransformerAvailable(): Boolean


    /**
     * Sets the transformation function that will be used by [getTransformedDeeplinkUri].
     *
     * The transformation function receives the original deeplink URI and returns the transformed URI.
     *
     * **Example usage**:
     * ```kotlin
     * deeplinkProvider.setDeeplinkTransformationFunction { originalUri ->
     *     "$originalUri?aff=MyClientId"
     * }
     * ```
     *
     * @param block Suspending function that takes the original deeplink URI string and returns the
     *              transformed URI string (or null to use the original)
     */
    fun setDeeplinkTransformationFunction(block: suspend (String) -> String?)

    /**
     * Sets the transformation function that will be used by [getTransformedMatchupInvite].
     *
     * The invite transformation function receives the matchup ID and returns a transformed
     * shortened invite link.
     *
     * @param block Suspending function that takes the matchup ID string and returns the
     *              transformed shortened invite link (or null to use the original matchupId)
     */
    fun setInviteDeeplinkTransformationFunction(block: suspend (String) -> String?)
}
