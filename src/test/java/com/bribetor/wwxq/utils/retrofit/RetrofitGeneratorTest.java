/*
 * Checks that a service built by RetrofitGenerator.generatorUpload, which takes a progress
 * callback, still carries out a plain GET that has no request body.
 */
package com.bribetor.wwxq.utils.retrofit;

import com.bribetor.wwxq.AppTestBase;
import com.bribetor.wwxq.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;
import retrofit2.http.GET;

import static org.junit.Assert.assertTrue;

public class RetrofitGeneratorTest extends AppTestBase {

    interface Areas {
        @GET("area/arealist")
        Call<String> areas();
    }

    @Test
    public void anUploadServiceStillSendsARequestThatHasNoBody() throws Exception {
        String url = RuntimeEnvironment.getApplication().getString(R.string.server_url);
        // execute() runs the call synchronously; the progress lambda takes (written, total, done)
        // and does nothing.
        String reply = RetrofitGenerator.generatorUpload(Areas.class, url, (written, total, done) -> { }).areas().execute().body();
        // The body must open with the back end's {"ret" reply envelope; the reply itself serves as
        // the failure message.
        assertTrue(reply, reply.startsWith("{\"ret\""));
    }
}
