/*
 * Groups many unrelated callbacks in one class. Each interface method casts target to the type it
 * needs, and methods with several uses branch on kind. The uses are task results for the app's
 * screens, messaging token parsing and topic sync, Crashlytics analytics wiring, cursor reads, and
 * media events. Whoever registers an instance must pair target and kind with the interface it is
 * registered under, or the callback fails with ClassCastException. Beyond the two final fields, no
 * state is kept between calls.
 */
package com.dorleza.aipromptmaker;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.android.exoplayer2.p0;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.h0;
import com.google.firebase.firestore.local.u0;
import com.google.firebase.messaging.FirebaseMessaging;
import com.safedk.android.utils.Logger;
import com.yandex.mobile.ads.impl.en;
import com.yandex.mobile.ads.impl.y80;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class MultiCallback implements OnCompleteListener, OnSuccessListener,
        com.google.android.datatransport.runtime.synchronization.b.a,
        com.google.android.datatransport.runtime.scheduling.persistence.q.a, com.google.android.exoplayer2.util.n.a,
        com.google.android.exoplayer2.source.t.a, com.google.firebase.inject.a.a_2, Continuation,
        com.google.firebase.firestore.util.j, y80.a {

    /**
     * Receiver of the callback. Its type depends on the interface method invoked and, for
     * switching methods, on kind.
     */
    public final Object target;
    /**
     * Values used here are 0, 1, 3, 6 and 10. The methods that switch send any other value to
     * their default branch.
     */
    public final int kind;

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply_2(Object object) {
        switch (kind) {
            default: {

                final u0 this_ = (u0) target;
                Cursor cursor = (Cursor) object;
                // Reads column 0 as an int and column 1 as a blob from the current row without
                // moving the cursor, so the caller must position it first.
                return this_.k(cursor.getInt(0), cursor.getBlob(1));

            }
            case 6: {

                // In this branch the target is the output map itself.
                final Map map = (Map) target;
                Cursor cursor1 = (Cursor) object;
                com.google.android.datatransport.b eventSource = com.google.android.datatransport.runtime.scheduling.persistence.q.h;
                // Groups rows by the long in column 0. eventId is boxed to Long for both get and
                // put, so lookups match the stored keys. For example, rows (5,"a","x"),
                // (5,"b","y") and (7,"c","z") give key 5 a set holding the first two pairs and key
                // 7 a set holding the third.
                while (cursor1.moveToNext()) {
                    long eventId = cursor1.getLong(0);
                    Set events = (Set) map.get(eventId);
                    if (events == null) {
                        events = new HashSet<>();
                        map.put(eventId, events);
                    }
                    events.add(new com.google.android.datatransport.runtime.scheduling.persistence.q.b(cursor1.getString(1),
                            cursor1.getString(2)));
                }
                // The filled map is the output, and the return value is null.
                return null;
            }
        }
    }

    @Override
    public final void invoke(final Object object) {
        // Hands the target to the listener's onMediaMetadataChanged.
        final com.google.android.exoplayer2.e0 this_ = (com.google.android.exoplayer2.e0) target;

        ((p0.b) object).onMediaMetadataChanged(this_);

    }

    @Override
    public final void a(Object object) {
        com.yandex.mobile.ads.exo.drm.b.b((com.yandex.mobile.ads.exo.drm.b.c) target, (en) object);
    }

    @Override
    public final Object execute() {

        switch (kind) {

            case 3: {
                return ((com.google.android.datatransport.runtime.scheduling.persistence.d) target).B();
            }
            default: {

                final com.google.android.datatransport.runtime.scheduling.jobscheduling.p uploader = (com.google.android.datatransport.runtime.scheduling.jobscheduling.p) target;
                // Passes each transport context from uploader.b.O() to uploader.c.a with 1, then
                // returns null.
                for (com.google.android.datatransport.runtime.q transportContext : uploader.b.O()) {
                    uploader.c.a(transportContext, 1);
                }
                return null;
            }

        }
    }

    @Override
    public final void onSuccess(Object object) {

        switch (kind) {
            default: {

                final FirebaseMessaging messaging = (FirebaseMessaging) target;
                com.google.firebase.messaging.g0 topicsSubscriber = (com.google.firebase.messaging.g0) object;
                // Schedules a sync with g(0L) only when both checks pass and the g flag is not yet
                // set. The flag is read while holding the subscriber's monitor, and the call
                // itself runs after the lock is released.
                if (messaging.g.b() && topicsSubscriber.h.a() != null) {
                    boolean syncScheduled;
                    synchronized (topicsSubscriber) {
                        syncScheduled = topicsSubscriber.g;
                    }
                    if (!syncScheduled) {
                        topicsSubscriber.g(0L);
                    }
                }
                break;
            }
            case 1: {

                final GeneratorActivity this_ = (GeneratorActivity) target;
                // The success value is ignored; the user sees only a toast.
                Toast.makeText(this_, "Successfully  Created  \n", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    @Override
    public final void f(com.google.firebase.inject.b provider) {
        // Runs when the analytics provider becomes available, and tries to register a Crashlytics
        // listener under the "clx" origin first.
        final com.google.firebase.crashlytics.a deferredProxy = (com.google.firebase.crashlytics.a) target;

        com.google.firebase.crashlytics.internal.Logger logger = com.google.firebase.crashlytics.internal.Logger.getLogger();
        logger.d("AnalyticsConnector now available.");
        com.google.firebase.analytics.connector.a analyticsConnector = (com.google.firebase.analytics.connector.a) provider.get();
        androidx.appcompat.app.o eventLogger = new androidx.appcompat.app.o(analyticsConnector);
        com.google.firebase.crashlytics.b crashlyticsListener = new com.google.firebase.crashlytics.b();
        com.google.firebase.analytics.connector.a.a_2 handle = analyticsConnector.c("clx", crashlyticsListener);
        // A null handle from "clx" leads to a retry under "crash". A handle from that retry logs a
        // warning and still reaches the registration block below.
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = analyticsConnector.c("crash", crashlyticsListener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                        null);
            }
        }
        if (handle != null) {
            logger.d("Registered Firebase Analytics listener.");
            com.google.firebase.crashlytics.internal.analytics.d breadcrumbReceiver = new com.google.firebase.crashlytics.internal.analytics.d();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            com.google.firebase.crashlytics.internal.analytics.c analyticsEventLogger = new com.google.firebase.crashlytics.internal.analytics.c(eventLogger);
            // Holding the proxy's lock, replays the breadcrumbs buffered in deferredProxy.c into
            // the new receiver before the proxy and listener are switched to it. Earlier
            // breadcrumbs therefore arrive first.
            synchronized (deferredProxy) {
                for (com.google.firebase.crashlytics.internal.breadcrumbs.a breadcrumb : (ArrayList<com.google.firebase.crashlytics.internal.breadcrumbs.a>) deferredProxy.c) {
                    breadcrumbReceiver.a(breadcrumb);
                }
                crashlyticsListener.b = breadcrumbReceiver;
                crashlyticsListener.a = analyticsEventLogger;
                deferredProxy.b = breadcrumbReceiver;
                deferredProxy.a = analyticsEventLogger;
            }
            return;
        }
        // Reached only when both registration attempts return null.
        logger.w("Could not register Firebase Analytics listener; a listener is already registered.", null);

    }

    @Override
    public final void onComplete(Task task) {

        ProfileActivity this_;
        final EmailVerificationActivity this_2;

        switch (kind) {

            case 0: {
                this_2 = (EmailVerificationActivity) target;

                // A failed request leaves the button enabled so the user can try again.
                if (task.isSuccessful()) {
                    this_2.sendButton.setEnabled(false);
                }

                break;
            }
            default: {
                // Every kind except 0 lands here, including the sign-out kind 2.
                this_ = (ProfileActivity) target;
                startActivityLogged(this_, new Intent(this_, LoginActivity.class));
                break;
            }
        }
    }

    @Override
    public final Object then(Task task) {

        switch (kind) {

            case 10: {
                try {

                    // Copies the task outcome into the completion source: the result on success,
                    // otherwise the exception. The trySet calls leave a source that has already
                    // completed unchanged.
                    final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;

                    final ExecutorService executorService = h0.a;
                    if (task.isSuccessful()) {
                        taskCompletionSource.trySetResult(task.getResult());
                    } else {
                        Exception exception = task.getException();
                        Objects.requireNonNull(exception);
                        taskCompletionSource.trySetException(exception);
                    }
                    return null;
                } catch (Throwable th) {
                    throw rethrow(th);
                }

            }

            default: {
                try {
                    // Parses a messaging registration Bundle in order: registration_id, then
                    // unregistered, then error. A bundle with only error="RST" throws
                    // INSTANCE_ID_RESET, error="X" throws IOException("X"), and an empty bundle
                    // logs a warning and throws SERVICE_NOT_AVAILABLE. A null result throws
                    // SERVICE_NOT_AVAILABLE at once.
                    Bundle result = (Bundle) task.getResult(IOException.class);
                    if (result == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    String string = result.getString("registration_id");
                    if (string != null) {
                        return string;
                    }
                    String string2 = result.getString("unregistered");
                    if (string2 != null) {
                        return string2;
                    }
                    String string3 = result.getString("error");
                    if ("RST".equals(string3)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (string3 != null) {
                        throw new IOException(string3);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                } catch (Throwable th) {
                    throw rethrow(th);
                }

            }

        }

    }

    /**
     * Logs through Logger.d, then starts the activity unless the intent is null.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        context.startActivity(intent);
    }

    // Rethrows any throwable unchanged, including checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared RuntimeException return type lets callers write throw rethrow(th), which
        // satisfies the compiler in methods that must end in a return or a throw.
        throw (T) thrown;
    }

}
