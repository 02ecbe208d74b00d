/*
 * Public enum with two priority levels, HIGH and LOW, declared in that order.
 */
package com.caltenor.ai.mdisdk.signals

enum class CollectionPriority {
    HIGH,

    LOW
}
