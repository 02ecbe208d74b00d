/*
 * Declares one shared string key for a selected reward's id.
 */
package com.vellazo.data.reward

const val SELECTED_REWARD_ID_KEY = "rewardId"
