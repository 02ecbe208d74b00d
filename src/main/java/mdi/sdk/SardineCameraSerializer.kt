/*
 * Serializes and deserializes the camera data type with kotlinx.serialization through a
 * GeneratedSerializer over twelve optional elements. Element positions in the descriptor, in
 * childSerializers, in both decode paths and in the data class's write$Self must all line up.
 * Decoding fills locals, tracks the indexes it read in a bitmask, and hands that mask plus the
 * values to the constructor. Encoding wraps write$Self in beginStructure and endStructure.
 */
package mdi.sdk

import com.caltenor.ai.mdisdk.data.CameraType
import com.caltenor.ai.mdisdk.data.SardineCamera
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
public object SardineCameraSerializer : GeneratedSerializer<SardineCamera> {
    /**
     * The size argument 12 must match the addElement count. Each element's position is the index
     * used by decodeElementIndex and the decode calls. Optional elements may be absent from the
     * input, and absent ones keep the placeholder values set in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.caltenor.ai.mdisdk.data.SardineCamera", this, 12).apply {
        addElement("name", isOptional = true)
        addElement("manufacturerName", isOptional = true)
        addElement("productName", isOptional = true)
        addElement("version", isOptional = true)
        addElement("vendorId", isOptional = true)
        addElement("productId", isOptional = true)
        addElement("mClass", isOptional = true)
        addElement("subclass", isOptional = true)
        addElement("protocol", isOptional = true)
        addElement("cameraType", isOptional = true)
        addElement("cameraState", isOptional = true)
        addElement("cameraStateTimestamp", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order matches the descriptor: indexes 0 to 3 are strings, 4 to 8 and 10 are Int, 9
        // is CameraType and 11 is Long. A type change must be made both here and in the matching
        // decode call.
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            serializer<CameraType>(),
            Int.serializer(),
            Long.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): SardineCamera {
        // The structure opened here is closed after both decode paths.
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit n set means element n was read from the input.
        var seen = 0
        // Each local starts at null or 0; if the input omits the field, that value reaches the
        // constructor and its bit stays clear.
        var name: String? = null
        var manufacturerName: String? = null
        var productName: String? = null
        var version: String? = null
        var vendorId: Int = 0
        var productId: Int = 0
        var mClass: Int = 0
        var subclass: Int = 0
        var protocol: Int = 0
        var cameraType: CameraType? = null
        var cameraState: Int = 0
        var cameraStateTimestamp: Long = 0
        // The sequential path is taken only when the format promises all elements in order, so
        // each of the twelve is read at its fixed index.
        if (compositeDecoder.decodeSequentially()) {
            name = compositeDecoder.decodeStringElement(descriptor, 0)
            manufacturerName = compositeDecoder.decodeStringElement(descriptor, 1)
            productName = compositeDecoder.decodeStringElement(descriptor, 2)
            version = compositeDecoder.decodeStringElement(descriptor, 3)
            vendorId = compositeDecoder.decodeIntElement(descriptor, 4)
            productId = compositeDecoder.decodeIntElement(descriptor, 5)
            mClass = compositeDecoder.decodeIntElement(descriptor, 6)
            subclass = compositeDecoder.decodeIntElement(descriptor, 7)
            protocol = compositeDecoder.decodeIntElement(descriptor, 8)
            cameraType = compositeDecoder.decodeSerializableElement(descriptor, 9, serializer<CameraType>())
            cameraState = compositeDecoder.decodeIntElement(descriptor, 10)
            cameraStateTimestamp = compositeDecoder.decodeLongElement(descriptor, 11)
            // 0xFFF is twelve set bits, one for each element the sequential path just read.
            seen = 0xFFF
        } else {
            var index = 0
            loop@ while (true) {
                // In the general path the format reports indexes in whatever order it holds them,
                // and DECODE_DONE exits the loop.
                index = compositeDecoder.decodeElementIndex(descriptor)
                // An index that is neither DECODE_DONE nor 0..11 throws UnknownFieldException.
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    // Each case ORs in 1 shl index. For example, input carrying only vendorId
                    // (index 4) and productId (index 5) ends with seen = 0x10 or 0x20 = 0x30.
                    0 -> {
                        name = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 0x1
                    }
                    1 -> {
                        manufacturerName = compositeDecoder.decodeStringElement(descriptor, 1)
                        seen = seen or 0x2
                    }
                    2 -> {
                        productName = compositeDecoder.decodeStringElement(descriptor, 2)
                        seen = seen or 0x4
                    }
                    3 -> {
                        version = compositeDecoder.decodeStringElement(descriptor, 3)
                        seen = seen or 0x8
                    }
                    4 -> {
                        vendorId = compositeDecoder.decodeIntElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        productId = compositeDecoder.decodeIntElement(descriptor, 5)
                        seen = seen or 0x20
                    }
                    6 -> {
                        mClass = compositeDecoder.decodeIntElement(descriptor, 6)
                        seen = seen or 0x40
                    }
                    7 -> {
                        subclass = compositeDecoder.decodeIntElement(descriptor, 7)
                        seen = seen or 0x80
                    }
                    8 -> {
                        protocol = compositeDecoder.decodeIntElement(descriptor, 8)
                        seen = seen or 0x100
                    }
                    9 -> {
                        // cameraType is passed as previousValue, so a format can merge a repeated
                        // element with the earlier result.
                        cameraType = compositeDecoder.decodeSerializableElement(descriptor, 9, serializer<CameraType>(), cameraType)
                        seen = seen or 0x200
                    }
                    10 -> {
                        cameraState = compositeDecoder.decodeIntElement(descriptor, 10)
                        seen = seen or 0x400
                    }
                    // cameraStateTimestamp is the last index, 11, so its bit 0x800 is the highest
                    // in the twelve-bit mask.
                    11 -> {
                        cameraStateTimestamp = compositeDecoder.decodeLongElement(descriptor, 11)
                        seen = seen or 0x800
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Called on both paths so the decoder finishes the object before it is constructed.
        compositeDecoder.endStructure(descriptor)
        // The mask comes first, then the values in descriptor order, and a trailing null fills the
        // last constructor parameter.
        return SardineCamera(
            seen,
            name,
            manufacturerName,
            productName,
            version,
            vendorId,
            productId,
            mClass,
            subclass,
            protocol,
            cameraType,
            cameraState,
            cameraStateTimestamp,
            null,
        )
    }

    override fun serialize(encoder: Encoder, value: SardineCamera) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // write$Self emits the fields into the open structure using this descriptor, so the
        // indexes it writes match those deserialize reads.
        SardineCamera.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
