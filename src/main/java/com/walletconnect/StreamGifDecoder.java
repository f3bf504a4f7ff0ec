/*
 * Adapts a byte-buffer GIF decoder to stream sources. b decides whether a stream is handled, by
 * sniffing its image type with parsers and byteArrayPool. a reads the whole stream into memory,
 * wraps the bytes in a ByteBuffer and passes them to gifDecoder with the requested width, height
 * and options. parsers and byteArrayPool are used only by b.
 */
package com.walletconnect;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/** Decodes GIF data read from an {@link InputStream}. */
public final class StreamGifDecoder implements rp2 {
    public final rp2 gifDecoder;
    public final ContactFilter byteArrayPool;
    public final List parsers;

    public StreamGifDecoder(
            List parsers,
            ey gifDecoder,
            ContactFilter byteArrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public final boolean b(Object o, ia2 options) throws IOException {
        InputStream source = (InputStream) o;
        // If the value read from options for ANIMATE is true, the stream is declined. Otherwise it
        // is accepted only when getImageType reports GIF.
        if ((Boolean) options.c(AnimationOption.ANIMATE)) {
            return false;
        }
        return HexUtils.getImageType(byteArrayPool, source, parsers) == ImageHeaderParser$ImageType.GIF;
    }

    @Override
    public final DecodeResult a(Object o, int width, int height,
            ia2 options) throws IOException {
        InputStream source = (InputStream) o;
        byte[] data = inputStreamToBytes(source);
        // A failed read returns null rather than throwing, so the caller gets no result for that
        // source.
        if (data == null) {
            return null;
        }
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return gifDecoder.a(byteBuffer, width, height, options);
    }

    /**
     * Reads the full {@link InputStream} into a byte array and returns it.
     */
    private static byte[] inputStreamToBytes(InputStream is) {
        // Reads in 16384-byte chunks, which is also the starting output capacity; the output grows
        // as needed, so 40000 bytes might arrive as 16384, 16384 and 7232.
        int bufferSize = 16384;

        ByteArrayOutputStream buffer = new ByteArrayOutputStream(bufferSize);

        try {
            byte[] data = new byte[bufferSize];
            int nRead;
            while ((nRead = is.read(data)) != -1) {
                buffer.write(data, 0, nRead);
            }

            buffer.flush();
        } catch (IOException e) {
            // The warning is logged only when that tag is loggable at WARN, and any bytes already
            // read are discarded by returning null.
            if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            return null;
        }

        return buffer.toByteArray();
    }
}
