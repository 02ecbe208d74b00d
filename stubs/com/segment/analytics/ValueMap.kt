// Stand-in for com.segment.analytics:analytics (Segment's ValueMap), not usable from Maven Central: a plain string-keyed map.
package com.segment.analytics

open class ValueMap : LinkedHashMap<String, Any?>() {
    open fun putValue(key: String, value: Any?): ValueMap = apply { put(key, value) }
}

class Properties : ValueMap() {
    override fun putValue(key: String, value: Any?): Properties = apply { put(key, value) }
}

class Traits : ValueMap() {
    override fun putValue(key: String, value: Any?): Traits = apply { put(key, value) }
}

class Options : ValueMap()
