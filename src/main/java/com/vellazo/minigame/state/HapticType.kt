package com.vellazo.minigame.state

/**
 * Platform vibration / haptic cue.
 */
internal enum class HapticType { Light, Medium, Heavy, Rigid, Selection, Success, Failure, Warning }
