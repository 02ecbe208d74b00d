/*
 * Declares a memberless interface that implementers need not satisfy with any member.
 */
package com.vellazo.featured_games_flow.state.mvi

interface ScreenSubState
