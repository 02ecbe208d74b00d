package com.caltenor.ai.mdisdk.data

import kotlinx.serialization.Serializable

/**
 * Represents a Sardine audio device.
 *
 * 音频设备表示
 * @property name 设备名称
 * @property productName 说明性名称
 * @property deviceId 设备的内部 ID
 * @property type 设备类型
 * @property deviceType 设备粗粒度分类（蓝牙、USB、内置等）
 * @property typeName 设备的人类可读类型名称
 * @property direction 设备方向（input、output 或 both）
 * @property isSource 设备是否为音频源
 * @property isSink 设备是否为音频接收端
 * @property sampleRates 支持的采样率
 * @property channelCounts 支持的通道计数
 * @property channelMasks 通道掩码
 * @property encodings 支持的音频编码
 * @property address 设备地址
 * @property deviceState 设备的当前状态
 * @property stateTimestamp 状态更改的时间戳（Unix 毫秒）
 */
@Serializable
data class SardineAudioDevice(
    val name: String = "",
    val productName: String = "",
    val deviceId: Int = 0,
    val type: Int = 0,
    val deviceType: AudioDeviceType = AudioDeviceType.UNKNOWN,
    val typeName: String = "",
    val direction: AudioDeviceDirection = AudioDeviceDirection.OUTPUT,
    val isSource: Boolean = false,
    val isSink: Boolean = false,
    val sampleRates: String = "",
    val channelCounts: String = "",
    val channelMasks: String = "",
    val encodings: String = "",
    val address: String = "",
    val deviceState: AudioDeviceState = AudioDeviceState.CONNECTED,
    val stateTimestamp: Long = System.currentTimeMillis(),
) {

    /**
     * 检查设备是否可用于输出
     */
    val isOutput: Boolean
        get() = direction == AudioDeviceDirection.OUTPUT || direction == AudioDeviceDirection.BOTH

    /**
     * 检查设备是否可用于输入
     */
    val isInput: Boolean
        get() = direction == AudioDeviceDirection.INPUT || direction == AudioDeviceDirection.BOTH

    /**
     * 检查设备是否处于活动状态
     */
    val isActive: Boolean
        get() = deviceState == AudioDeviceState.ACTIVE

    /**
     * 检查设备是否已连接（已连接或已激活）
     */
    val isConnected: Boolean
        get() = deviceState == AudioDeviceState.CONNECTED || deviceState == AudioDeviceState.ACTIVE

    /**
     * 检查设备是否存在错误
     */
    fun hasError(): Boolean = deviceState == AudioDeviceState.ERROR

    /**
     * 检查设备是否为蓝牙设备
     */
    val isBluetooth: Boolean
        get() = deviceType == AudioDeviceType.BLUETOOTH

    /**
     * 检查设备是否为有线设备
     */
    val isWired: Boolean
        get() = deviceType == AudioDeviceType.WIRED

    /**
     * 检查设备是否为内置设备
     */
    val isBuiltIn: Boolean
        get() = deviceType == AudioDeviceType.BUILTIN

    /**
     * 检查设备是否为 USB 设备
     */
    val isUsb: Boolean
        get() = deviceType == AudioDeviceType.USB

    /**
     * 转换为逗号分隔字符串
     *
     * 格式： name,productName,deviceId,type,deviceType,typeName,direction,
     * isSource,isSink,sampleRates,channelCounts,channelMasks,encodings,address,
     * deviceState,stateTimestamp
     */
    override fun toString(): String {
        // The output always has sixteen comma-joined fields in the order listed above, so a reader
        // can split it only while no string field (name, productName, typeName, the four
        // capability strings, address) contains a comma. The enums are written in different ways.
        // deviceType uses toValue(), deviceState uses its value, and direction uses its lowercased
        // name, so BOTH becomes "both". isSource and isSink appear as "true" or "false".
        // stateTimestamp is the value fixed when the object was built, by default the construction
        // time, not the time of this call.
        return "$name," +
            "$productName," +
            "$deviceId," +
            "$type," +
            "${deviceType.toValue()}," +
            "$typeName," +
            "${direction.name.lowercase()}," +
            "$isSource," +
            "$isSink," +
            "$sampleRates," +
            "$channelCounts," +
            "$channelMasks," +
            "$encodings," +
            "$address," +
            "${deviceState.value}," +
            "$stateTimestamp"
    }

    /**
     * 布尔值转换为整数的辅助扩展函数
     */
    private fun Boolean.toInt(): Int = if (this) 1 else 0

}
