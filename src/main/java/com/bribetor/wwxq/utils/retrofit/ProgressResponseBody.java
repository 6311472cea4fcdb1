/*
 * Wraps a response body to report download progress. source() wraps the inner body's source once
 * in a counting ForwardingSource and caches it, so every read goes through one counter. Each read
 * adds its bytes and calls the listener with the total so far, the content length, and whether the
 * end was reached.
 */
package com.bribetor.wwxq.utils.retrofit;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * A response body that tells its listener how many bytes have been read.
 */
public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody body;
    private final ProgressResponseListener listener;
    /**
     * Built on the first source() call and reused afterwards. A second wrapper would restart the
     * count.
     */
    private BufferedSource source;

    public ProgressResponseBody(ResponseBody body, ProgressResponseListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(body.source()) {
                long read;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long n = super.read(sink, byteCount);
                    // -1 marks the end and adds nothing. For example, reads of 8192 and 1808 and
                    // then -1 report totals of 8192, 10000, and 10000 with done true.
                    read += n != -1 ? n : 0;
                    // contentLength is -1 when the server gives no length. In that case done still
                    // comes only from the end marker.
                    listener.onResponseProgress(read, contentLength(), n == -1);
                    return n;
                }
            });
        }
        return source;
    }
}
