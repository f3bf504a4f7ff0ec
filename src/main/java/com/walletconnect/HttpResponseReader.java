/*
 * Service component whose onInitialize reports false. Its static helper reads an
 * HttpURLConnection's response body fully into a byte array.
 */
package com.walletconnect;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpResponseReader extends ServiceComponent {
    public HttpResponseReader(ServiceHost host) {
        super(host);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    /**
     * Reads in chunks of up to 1024 bytes until read returns 0 or -1, then returns everything
     * collected. For example, a 2500-byte body is appended in pieces until the end. An IOException
     * from getInputStream or read propagates, and the finally block closes any stream that was
     * opened.
     */
    public static byte[] readResponseBytes(HttpURLConnection httpURLConnection) throws IOException {
        InputStream inputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            inputStream = httpURLConnection.getInputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                // A read of 0 ends the loop just as end of stream does.
                if (read <= 0) {
                    return byteArrayOutputStream.toByteArray();
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }
}
