package com.caltenor.ai.mdisdk.utils

/** A file the native Frida scan matched, and how many Frida words it held. */
internal class ProcessMatch(@JvmField val filePath: String, @JvmField val wordCount: Int)
