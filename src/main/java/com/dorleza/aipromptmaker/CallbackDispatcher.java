/*
 * One stateless class stands in for many library callback interfaces, and each public constant is
 * an instance with a fixed kind code. Methods that switch on kind (c, a, transform, accept) pick
 * their behaviour from it, and all other methods act the same for every constant. Because an
 * instance holds only kind, the shared constants can be handed to any number of callers. Callers
 * must pass each method the argument type its kind expects, since the methods cast without
 * checking.
 */
package com.dorleza.aipromptmaker;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.JsonReader;

import com.google.android.exoplayer2.p0;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.nio.charset.Charset;

// Shared implementation of many callback interfaces; kind selects the behaviour where it differs.
public final class CallbackDispatcher implements OnFailureListener, com.google.android.datatransport.h,
        com.google.android.datatransport.runtime.scheduling.persistence.q.a, com.google.android.exoplayer2.util.n.a,
        com.google.android.exoplayer2.util.e, com.google.android.exoplayer2.extractor.l,
        com.google.android.exoplayer2.metadata.id3.a.a, com.google.android.exoplayer2.mediacodec.p.f,
        com.google.common.base.i, com.google.firebase.platforminfo.f.a,
        com.google.firebase.crashlytics.internal.model.serialization.a.a, com.google.android.datatransport.e,
        com.google.firebase.firestore.util.j, Continuation {
    
    public static final CallbackDispatcher FILTER_NON_SPAN = new CallbackDispatcher(0);
    
    public static final CallbackDispatcher ONLY_TASK_FAILURE = new CallbackDispatcher(1);
    
    public static final CallbackDispatcher ON_ERROR_NOOP = new CallbackDispatcher(2);
    
    public static final CallbackDispatcher CODEC_SORTER = new CallbackDispatcher(3);
    
    public static final CallbackDispatcher SEEK_PROCESSED = new CallbackDispatcher(4);
    
    public static final CallbackDispatcher RELEASE_PLAYER = new CallbackDispatcher(5);
    
    public static final CallbackDispatcher TARGET_SDK_READER = new CallbackDispatcher(6);
    
    public static final CallbackDispatcher CURSOR_LONG_READER = new CallbackDispatcher(7);
    
    public static final CallbackDispatcher DRM_RELEASER = new CallbackDispatcher(8);
    
    public static final CallbackDispatcher EMPTY_EXTRACTORS = new CallbackDispatcher(9);
    
    public static final CallbackDispatcher JSON_READER = new CallbackDispatcher(10);
    
    public static final CallbackDispatcher EXTRACTOR_FACTORY = new CallbackDispatcher(11);
    
    public static final CallbackDispatcher BYTES_ENCODER = new CallbackDispatcher(12);
    
    public static final CallbackDispatcher CURSOR_MOVE_NEXT = new CallbackDispatcher(13);
    
    public static final CallbackDispatcher FIRESTORE_LOCK_TIMEOUT = new CallbackDispatcher(14);
    
    public static final CallbackDispatcher LONG_READER = new CallbackDispatcher(15);
    
    public static final CallbackDispatcher ID3_READER = new CallbackDispatcher(16);
    
    public static final CallbackDispatcher CODEC_NAME_FILTER = new CallbackDispatcher(17);
    
    public static final CallbackDispatcher APP_TARGET_SDK = new CallbackDispatcher(18);
    
    public static final CallbackDispatcher FIRESTORE_RESULT_MAPPER = new CallbackDispatcher(19);
    
    public static final CallbackDispatcher ERROR_LOGGER = new CallbackDispatcher(20);
    
    public static final CallbackDispatcher CRASHLYTICS_MODEL_READER = new CallbackDispatcher(21);
    
    public static final CallbackDispatcher TASK_RESULT_DEFAULT = new CallbackDispatcher(22);
    
    public static final CallbackDispatcher CRASHLYTICS_ENCODER = new CallbackDispatcher(23);
    
    /**
     * Compared only against 2, 3, 8, 9, 18, 20 and 21; any other value takes each switch's default
     * branch.
     */
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 9 returns an empty extractor array; every other kind returns a new one-element array
     * holding a fresh ts.c0, built on each call.
     */
    @Override
    public com.google.android.exoplayer2.extractor.h[] c() {
        switch (kind) {
            case 9:
                return new com.google.android.exoplayer2.extractor.h[0];
            default:
                return new com.google.android.exoplayer2.extractor.h[]{new com.google.android.exoplayer2.extractor.ts.c0()};
        }
    }

    /**
     * Ignores kind, and the argument must be a Context. For an app whose targetSdkVersion is 33
     * this returns "33", and an absent ApplicationInfo gives an empty string.
     */
    @Override
    public String d(Object context) {
        ApplicationInfo appInfo = ((Context) context).getApplicationInfo();
        return appInfo != null ? String.valueOf(appInfo.targetSdkVersion) : "";
    }

    /**
     * Kind 18 delegates to serialization.a.b and every other kind to serialization.a.a.
     */
    @Override
    public Object a(JsonReader reader) {
        switch (kind) {
            case 18:
                return com.google.firebase.crashlytics.internal.model.serialization.a.b(reader);
            default:
                return com.google.firebase.crashlytics.internal.model.serialization.a.a(reader);
        }
    }

    /**
     * Kind 2 never returns and instead throws with the input as cause. Kind 3 advances a cursor
     * and returns the Boolean from moveToNext. Kind 20 serialises the report to a string and
     * encodes it as UTF-8 bytes. All other kinds read column 0 of a cursor as a long.
     */
    @Override
    public Object transform(Object input) {
        switch (kind) {
            case 2:
                Throwable error = (Throwable) input;
                throw new com.google.android.datatransport.runtime.synchronization.a("Timed out while trying to acquire the lock.", error);
            case 3:
                return ((Cursor) input).moveToNext();
            case 20:
                com.google.firebase.crashlytics.internal.model.a0 crashlytics = (com.google.firebase.crashlytics.internal.model.a0) input;
                return com.google.firebase.crashlytics.internal.send.a.b.h(crashlytics).getBytes(Charset.forName("UTF-8"));
            case 21:
                return ((Cursor) input).getLong(0);
            default:
                // Unboxing and reboxing gives the same Long value that kind 21 returns.
                return ((Long) ((Cursor) input).getLong(0)).longValue();
        }
    }

    /**
     * Rejects only span.b instances; null passes, since instanceof is false for null.
     */
    @Override
    public boolean apply(Object obj) {
        return !(obj instanceof com.google.android.exoplayer2.text.span.b);
    }

    // Google/Android software codecs score highest; the raw MTK decoder scores lowest before API 26.
    @Override
    public int b(Object obj) {
        // For a name starting OMX.google the result is 1; the MTK raw decoder gives -1 when d0.a
        // is 25 and 0 when it is 26; any other name gives 0. A null name throws
        // NullPointerException.
        com.google.android.exoplayer2.mediacodec.l codecInfo = (com.google.android.exoplayer2.mediacodec.l) obj;
        String name = codecInfo.a;
        if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
            return 1;
        }
        if (com.google.android.exoplayer2.util.d0.a < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
            return -1;
        }
        return 0;
    }

    /**
     * Accepts any exception and does nothing with it.
     */
    @Override
    public void f(Exception exception) {
    }

    /**
     * Kind 8 calls a() on a drm g.a; every other kind releases the b member of a source x.b.
     */
    @Override
    public void accept(Object val) {
        switch (kind) {
            case 8:
                ((com.google.android.exoplayer2.drm.g.a) val).a();
                break;
            default:
                ((com.google.android.exoplayer2.source.x.b) val).b.release();
                break;
        }
    }

    /**
     * Forwards to onSeekProcessed for every kind.
     */
    @Override
    public void invoke(Object obj) {
        ((p0.b) obj).onSeekProcessed();
    }

    /**
     * Discards the failure, so registering this as a failure listener has no effect on error.
     */
    @Override
    public void onFailure(Exception e) {
    }

    /**
     * Returns a boxed -1 without reading the task, so the chained result is -1 whether the task
     * succeeded or failed.
     */
    @Override
    public Object then(Task task) {
        return -1;
    }
}
