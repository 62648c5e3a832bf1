// Stand-in for VasDolly helper (com.tencent.vasdolly:helper, not served): written from this app's callers.
package com.tencent.vasdolly.helper;

import android.content.Context;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Reads the channel a VasDolly packer wrote into the installed APK: first from the v2 APK Signing
 * Block (its own id/value pair), else from the ZIP comment (channel, its length, magic). Null when
 * the APK carries no channel.
 */
public final class ChannelReaderUtil {
    private static final int CHANNEL_BLOCK_ID = 0x881155ff;
    private static final byte[] V1_MAGIC = "ltlovezh".getBytes(StandardCharsets.UTF_8);
    private static final byte[] SIG_BLOCK_MAGIC = "APK Sig Block 42".getBytes(StandardCharsets.UTF_8);
    private static String channel;
    private static boolean read;

    private ChannelReaderUtil() {
    }

    public static synchronized String getChannel(Context context) {
        // A null result is cached too, so the APK is never read again. VasDolly's reader tries
        // again while its cached channel is still null.
        if (!read) {
            read = true;
            String path = context.getApplicationInfo().sourceDir;
            if (path == null) return null;
            try (RandomAccessFile apk = new RandomAccessFile(path, "r")) {
                channel = readChannel(apk);
            } catch (IOException e) {
                channel = null;
            }
        }
        return channel;
    }

    private static String readChannel(RandomAccessFile apk) throws IOException {
        long eocd = findEndOfCentralDirectory(apk);
        if (eocd < 0) return null;
        ByteBuffer record = read(apk, eocd, 22);
        long centralDirOffset = record.getInt(16) & 0xffffffffL;
        int commentLength = record.getShort(20) & 0xffff;
        String fromBlock = readFromSigningBlock(apk, centralDirOffset);
        if (fromBlock != null) return fromBlock;
        return readFromComment(read(apk, eocd + 22, commentLength));
    }

    private static long findEndOfCentralDirectory(RandomAccessFile apk) throws IOException {
        long length = apk.length();
        if (length < 22) return -1;
        int maxComment = (int) Math.min(0xffff, length - 22);
        ByteBuffer tail = read(apk, length - 22 - maxComment, 22 + maxComment);
        for (int i = maxComment; i >= 0; i--) {
            if (tail.getInt(i) == 0x06054b50 && (tail.getShort(i + 20) & 0xffff) == maxComment - i) {
                return length - 22 - maxComment + i;
            }
        }
        return -1;
    }

    private static String readFromSigningBlock(RandomAccessFile apk, long centralDirOffset) throws IOException {
        if (centralDirOffset < 32) return null;
        ByteBuffer footer = read(apk, centralDirOffset - 24, 24);
        for (int i = 0; i < 16; i++) if (footer.get(8 + i) != SIG_BLOCK_MAGIC[i]) return null;
        long blockSize = footer.getLong(0);
        if (blockSize < 24 || blockSize > centralDirOffset - 8) return null;
        ByteBuffer pairs = read(apk, centralDirOffset - blockSize, (int) (blockSize - 24));
        while (pairs.remaining() >= 12) {
            long pairLength = pairs.getLong();
            if (pairLength < 4 || pairLength > pairs.remaining()) return null;
            int id = pairs.getInt();
            if (id == CHANNEL_BLOCK_ID) {
                byte[] value = new byte[(int) pairLength - 4];
                pairs.get(value);
                return new String(value, StandardCharsets.UTF_8);
            }
            pairs.position(pairs.position() + (int) pairLength - 4);
        }
        return null;
    }

    private static String readFromComment(ByteBuffer comment) {
        int length = comment.capacity();
        if (length < V1_MAGIC.length + 2) return null;
        for (int i = 0; i < V1_MAGIC.length; i++) {
            if (comment.get(length - V1_MAGIC.length + i) != V1_MAGIC[i]) return null;
        }
        int channelLength = comment.getShort(length - V1_MAGIC.length - 2) & 0xffff;
        int start = length - V1_MAGIC.length - 2 - channelLength;
        if (start < 0) return null;
        byte[] value = new byte[channelLength];
        comment.position(start);
        comment.get(value);
        return new String(value, StandardCharsets.UTF_8);
    }

    private static ByteBuffer read(RandomAccessFile apk, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        apk.seek(offset);
        apk.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
