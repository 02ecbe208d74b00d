/*
 * Requires every implementing feed item to expose a string id.
 */
package com.vellazo.matchup

interface PublicFeedListItem { val id: String }
