package com.velvetec.core;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.DecodeState;
import com.velvetec.internal.ReflectionCache;

import java.lang.reflect.Method;

public final class VersionInfo {
    private static short[] encodedShorts = null;
    private static int offsetKey = -1790949214;
    private static int indexKey = -1109974160;
    private static int charKey = -1343464255;
    private static byte[] encodedBytes = new byte[]{-56, -7, 44, 40, -68, -8, -62, -7, -45, -7, -11, -106, -43, 47, -70, -61, -5, -14, -51, -12, -45, 50, -70, -8, -52, -7, -63, 41, 46, 85, -48, -25, -8, -63, -28, -11, 2, 85, 52, -72, -12, -57, 34, -3, -127, -63, -2, -50, 55, 84, -53, 8, 85, -27, -46, -16, -49, -26, -43, -39, 8, -51, -103, 125, 9, -61, 8, -46, 8, -60, 39, -60, -114, 75, -62, 10, 51, -52, -59, 50, -109, 75, 9, -51, 8, -64, -8, -17, 73, 9, -51, 61, -47, 54, 9, -64, 53, -60, -125, 100, -62, -47, 37, -31, -52, -40, -16, -55, -62, -53, -56, -54, 63, -114, -55, -54, 63, -128, -15, -16, -5, -52, -12, -53, 9, -113, -1, -61, -2, -58, -50, 63, -121, -4, -54, 50, -58, -13, -124, -60, -49, -9, -60, -3, -54, 56, 9, 56, 56, 57, 58, 13, 53, 10, -68, -7, -48, -6, 25, 1, 19, -4, -97, 95, 91, 66, -7, 71, -67, -66, -56, -128, 83, -91, 1, -11, 91, -14, -88, -14, 70, -25, -90, -68, 51, 88, -16, -53, 94, 89, -88, -117, 51, -11, 81, -14, 90, -94, -65, 38, 71, -12, 31, 38, 81, 93, 4, 54, -14, -49, 92, -90, -42, -42, -42, -42, -42, -42, -42};

    private static int stateIndex = 1;
    private static int stateCounter;
    private static int rotatingIndex = 1;
    private static int rotatingIndexNext = 0;
    private static VersionInfo cachedInstance;
    private String fallbackVersion;
    private String versionId;

