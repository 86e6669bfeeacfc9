/*
 * Compresses a byte array with a zlib Deflater in 8192-byte chunks and records the compressed
 * length of the last call in the static outputSize field.
 */
package sdk.common;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;

public class CompressUtil
{
    public static int outputSize = 0;

    public static byte[] compress(byte[] data) throws IOException {
        byte[] result = null;
        // Null or empty input returns null and leaves outputSize unchanged.
        if (data != null && data.length > 0) {
            Deflater deflater = new Deflater();
            deflater.setInput(data);
            deflater.finish();
            byte[] buffer = new byte[8192];
            int size = 0;
            ByteArrayOutputStream stream = null;
            try {
                stream = new ByteArrayOutputStream();
                // finish() was called before the loop, so deflate keeps emitting until all the
                // input and the stream trailer are written. count may be 0 on some turns.
                while (!deflater.finished()) {
                    int count = deflater.deflate(buffer);
                    size += count;
                    stream.write(buffer, 0, count);
                }
                deflater.end();
                // outputSize is one static value shared by all callers, so read it right after the
                // call it belongs to.
                outputSize = size;
            } finally {
                if (stream != null) {
                    stream.close();
                }
            }
            // Closing a ByteArrayOutputStream has no effect, so its bytes can still be read here.
            result = stream.toByteArray();
        }
        return result;
    }
}
