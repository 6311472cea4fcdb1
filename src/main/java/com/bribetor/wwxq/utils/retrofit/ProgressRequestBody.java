/*
 * Wraps another request body to report upload progress. writeTo places a counting sink between the
 * wrapped body and OkHttp's sink. Each chunk that reaches the real sink adds to a running total,
 * which is passed to the listener along with the full length. The content type and length come
 * straight from the wrapped body.
 */
package com.bribetor.wwxq.utils.retrofit;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * A request body that tells its listener how many bytes have been written.
 */
public class ProgressRequestBody extends RequestBody {
    private final RequestBody body;
    private final ProgressRequestListener listener;

    public ProgressRequestBody(RequestBody body, ProgressRequestListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once per write. done turns true when the count equals it: for an 8192-byte body
        // sent as two 4096-byte chunks, the listener gets false and then true. A length of -1
        // never matches.
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            // A fresh counter is made on each writeTo call, so writing the body again counts from
            // zero.
            long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                listener.onRequestProgress(written, total, written == total);
            }
        });
        body.writeTo(counting);
        // Flushing pushes whatever the Okio buffer still holds into the counting sink. Without it,
        // the last bytes and their progress call would not go through.
        counting.flush();
    }
}
