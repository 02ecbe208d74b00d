/*
 * Converts java.util.Date values to and from JSON strings for kotlinx.serialization, using the
 * US-locale default date-time pattern in UTC. Each call builds its own DateFormat, so no formatter
 * is shared between calls.
 */
package com.caltenor.ai.mdisdk.sentry.core.protocol

import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object GsonDateSerializer : KSerializer<Date> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("java.util.Date", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Date {
        val utcTimeFormater = DateFormat.getDateTimeInstance(
            DateFormat.DEFAULT,
            DateFormat.DEFAULT,
            Locale.US
        );
        // Pinning both directions to UTC keeps a round trip from shifting by the JVM's default
        // zone offset.
        utcTimeFormater.timeZone = TimeZone.getTimeZone("UTC")
        // Text that the pattern cannot read makes parse throw ParseException rather than fall back
        // to epoch zero.
        return utcTimeFormater.parse(decoder.decodeString()) ?: Date(0L)
    }

    override fun serialize(encoder: Encoder, value: Date) {
        val utcTimeFormater = DateFormat.getDateTimeInstance(
            DateFormat.DEFAULT,
            DateFormat.DEFAULT,
            Locale.US
        );
        utcTimeFormater.timeZone = TimeZone.getTimeZone("UTC")
        encoder.encodeString(utcTimeFormater.format(value))
    }
}
