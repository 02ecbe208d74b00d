/*
 * Serializes SardineEnvironment as a plain string holding the enum constant's name and reads it
 * back with valueOf, so a constant X round-trips as "X".
 */
package mdi.sdk

import com.caltenor.ai.mdisdk.SardineEnvironment
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SardineEnvironmentSerializers : KSerializer<SardineEnvironment> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.caltenor.ai.mdisdk.SardineEnvironment", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): SardineEnvironment {
        // A string that matches no constant makes valueOf throw IllegalArgumentException, failing
        // the decode.
        return SardineEnvironment.valueOf(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: SardineEnvironment) {
        encoder.encodeString(value.name)
    }
}
