/*
 * Converts the audio device data type to and from any kotlinx.serialization format through a
 * GeneratedSerializer. The descriptor lists sixteen optional elements, and their positions must
 * stay aligned with childSerializers, with every index in deserialize, and with the order in which
 * the data class's write$Self emits fields. deserialize reads the elements either in a fixed
 * sequence or by reported index, records in a bitmask which indexes were present, and passes that
 * mask as the first constructor argument. serialize opens a structure, lets write$Self fill it,
 * and closes it.
 */
package mdi.sdk

import com.caltenor.ai.mdisdk.data.AudioDeviceDirection
import com.caltenor.ai.mdisdk.data.AudioDeviceState
import com.caltenor.ai.mdisdk.data.AudioDeviceType
import com.caltenor.ai.mdisdk.data.SardineAudioDevice
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object SardineAudioDeviceSerializer : GeneratedSerializer<SardineAudioDevice> {
    /**
     * Each element name is the key used in the encoded form, and its position is the index used by
     * the decode calls below; the size argument 16 must equal the number of addElement calls.
     * Because every element is optional, a format may omit it, and an omitted element keeps its
     * placeholder value from deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.caltenor.ai.mdisdk.data.SardineAudioDevice", this, 16).apply {
        addElement("name", isOptional = true)
        addElement("productName", isOptional = true)
        addElement("deviceId", isOptional = true)
        addElement("type", isOptional = true)
        addElement("deviceType", isOptional = true)
        addElement("typeName", isOptional = true)
        addElement("direction", isOptional = true)
        addElement("isSource", isOptional = true)
        addElement("isSink", isOptional = true)
        addElement("sampleRates", isOptional = true)
        addElement("channelCounts", isOptional = true)
        addElement("channelMasks", isOptional = true)
        addElement("encodings", isOptional = true)
        addElement("address", isOptional = true)
        addElement("deviceState", isOptional = true)
        addElement("stateTimestamp", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order follows the descriptor indexes: 4, 6 and 14 use the enum-like type serializers
        // and 15 uses Long. Changing a field's type means changing both this entry and the
        // matching decode call.
        return arrayOf(
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            Int.serializer(),
            serializer<AudioDeviceType>(),
            String.serializer(),
            serializer<AudioDeviceDirection>(),
            Boolean.serializer(),
            Boolean.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            serializer<AudioDeviceState>(),
            Long.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): SardineAudioDevice {
        // beginStructure opens the object and is paired with endStructure after both decode paths.
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit n set means element n was read from the input.
        var seen = 0
        // Locals start at null, 0 or false; a field missing from the input keeps that value and
        // its bit in seen stays clear.
        var name: String? = null
        var productName: String? = null
        var deviceId: Int = 0
        var type: Int = 0
        var deviceType: AudioDeviceType? = null
        var typeName: String? = null
        var direction: AudioDeviceDirection? = null
        var isSource: Boolean = false
        var isSink: Boolean = false
        var sampleRates: String? = null
        var channelCounts: String? = null
        var channelMasks: String? = null
        var encodings: String? = null
        var address: String? = null
        var deviceState: AudioDeviceState? = null
        var stateTimestamp: Long = 0
        // decodeSequentially is true only for formats that guarantee every element in descriptor
        // order, so all sixteen are read by fixed index without asking which comes next.
        if (compositeDecoder.decodeSequentially()) {
            name = compositeDecoder.decodeStringElement(descriptor, 0)
            productName = compositeDecoder.decodeStringElement(descriptor, 1)
            deviceId = compositeDecoder.decodeIntElement(descriptor, 2)
            type = compositeDecoder.decodeIntElement(descriptor, 3)
            deviceType = compositeDecoder.decodeSerializableElement(descriptor, 4, serializer<AudioDeviceType>())
            typeName = compositeDecoder.decodeStringElement(descriptor, 5)
            direction = compositeDecoder.decodeSerializableElement(descriptor, 6, serializer<AudioDeviceDirection>())
            isSource = compositeDecoder.decodeBooleanElement(descriptor, 7)
            isSink = compositeDecoder.decodeBooleanElement(descriptor, 8)
            sampleRates = compositeDecoder.decodeStringElement(descriptor, 9)
            channelCounts = compositeDecoder.decodeStringElement(descriptor, 10)
            channelMasks = compositeDecoder.decodeStringElement(descriptor, 11)
            encodings = compositeDecoder.decodeStringElement(descriptor, 12)
            address = compositeDecoder.decodeStringElement(descriptor, 13)
            deviceState = compositeDecoder.decodeSerializableElement(descriptor, 14, serializer<AudioDeviceState>())
            stateTimestamp = compositeDecoder.decodeLongElement(descriptor, 15)
            // 0xFFFF sets the low sixteen bits, one per element, because this path read all of
            // them.
            seen = 0xFFFF
        } else {
            var index = 0
            loop@ while (true) {
                // On this path the format may skip or reorder fields, so it reports the next index
                // until DECODE_DONE ends the loop.
                index = compositeDecoder.decodeElementIndex(descriptor)
                // Any index outside 0..15, other than DECODE_DONE, throws UnknownFieldException.
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    // Each case sets bit 1 shl index. For example, input holding only name (index
                    // 0) and deviceId (index 2) ends with seen = 0x1 or 0x4 = 0x5.
                    0 -> {
                        name = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 0x1
                    }
                    1 -> {
                        productName = compositeDecoder.decodeStringElement(descriptor, 1)
                        seen = seen or 0x2
                    }
                    2 -> {
                        deviceId = compositeDecoder.decodeIntElement(descriptor, 2)
                        seen = seen or 0x4
                    }
                    3 -> {
                        type = compositeDecoder.decodeIntElement(descriptor, 3)
                        seen = seen or 0x8
                    }
                    4 -> {
                        // The current value is passed as previousValue so a format can merge a
                        // repeated element with what it read before.
                        deviceType = compositeDecoder.decodeSerializableElement(descriptor, 4, serializer<AudioDeviceType>(), deviceType)
                        seen = seen or 0x10
                    }
                    5 -> {
                        typeName = compositeDecoder.decodeStringElement(descriptor, 5)
                        seen = seen or 0x20
                    }
                    6 -> {
                        direction = compositeDecoder.decodeSerializableElement(descriptor, 6, serializer<AudioDeviceDirection>(), direction)
                        seen = seen or 0x40
                    }
                    7 -> {
                        isSource = compositeDecoder.decodeBooleanElement(descriptor, 7)
                        seen = seen or 0x80
                    }
                    8 -> {
                        isSink = compositeDecoder.decodeBooleanElement(descriptor, 8)
                        seen = seen or 0x100
                    }
                    9 -> {
                        sampleRates = compositeDecoder.decodeStringElement(descriptor, 9)
                        seen = seen or 0x200
                    }
                    10 -> {
                        channelCounts = compositeDecoder.decodeStringElement(descriptor, 10)
                        seen = seen or 0x400
                    }
                    11 -> {
                        channelMasks = compositeDecoder.decodeStringElement(descriptor, 11)
                        seen = seen or 0x800
                    }
                    12 -> {
                        encodings = compositeDecoder.decodeStringElement(descriptor, 12)
                        seen = seen or 0x1000
                    }
                    13 -> {
                        address = compositeDecoder.decodeStringElement(descriptor, 13)
                        seen = seen or 0x2000
                    }
                    14 -> {
                        deviceState = compositeDecoder.decodeSerializableElement(descriptor, 14, serializer<AudioDeviceState>(), deviceState)
                        seen = seen or 0x4000
                    }
                    // stateTimestamp is index 15, the last, so 0x8000 is the top bit of the
                    // sixteen-bit mask.
                    15 -> {
                        stateTimestamp = compositeDecoder.decodeLongElement(descriptor, 15)
                        seen = seen or 0x8000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Both paths reach endStructure before the object is built, closing the structure opened
        // by beginStructure.
        compositeDecoder.endStructure(descriptor)
        // After the mask, the arguments follow descriptor order, and a trailing null fills the
        // final constructor parameter.
        return SardineAudioDevice(
            seen,
            name,
            productName,
            deviceId,
            type,
            deviceType,
            typeName,
            direction,
            isSource,
            isSink,
            sampleRates,
            channelCounts,
            channelMasks,
            encodings,
            address,
            deviceState,
            stateTimestamp,
            null,
        )
    }

    override fun serialize(encoder: Encoder, value: SardineAudioDevice) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // write$Self writes into the opened structure using this descriptor, which keeps the
        // encoded indexes the same as those deserialize expects.
        SardineAudioDevice.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
