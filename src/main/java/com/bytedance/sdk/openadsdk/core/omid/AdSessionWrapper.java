/*
 * Wraps a measurement ad session and its event sender, and turns integer event codes into calls on
 * them through dispatchEvent, which works as a small state machine keyed on lastEventType. A start
 * (1) or a video load (2) is accepted only from the initial state 0, an impression (3) only after
 * 1 or 2 and only once, and an end (4) from any state but 0 and 4. Because lastEventType stays 4
 * after an end, a later start is rejected. setAdView and addFriendlyObstruction change the
 * session's view bindings until the end step marks it finished. The loaded flag, set by 1 or 2 and
 * cleared by 4, gates the media methods that the subclass overrides.
 */
package com.bytedance.sdk.openadsdk.core.omid;

import android.os.Handler;
import android.util.Pair;
import android.view.View;

import com.a.a.a.a.b.b;
import com.a.a.a.a.b.l;
import com.a.a.a.a.c.c;
import com.a.a.a.a.f.a;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class AdSessionWrapper {

    /**
     * Declared as the base type but cast to l wherever its state is read or changed; when it is
     * null, setAdView, addFriendlyObstruction and dispatchEvent do nothing.
     */
    private final b adSession;
    private final com.a.a.a.a.b.a_2 adEvents;

    /**
     * Read by event 2 and set back to null once the loaded event is published; if it is still null
     * when event 2 runs, a non-skippable value is substituted.
     */
    public com.a.a.a.a.b.a.e vastProperties;

    // ad session唯一标识
    public String sessionId;
    // 是否加载属性
    public boolean loaded = false;
    // 上一个发送的事件type
    public int lastEventType = 0;
    // 是否已发送过曝光事件
    private boolean impressionSent = false;

    public AdSessionWrapper(b adSesstion, com.a.a.a.a.b.a_2 adEvents, View adView) {
        this.adSession = adSesstion;
        this.adEvents = adEvents;
        // The session is cast to l here and in later methods, so a session of any other runtime
        // type throws ClassCastException. A null session leaves sessionId null.
        this.sessionId = adSesstion != null ? ((l)adSesstion).h : null;
        // Runs after sessionId is set; a null adView leaves the session's view binding as the
        // session was created.
        setAdView(adView);
    }

    /**
     * Rebinds the session only when the view, the session and an unfinished state (g_3 false) are
     * all present and the view differs from the current one. On rebinding it records
     * System.nanoTime() on the bridge, and any other registered session holding the same view
     * drops it, so a view is bound to one session at a time.
     */
    public void setAdView(View adView) {
        if (adView == null) {
            return;
        }
        if (adSession != null) {
            l adSessionInternal = (l) adSession;
            if (!adSessionInternal.g_3) {
                if (adSessionInternal.c() != adView) {
                    adSessionInternal.d = new a(adView);
                    com.a.a.a.a.g.a bridge = adSessionInternal.e_3;
                    bridge.e = System.nanoTime();
                    bridge.d_3 = 1;
                    Collection<l> sessions = com.a.a.a.a.c.a.c.a();
                    if (sessions != null && !sessions.isEmpty()) {
                        // 其他会话若绑定了同一视图则解除绑定
                        for (l otherSession : sessions) {
                            if (otherSession != adSessionInternal && otherSession.c() == adView) {
                                otherSession.d.clear();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds the view with its purpose only while the session exists and is unfinished. A view
     * already listed, matched by identity, is not added again and keeps its first purpose. A null
     * view throws only in that active case and is ignored otherwise.
     */
    public void addFriendlyObstruction(View view, com.a.a.a.a.b.g friendlyObstructionPurpose) {
        if (adSession != null) {
            l adSessionInternal = (l) adSession;
            if (!adSessionInternal.g_3) {
                if (view == null) {
                    throw new IllegalArgumentException("FriendlyObstruction is null");
                }
                Iterator<c> it = adSessionInternal.c.iterator();
                c obstruction = null;
                // The scan does not stop at a match; any match is enough to skip the add.
                while (it.hasNext()) {
                    c next = it.next();
                    if (next.a.get() == view) {
                        obstruction = next;
                    }
                }
                if (obstruction == null) {
                    adSessionInternal.c.add(new c(view, friendlyObstructionPurpose));
                }
            }
        }
    }

    public boolean getLoaded() {
        return loaded;
    }

    /**
     * if adSession is null, can not send any event
     */
    public void dispatchEvent(int eventType) {
        // Without both objects the call returns before lastEventType or loaded are touched.
        if (adSession == null || adEvents == null) {
            return;
        }
        boolean validState = true;
        // When the SDK is not initialized every code is dropped and lastEventType keeps its old
        // value, so a call made after initialization is judged against the earlier state.
        if (OmSdkManager.isInitialized()) {
            // Example: startSession() moves 0 to 1, sendImpression() 1 to 3, endSession() 3 to 4;
            // a second endSession() or a later startSession() then fails its guard and 4 stays in
            // place.
            switch (eventType) {
                case 1: // 开始会话
                    if (lastEventType == 0) {
                        adSession.b();
                        OmidChecks.checkStarted(adEvents.a);
                        OmidChecks.checkBridge(adEvents.a);
                        l adSessionInternal = adEvents.a;
                        // j is set after the loaded event is published, so a second loaded event
                        // on the same session throws here, leaving lastEventType and loaded
                        // unchanged.
                        if (adSessionInternal.j) {
                            throw new IllegalStateException("Loaded event can only be sent once");
                        }
                        com.a.a.a.a.g.a bridge = adSessionInternal.e_3;
                        com.a.a.a.a.c.f.a.b(bridge.h(), "publishLoadedEvent");
                        adSessionInternal.j = true;
                        loaded = true;
                    } else {
                        validState = false;
                    }
                    break;
                case 2: // 视频广告加载完成
                    if (lastEventType == 0) {
                        adSession.b();
                        // The subclass's notifyLoaded fills this before dispatching; a direct
                        // dispatch of code 2 with nothing set reports a non-skippable ad.
                        if (vastProperties == null) {
                            vastProperties = new com.a.a.a.a.b.a.e(false, null);
                        }
                        com.a.a.a.a.b.a.e properties = vastProperties;
                        OmidChecks.checkNotNull(properties, "VastProperties is null");
                        OmidChecks.checkStarted(adEvents.a);
                        OmidChecks.checkBridge(adEvents.a);
                        l adSessionInternal = adEvents.a;
                        JSONObject object = new JSONObject();
                        try {
                            object.put("skippable", properties.a);
                            // skipOffset is written only for skippable ads: properties from
                            // notifyLoaded(true, 5f) give skippable=true plus skipOffset, while a
                            // non-skippable load gives skippable=false alone.
                            if (properties.a) {
                                object.put("skipOffset", properties.b);
                            }
                            object.put("autoPlay", properties.c);
                            object.put("position", properties.d_3);
                        } catch (JSONException ex) {
                            OmidChecks.logError("VastProperties: JSON error", ex);
                        }
                        if (adSessionInternal.j) {
                            throw new IllegalStateException("Loaded event can only be sent once");
                        }
                        com.a.a.a.a.g.a bridge = adSessionInternal.e_3;
                        com.a.a.a.a.c.f.a.b(bridge.h(), "publishLoadedEvent", object);
                        adSessionInternal.j = true;
                        loaded = true;
                        vastProperties = null;
                    } else {
                        validState = false;
                    }
                    break;
                case 3: // 广告曝光 只有在激活才能发生曝光
                    if (!impressionSent) {
                        // An impression needs a prior start or load, so code 3 is rejected before
                        // any start and after an end.
                        if (lastEventType == 1 || lastEventType == 2) {
                            OmidChecks.checkNotFinished(adEvents.a);
                            OmidChecks.checkBridge(adEvents.a);
                            // If d() is not yet true, b() is tried once with any exception
                            // swallowed; whether the impression is published then depends on d()
                            // afterwards.
                            if (!adEvents.a.d()) {
                                try {
                                    adEvents.a.b();
                                } catch (Exception ignored) {
                                }
                            }
                            if (adEvents.a.d()) {
                                l adSessionInternal = adEvents.a;
                                if (adSessionInternal.i) {
                                    throw new IllegalStateException("Impression event can only be sent once");
                                }
                                com.a.a.a.a.g.a bridge = adSessionInternal.e_3;
                                com.a.a.a.a.c.f.a.b(bridge.h(), "publishImpressionEvent");
                                adSessionInternal.i = true;
                            }
                            // Set even when publishing was skipped because d() stayed false, so
                            // the impression is not tried again and lastEventType still becomes 3.
                            impressionSent = true;
                        } else {
                            validState = false;
                        }
                    } else {
                        validState = false;
                    }
                    break;
                case 4: // 结束会话
                    // An end is accepted after 1, 2 or 3; an end from 0 or a second end is
                    // rejected.
                    if (lastEventType != 0 && lastEventType != 4) {
                        l adSessionInternal = (l) adSession;
                        // If g_3 was already set, none of the teardown below runs, but loaded is
                        // still cleared and lastEventType still becomes 4.
                        if (!adSessionInternal.g_3) {
                            adSessionInternal.d.clear();
                            if (!adSessionInternal.g_3) {
                                adSessionInternal.c.clear();
                            }
                            adSessionInternal.g_3 = true;
                            com.a.a.a.a.g.a bridge = adSessionInternal.e_3;
                            com.a.a.a.a.c.f.a.b(bridge.h(), "finishSession");
                            com.a.a.a.a.c.a registry = com.a.a.a.a.c.a.c;
                            // registry.c() is captured before this session is removed from both
                            // collections, so the global teardown below runs only in the call that
                            // turns it from true to false.
                            boolean wasActive = registry.c();
                            registry.a.remove(adSessionInternal);
                            registry.b.remove(adSessionInternal);
                            // 最后一个活跃会话结束时停止监听
                            if (wasActive && !registry.c()) {
                                com.a.a.a.a.c.g volumeManager = com.a.a.a.a.c.g.a();
                                com.a.a.a.a.h.b processor = com.a.a.a.a.h.b.h;
                                Handler handler = com.a.a.a.a.h.b.j;
                                if (handler != null) {
                                    handler.removeCallbacks(com.a.a.a.a.h.b.l);
                                    com.a.a.a.a.h.b.j = null;
                                }
                                processor.a_4.clear();
                                com.a.a.a.a.h.b.i.post(new com.a.a.a.a.h.a(processor));
                                com.a.a.a.a.c.b stateHolder = com.a.a.a.a.c.b.f_3;
                                stateHolder.c = false;
                                stateHolder.d = false;
                                stateHolder.e = null;
                                com.a.a.a.a.a.b observer = volumeManager.d;
                                observer.a_4.getContentResolver().unregisterContentObserver(observer);
                            }
                            // The bridge is released last, after finishSession has been sent
                            // through it, and then set to null.
                            adSessionInternal.e_3.g();
                            adSessionInternal.e_3 = null;
                        }
                        // Clearing loaded makes every later media call in the subclass return
                        // without sending.
                        loaded = false;
                    } else {
                        validState = false;
                    }
                    break;
                default:
                    validState = false;
                    break;
            }
            if (validState) {
                lastEventType = eventType;
            }
        }
    }

    /**
     * Succeeds at most once per wrapper and only after a start or load; later calls are ignored.
     */
    public void sendImpression() {
        dispatchEvent(3);
    }

    /**
     * Each pair goes through addFriendlyObstruction, so the same identity check and null-view rule
     * apply; a null set throws NullPointerException.
     */
    public void addFriendlyObstructions(Set<Pair<View, com.a.a.a.a.b.g>> otherViews) {
        for (Pair<View, com.a.a.a.a.b.g> obstruction : otherViews) {
            addFriendlyObstruction(obstruction.first, obstruction.second);
        }
    }

    /**
     * 通知视频附加到视图上，定义视频是否跳过和跳过时间。
     *
     * @param skippable  如果该视频是可跳过的
     * @param skipOffset 跳过时间
     */
    public void notifyLoaded(boolean skippable, float skipOffset) {

    }

    /**
     * Only one of startSession or the subclass's notifyLoaded can succeed per wrapper, since codes
     * 1 and 2 both need state 0.
     */
    public void startSession() {
        dispatchEvent(1);
    }

    public void endSession() {
        dispatchEvent(4);
    }

    public void setMuted(boolean isMuted) {

    }

    public void sendStart(float duration, boolean isMuted) {

    }

    public void sendMediaEvent(int eventType) {

    }

}
