// Stand-in for the app's own backend: the pictures and sounds it serves (generated, no files).
package com.galnera.stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * A small PNG for each picture name: avatars are square, other pictures 16:9; the colour follows the name, with a
 * lighter band across the middle so a picture is told from an empty view. Audio and video answer one second of
 * silent WAV.
 */
final class Media {

    private Media() {
    }

    static byte[] png(String name) {
        int q = name.indexOf('?');
        String key = q < 0 ? name : name.substring(0, q);
        boolean square = key.startsWith("avatar") || key.startsWith("icon");
        int width = square ? 96 : 320;
        int height = square ? 96 : 180;
        int hash = key.hashCode();
        int r = 60 + ((hash >> 16) & 0x7f);
        int g = 60 + ((hash >> 8) & 0x7f);
        int b = 60 + (hash & 0x7f);
        return encode(width, height, r, g, b);
    }

    static byte[] encode(int width, int height, int r, int g, int b) {
        byte[] raw = new byte[(width * 3 + 1) * height];
        int i = 0;
        for (int y = 0; y < height; y++) {
            raw[i++] = 0;
            boolean band = y > height * 2 / 5 && y < height * 3 / 5;
            for (int x = 0; x < width; x++) {
                raw[i++] = (byte) (band ? Math.min(255, r + 70) : r);
                raw[i++] = (byte) (band ? Math.min(255, g + 70) : g);
                raw[i++] = (byte) (band ? Math.min(255, b + 70) : b);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        ByteBuffer header = ByteBuffer.allocate(13);
        header.putInt(width).putInt(height).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(png, "IHDR", header.array());
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        ByteBuffer length = ByteBuffer.allocate(4).putInt(data.length);
        out.write(length.array(), 0, 4);
        out.write(typeBytes, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }

    /** One second of 8 kHz mono 8-bit silence. */
    static byte[] silentWav() {
        int samples = 8000;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples)
                .put("WAVE".getBytes(StandardCharsets.US_ASCII))
                .put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        for (int i = 0; i < samples; i++) {
            wav.put((byte) 128);
        }
        return wav.array();
    }
}
