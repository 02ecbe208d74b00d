package com.caltenor.ai.mdisdk

/** Kind of text field passed to the deprecated trackKeys; the SDK no longer uses it. */
enum class TextFieldType { TEXT, EMAIL, PASSWORD, PHONE, NUMBER }