    /**
     * Erasure turns the cast to T into a no-op, so any Throwable, checked ones included, leaves
     * without a throws clause. Callers write "throw rethrow(x)" so the compiler sees the method
     * end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable tr) throws T {
        throw (T) tr;
    }

    // Returns the cached instance when it has an id, otherwise reads the id from a content provider.
    public static VersionInfo load(Context context) {
        try {
            int i = 2 % 2;
            VersionInfo cached = cachedInstance;
            // The cache is only used when it holds a non-empty versionId. An instance that got
            // only a fallbackVersion is stored, but the next call still runs the query.
            if (cached != null && !TextUtils.isEmpty(cached.versionId)) {
                VersionInfo result = cachedInstance;
                int next = stateIndex + 105;
                stateCounter = next % 128;
                int parity = next % 2;
                return result;
            }
            Cursor cursor = null;
            // A null context never reaches the query. It passes a decoded string to a method
            // resolved by reflection, returns null and leaves cachedInstance unchanged.
            if (context == null) {
                int next = stateCounter + 121;
                stateIndex = next % 128;
                int parity = next % 2;
                short shift = (short) ((android.os.Process.myTid() >> 22) + 92);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int offset = -681012133 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1));
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                byte mask = (byte) ((zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) + 114);
                int length = -56 - (ViewConfiguration.getPressedStateDuration() >> 16);
                int seed = -1001133012 - Color.rgb(0, 0, 0);
                Object[] decoded = new Object[1];
                decodeString(shift, offset, mask, length, seed, decoded);
                String text = ((String) decoded[0]).intern();
                try {
                    Object[] args = new Object[1];
                    args[0] = text;
                    // Reflected methods are resolved once per integer key and kept in
                    // ReflectionCache.methods, so later calls skip the class lookup and getMethod.
                    Object method = ReflectionCache.methods.get(1425771925);
                    if (method == null) {
                        int classId = 14374 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        char classKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        // The target is a static method looked up by name and parameter types. It
                        // is invoked with a null receiver, so a change to its signature fails here
                        // at run time.
                        method = ((Class) ReflectionCache.resolveClass(classId, classKey, 33 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)))).getMethod("access$10200", String.class);
                        ReflectionCache.methods.put(1425771925, method);
                    }
                    ((Method) method).invoke(null, args);
                    return null;
                } catch (Throwable th) {
                    // Method.invoke wraps the target's own exception in InvocationTargetException.
                    // Rethrowing the cause passes on the original exception rather than the
                    // wrapper.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Both fields start null. Each path below sets at most one of them, so callers can
            // tell a provider id from a fallback by which getter is non-null.
            VersionInfo info = new VersionInfo();
            try {
                try {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Each sign term compares a clock or library value with zero. On a running
                    // device these give fixed results, so the decode arguments do not vary between
                    // calls.
                    short shift = (short) ((uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 3);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int offset = -681012076 + (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1));
                    byte mask = (byte) (ExpandableListView.getPackedPositionType(0L) + 26);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int length = (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)) - 71;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int seed = -984355779 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1));
                    Object[] decoded = new Object[1];
                    decodeString(shift, offset, mask, length, seed, decoded);
                    String text = ((String) decoded[0]).intern();
                    try {
                        Object[] args = new Object[2];
                        args[1] = text;
                        args[0] = false;
                        Object method = ReflectionCache.methods.get(1737089076);
                        if (method == null) {
                            int classId = 14373 - TextUtils.lastIndexOf("", '0');
                            char classKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                            float minVolume = AudioTrack.getMinVolume();
                            int classSize = (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)) + 34;
                            method = ((Class) ReflectionCache.resolveClass(classId, classKey, classSize)).getMethod("ResultCallback", boolean.class, String.class);
                            ReflectionCache.methods.put(1737089076, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The provider URI and the selection argument are both decoded at each call,
                    // not kept in fields.
                    float minVolume = AudioTrack.getMinVolume();
                    short uriShift = (short) ((minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)) + 98);
                    int uriOffset = -681012030 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    byte uriMask = (byte) (114 - (complexToFraction > 0.0F ? 1 : (complexToFraction == 0.0F ? 0 : -1)));
                    int uriLength = -74 - KeyEvent.getDeadChar(0, 0);
                    int uriSeed = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 984355764;
                    Object[] decodedUri = new Object[1];
                    decodeString(uriShift, uriOffset, uriMask, uriLength, uriSeed, decodedUri);
                    Uri uri = Uri.parse(((String) decodedUri[0]).intern());
                    short argShift = (short) (-98 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int argOffset = (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) - 681011988;
                    float maxVolume = AudioTrack.getMaxVolume();
                    byte argMask = (byte) (120 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)));
                    int argLength = -106 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    int argSeed = -984355766 - View.MeasureSpec.getMode(0);
                    String[] selectionArgs = new String[1];
                    Object[] decodedArg = new Object[1];
                    decodeString(argShift, argOffset, argMask, argLength, argSeed, decodedArg);
                    selectionArgs[0] = ((String) decodedArg[0]).intern();
                    // Projection, selection and sort order are all null, while one selection
                    // argument is still supplied. How it is matched is left to the provider.
                    cursor = context.getContentResolver().query(uri, null, null, selectionArgs, null);
                    // A null cursor means the provider could not be resolved or returned nothing.
                    // That case is treated like a missing id.
                    if (cursor == null) {
                        short fallbackShift = (short) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 78);
                        int fallbackOffset = -681011980 - Gravity.getAbsoluteGravity(0, 0);
                        byte fallbackMask = (byte) (31 - KeyEvent.normalizeMetaState(0));
                        int fallbackLength = -113 - ExpandableListView.getPackedPositionGroup(0L);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int fallbackSeed = -984355812 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1));
                        Object[] decodedFallback = new Object[1];
                        decodeString(fallbackShift, fallbackOffset, fallbackMask, fallbackLength, fallbackSeed, decodedFallback);
                        info.fallbackVersion = ((String) decodedFallback[0]).intern();
                    } else {
                        boolean hasVersionId = false;
                        if (cursor.moveToFirst()) {
                            int next = stateCounter + 105;
                            stateIndex = next % 128;
                            int parity = next % 2;
                            // Only the first row is read, and it needs at least two columns.
                            // Column 1 is parsed as a signed decimal long and re-encoded as
                            // unsigned hex. For example "255" gives "ff" and "-1" gives
                            // "ffffffffffffffff".
                            if (cursor.getColumnCount() >= 2) {
                                // A null or non-numeric value makes Long.parseLong throw
                                // NumberFormatException. The catch below then handles it and sets
                                // the fallback.
                                info.versionId = Long.toHexString(Long.parseLong(cursor.getString(1)));
                                hasVersionId = true;
                            }
                        }
                        // An empty cursor and a row with fewer than two columns end the same way:
                        // versionId stays null and fallbackVersion is set.
                        if (!hasVersionId) {
                            short fallbackShift = (short) (-28 - ExpandableListView.getPackedPositionGroup(0L));
                            int fallbackOffset = TextUtils.getOffsetAfter("", 0) - 681011978;
                            byte fallbackMask = (byte) (((android.os.Process.getThreadPriority(0) + 20) >> 6) - 18);
                            int fallbackLength = View.resolveSize(0, 0) - 113;
                            int fallbackSeed = ImageFormat.getBitsPerPixel(0) - 984355812;
                            Object[] decodedFallback = new Object[1];
                            decodeString(fallbackShift, fallbackOffset, fallbackMask, fallbackLength, fallbackSeed, decodedFallback);
                            info.fallbackVersion = ((String) decodedFallback[0]).intern();
                        }
                    }
                } catch (Exception e) {
                    double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    short shift = (short) (-28 - (quartSecDegrees > 0.0 ? 1 : (quartSecDegrees == 0.0 ? 0 : -1)));
                    int offset = (ViewConfiguration.getLongPressTimeout() >> 16) - 681011978;
                    byte mask = (byte) (30 - AndroidCharacter.getMirror('0'));
                    int length = ExpandableListView.getPackedPositionChild(0L) - 112;
                    int seed = TextUtils.getCapsMode("", 0, 0) - 984355813;
                    Object[] decoded = new Object[1];
                    decodeString(shift, offset, mask, length, seed, decoded);
                    info.fallbackVersion = ((String) decoded[0]).intern();
                    short messageShift = (short) ((ViewConfiguration.getTouchSlop() >> 8) - 87);
                    int messageOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 681011976;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    byte messageMask = (byte) (53 - (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)));
                    int messageLength = Color.alpha(0) - 61;
                    int messageSeed = TextUtils.indexOf("", "") - 984355796;
                    Object[] decodedMessage = new Object[1];
                    decodeString(messageShift, messageOffset, messageMask, messageLength, messageSeed, decodedMessage);
                    String message = ((String) decodedMessage[0]).intern();
                    // The exception's message is wrapped in an Object array and used as the format
                    // argument for the decoded message text.
                    Object[] formatArgs = {e.getMessage()};
                    // Reports the failure through a reflectively resolved method
                    try {
                        Object[] args = new Object[3];
                        args[2] = formatArgs;
                        args[1] = message;
                        args[0] = e;
                        Object method = ReflectionCache.methods.get(163182530);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(14374 - Color.alpha(0), (char) (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.getCapsMode("", 0, 0) + 34)).getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                            ReflectionCache.methods.put(163182530, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    if (cursor != null && !cursor.isClosed()) {
                        int next = stateIndex + 103;
                        stateCounter = next % 128;
                        if (next % 2 != 0) {
                            cursor.close();
                            int unused = 64 / 0;
                        }
                    }
                }
            } catch (Throwable e) {
                // A Throwable that escapes the inner handling closes the cursor first and is then
                // rethrown. cachedInstance is not updated on this path.
                if (cursor != null && !cursor.isClosed()) {
                    int next = stateCounter + 31;
                    stateIndex = next % 128;
                    int parity = next % 2;
                    cursor.close();
                }
                throw e;
            }
            // On the normal path the cursor is closed here, after the whole block. This covers the
            // branch where the id was read, which does not close it itself.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            // The result is cached even when only fallbackVersion is set. The check at the top of
            // load still forces a new query for such an instance.
            cachedInstance = info;
            return info;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final String getVersionId() {
        int i = 2 % 2;
        int next = stateCounter + 69;
        stateIndex = next % 128;
        int parity = next % 2;
        // This is the hex form of the provider value, or null when the fallback was used instead.
        String str = this.versionId;
        int following = stateCounter + 91;
        stateIndex = following % 128;
        if (following % 2 != 0) {
            return str;
        }
        Object obj = null;
        obj.hashCode();
        return str;
    }

    public final String getFallbackVersion() {
        int i = 2 % 2;
        int next = stateCounter + 121;
        stateIndex = next % 128;
        int parity = next % 2;
        // This is null whenever a versionId was read from the provider.
        String str = this.fallbackVersion;
        int following = stateCounter + 21;
        stateIndex = following % 128;
        int followingParity = following % 2;
        return str;
    }

    // Decodes a string from the encoded tables and stores it in out[0].
    private static void decodeString(short shift, int offset, byte mask, int lengthBase, int firstChar, Object[] out) {
        int i = 2 % 2;
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        // XOR with a long first sign-extends the int key, and the int cast then keeps the low 32
        // bits. The result equals XOR with the constant's low 32 bits.
        int length = lengthBase + (int) (offsetKey ^ 0x750a883d954048d6L);
        int lengthFromTable;
        // A computed length of exactly -1 means the real length is stored in the table at the
        // given offset. Any other value is used as the length directly.
        if (length == -1) {
            lengthFromTable = 1;
        } else {
            int next = rotatingIndex + 97;
            rotatingIndexNext = next % 128;
            int parity = next % 2;
            lengthFromTable = 0;
        }
        if (lengthFromTable != 0) {
            byte[] table = encodedBytes;
            if (table != null) {
                int tableLength = table.length;
                byte[] copy = new byte[tableLength];
                for (int j = 0; j < tableLength; j++) {
                    copy[j] = (byte) (int) (table[j] ^ 0x750a883d954048d6L);
                }
                table = copy;
            }
            if (table != null) {
                int next = rotatingIndexNext + 53;
                rotatingIndex = next % 128;
                int parity = next % 2;
                // The stored length is one signed byte, so the table form can give at most 127
                // characters before the key is added.
                length = (byte) ((byte) (int) (encodedBytes[(int) (indexKey ^ 0x750a883d954048d6L) + offset] ^ 0x750a883d954048d6L) + (int) (offsetKey ^ 0x750a883d954048d6L));
            } else {
                length = (short) ((short) (int) (encodedShorts[(int) (indexKey ^ 0x750a883d954048d6L) + offset] ^ 0x750a883d954048d6L) + (int) (offsetKey ^ 0x750a883d954048d6L));
            }
        }
        // A length of zero or less skips decoding, and out[0] becomes an empty string.
        if (length > 0) {
            // This is the start index for reading. The loop below reads the table backwards from
            // here with index--, taking one entry for each character after the first.
            state.index = offset + length - 2 + (int) (indexKey ^ 0x750a883d954048d6L) + lengthFromTable;
            // The first character comes from firstChar alone and uses no table entry. That is why
            // the loop starts count at 1.
            state.current = (char) (firstChar + (int) (charKey ^ 0x750a883d954048d6L));
            builder.append(state.current);
            state.previous = state.current;
            byte[] table = encodedBytes;
            if (table != null) {
                int tableLength = table.length;
                byte[] copy = new byte[tableLength];
                int j = 0;
                while (j < tableLength) {
                    int next = rotatingIndex + 81;
                    rotatingIndexNext = next % 128;
                    if (next % 2 != 0) {
                        copy[j] = (byte) (int) (table[j] / 8433703050283075798L);
                        j >>= 1;
                        continue;
                    }
                    copy[j] = (byte) (int) (table[j] ^ 0x750a883d954048d6L);
                    j++;
                }
                table = copy;
            }
            int fromBytes = table != null ? 1 : 0;
            state.count = 1;
            int next = rotatingIndex + 123;
            rotatingIndexNext = next % 128;
            int parity = next % 2;
            while (state.count < length) {
                if (fromBytes != 0) {
                    byte value = (byte) (int) (encodedBytes[state.index--] ^ 0x750a883d954048d6L);
                    // Each character is stored as a delta from the one before it. The table value
                    // plus shift, cut to a byte, is XORed with mask and added to the previous
                    // char. Overflow wraps modulo 65536 through the char cast.
                    state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                } else {
                    short value = (short) (int) (encodedShorts[state.index--] ^ 0x750a883d954048d6L);
                    state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        // out[0] is always assigned, so callers can read decoded[0] without a null check.
        out[0] = builder.toString();
    }
}
