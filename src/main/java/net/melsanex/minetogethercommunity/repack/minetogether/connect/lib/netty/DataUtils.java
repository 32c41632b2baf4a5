/*
 * Static helpers that pair a writer with a reader for each field type: varints, length-prefixed
 * byte arrays, UTF-8 strings and nullable strings. Byte arrays and strings build on the varint
 * length. Each reader must therefore consume exactly what its writer produced, in the same order,
 * or every later field in the packet is misread.
 */
package net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.Nullable;

/**
 * The field encodings that packets write to and read from a ByteBuf.
 */
public final class DataUtils {
    private DataUtils() {}

    /**
     * Seven bits a byte, lowest first, the high bit set on every byte but the last; at most 5
     * bytes, so a negative int takes all 5.
     */
    public static void writeVarInt(ByteBuf buf, int value) {
        // Loops while bits above the low seven remain. Example 300: it writes 0x2C|0x80 = 0xAC,
        // shifts to 2, then writes 0x02, giving ac02. The unsigned shift brings a negative value
        // down to zero, so -1 ends as ff ff ff ff 0f.
        while ((value & ~0x7F) != 0) {
            buf.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buf.writeByte(value);
    }

    /**
     * @throws IllegalStateException when a fifth byte still says that more follow
     */
    public static int readVarInt(ByteBuf buf) {
        int value = 0;
        // Shifts 0, 7, 14, 21 and 28 cover five bytes; at shift 28 the top three payload bits fall
        // outside the int.
        for (int shift = 0; shift < 35; shift += 7) {
            byte b = buf.readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IllegalStateException("VarInt longer than 5 bytes");
    }

    /**
     * A varint length, then that many bytes.
     */
    public static void writeBytes(ByteBuf buf, byte[] bytes) {
        writeVarInt(buf, bytes.length);
        buf.writeBytes(bytes);
    }

    public static byte[] readBytes(ByteBuf buf) {
        byte[] bytes = new byte[readVarInt(buf)];
        buf.readBytes(bytes);
        return bytes;
    }

    /**
     * The string's UTF-8 bytes, laid out as writeBytes does.
     */
    public static void writeString(ByteBuf buf, String s) {
        writeBytes(buf, s.getBytes(StandardCharsets.UTF_8));
    }

    public static String readString(ByteBuf buf) {
        return new String(readBytes(buf), StandardCharsets.UTF_8);
    }

    /**
     * One boolean byte that says whether a string follows, then the string.
     */
    public static void writeNullableString(ByteBuf buf, @Nullable String s) {
        // null writes the single byte 00, while "" writes 01 00, so the reader can tell them
        // apart.
        buf.writeBoolean(s != null);
        if (s != null) {
            writeString(buf, s);
        }
    }

    @Nullable
    public static String readNullableString(ByteBuf buf) {
        return buf.readBoolean() ? readString(buf) : null;
    }
}
