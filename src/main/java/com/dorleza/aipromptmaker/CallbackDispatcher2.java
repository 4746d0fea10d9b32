/*
 * Bundles many small single-method callbacks into one class: target holds the object each callback
 * acts on, and code picks a branch or serves as an int argument. Each interface method casts
 * target to the type it needs, so an instance only works through the method matching how it was
 * built, for example then() with a CountDownLatch target. The largest branch, apply_2 with code 1,
 * performs one gzip-compressed JSON POST and turns the HTTP outcome into a result object. Other
 * branches walk a Cursor or forward to target.
 */
package com.dorleza.aipromptmaker;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.n0;
import com.google.android.exoplayer2.p0;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.local.k0;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class CallbackDispatcher2 implements OnFailureListener,
        com.google.android.datatransport.runtime.scheduling.persistence.q.a,
        com.google.android.exoplayer2.y.e, com.google.android.exoplayer2.util.e,
        com.google.android.exoplayer2.mediacodec.p.f, com.google.android.exoplayer2.decoder.h.a,
        com.google.android.exoplayer2.video.i.a.a_2, androidx.core.view.accessibility.d,
        com.google.firebase.crashlytics.internal.analytics.a, Continuation, com.google.firebase.firestore.util.j,
        OnCompleteListener, com.google.android.exoplayer2.util.n.a, com.google.firebase.firestore.util.l {

    // Selects the callback variant and, for some callbacks, doubles as their int argument.
    public final int code;
    /**
     * Typed only as Object; every method casts it, so the wrong type for the method invoked fails
     * at that cast.
     */
    public final Object target;

    public CallbackDispatcher2(Object target, int code) {
        this.code = code;
        this.target = target;
    }

    /**
     * Turns the display's refresh rate into nanoseconds per frame: at 60 Hz, 1.0E9 / 60 truncates
     * to 16666666, stored in helper.j, and 80% of it, 16666666 * 80 / 100 = 13333332, in helper.k.
     * Multiplying before dividing keeps the integer percentage from losing precision.
     */
    public final void a(Display display) {
        com.google.android.exoplayer2.video.i helper = (com.google.android.exoplayer2.video.i) this.target;
        Objects.requireNonNull(helper);
        if (display != null) {
            double refreshRate = display.getRefreshRate();
            long j = (long) (1.0E9d / refreshRate);
            helper.j = j;
            helper.k = (j * 80) / 100;
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            helper.j = -9223372036854775807L;
            helper.k = -9223372036854775807L;
        }
    }

    @Override
    public final void c(com.google.android.exoplayer2.decoder.h buffer) {
        com.google.android.exoplayer2.text.cea.c decoder = (com.google.android.exoplayer2.text.cea.c) this.target;
        com.google.android.exoplayer2.text.cea.c.c_2 outputBuffer = (com.google.android.exoplayer2.text.cea.c.c_2) buffer;
        Objects.requireNonNull(decoder);
        // Both fields are reset before decoder.b_4 takes the buffer, so no values from its earlier
        // use stay in it.
        outputBuffer.c = 0;
        outputBuffer.e = null;
        decoder.b_4.add(outputBuffer);
    }

    @Override
    public final void h(Bundle bundle) {
        ((com.google.firebase.crashlytics.a) this.target).a.h(bundle);
    }

    @Override
    public final Object apply_2(Object obj) {
        // Any Throwable from the branches below, checked or not, is rethrown unchanged by
        // sneakyThrow rather than wrapped.
        try {
            switch (this.code) {
                case 1:
                    com.google.android.datatransport.cct.b backend = (com.google.android.datatransport.cct.b) this.target;
                    com.google.android.datatransport.cct.b.a request = (com.google.android.datatransport.cct.b.a) obj;
                    Objects.requireNonNull(backend);
                    com.google.android.datatransport.runtime.logging.a.e("Making request to: %s", request.a);
                    // openConnection does not contact the server; connection failures surface at
                    // getOutputStream below.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                    httpURLConnection.setConnectTimeout(30000);
                    // Connecting is capped at 30000 ms; the read timeout comes from backend.g_3.
                    httpURLConnection.setReadTimeout(backend.g_3);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed, so 301, 302 and 307 reach the check further down
                    // and come back with their Location URL.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.6"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Closing the gzip stream writes its trailer, so the whole body is written
                    // inside this block before the response is read. Only this write is guarded:
                    // failures here give a synthetic status of 500 or 400 with no URL and a wait
                    // of 0.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
                        backend.a_4.a(request.b, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        com.google.android.datatransport.runtime.logging.a.c("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new com.google.android.datatransport.cct.b.b_2(500, null, 0L);
                    } catch (com.google.firebase.encoders.b | IOException e2) {
                        com.google.android.datatransport.runtime.logging.a.c("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
                        return new com.google.android.datatransport.cct.b.b_2(400, null, 0L);
                    }
                    // An IOException from here on is not mapped to a status code and leaves
                    // through the outer catch.
                    int responseCode = httpURLConnection.getResponseCode();
                    com.google.android.datatransport.runtime.logging.a.e("Status Code: %d", responseCode);
                    com.google.android.datatransport.runtime.logging.a.a("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    com.google.android.datatransport.runtime.logging.a.a("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        return new com.google.android.datatransport.cct.b.b_2(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                    }
                    // Any other non-200 code, such as 404, is passed through with no URL and a
                    // wait of 0.
                    if (responseCode != 200) {
                        return new com.google.android.datatransport.cct.b.b_2(responseCode, null, 0L);
                    }
                    // The body is gunzipped only when the response's Content-Encoding is gzip,
                    // otherwise it is read as is; field a of the parsed response becomes the
                    // result's third value.
                    try (InputStream inputStream = httpURLConnection.getInputStream();
                         InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                        long nextRequestWait = ((com.google.android.datatransport.cct.internal.h) com.google.android.datatransport.cct.internal.n.a(new BufferedReader(new InputStreamReader(responseStream)))).a;
                        return new com.google.android.datatransport.cct.b.b_2(responseCode, null, nextRequestWait);
                    }
                case 2:
                    com.google.android.datatransport.runtime.scheduling.persistence.q eventStore = (com.google.android.datatransport.runtime.scheduling.persistence.q) this.target;
                    Cursor cursor = (Cursor) obj;
                    Objects.requireNonNull(eventStore);
                    // Each row supplies an int from column 0 and a string from column 1, and every
                    // row goes to eventStore.m with MESSAGE_TOO_OLD; an empty cursor makes no
                    // calls, and the cursor is not closed here.
                    while (cursor.moveToNext()) {
                        eventStore.m(cursor.getInt(0), com.google.android.datatransport.runtime.firebase.transport.c.a.MESSAGE_TOO_OLD, cursor.getString(1));
                    }
                    return null;
                // Any code other than 1 or 2 lands here and reads one row: a blob from column 0
                // and an int from column 1.
                default:
                    k0 mutationQueue = (k0) this.target;
                    Cursor rowCursor = (Cursor) obj;
                    Objects.requireNonNull(mutationQueue);
                    return mutationQueue.g(rowCursor.getBlob(0), rowCursor.getInt(1));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object get() {
        com.google.firebase.firestore.local.m localStore = (com.google.firebase.firestore.local.m) this.target;
        // code doubles as the batch id, used for the lookup and again for localStore.d.d.
        int batchId = this.code;
        com.google.firebase.firestore.model.mutation.g batch = localStore.c.f(batchId);
        okio.u.z(batch != null, "Attempt to reject nonexistent batch!");
        localStore.c.g(batch);
        localStore.c.a();
        localStore.d.d(batchId);
        localStore.f.j(batch.b());
        return localStore.f.d(batch.b());
    }

    @Override
    public final void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.g.a) obj).e((Exception) this.target);
    }

    @Override
    public final int b(Object obj) {
        Format format = (Format) this.target;
        com.google.android.exoplayer2.mediacodec.l codecInfo = (com.google.android.exoplayer2.mediacodec.l) obj;
        // Gives three outcomes: 1 when codecInfo.e returns true for the format, 0 when it returns
        // false, and -1 when it throws p.b.
        try {
            return codecInfo.e(format) ? 1 : 0;
        } catch (com.google.android.exoplayer2.mediacodec.p.b ignored) {
            return -1;
        }
    }

    @Override
    public final void invoke(Object obj) {
        // player.l and code become the listener's two arguments.
        n0 player = (n0) this.target;
        ((p0.b) obj).onPlayWhenReadyChanged(player.l, this.code);
    }

    @Override
    public final void onComplete(Task task) {
        ((com.google.firebase.messaging.k0.a) this.target).a();
    }

    @Override
    public final void onFailure(Exception exc) {
        // Only logs the failure under the tag fireStore; no activity state changes.
        GeneratorActivity generatorActivity = (GeneratorActivity) this.target;
        Objects.requireNonNull(generatorActivity);
        Log.w("fireStore", "Error writing document", exc);
    }

    @Override
    public final Object then(Task task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
