/*
 * Adds video measurement to the base wrapper. notifyLoaded records the skip settings and
 * dispatches the loaded event, and sendStart, setMuted and sendMediaEvent then forward playback
 * events through the media events object. Each of these three returns silently until the base
 * loaded flag is true, which holds after code 1 or 2 succeeded and before code 4. Player volume is
 * reported only as 0 or 1, derived from a mute flag, together with the device volume the code
 * reads at call time.
 */
package com.bytedance.sdk.openadsdk.core.omid;

import android.view.View;

import com.a.a.a.a.b.a.b;
import com.a.a.a.a.b.a.c;
import com.a.a.a.a.e.a;

import org.json.JSONObject;

public class MediaSessionWrapper extends AdSessionWrapper {

    /**
     * Built by OmSessionFactory, which refuses a second one for the same session.
     */
    private final b mediaEvents;
    /**
     * Holds the last value passed to setMuted; false until then, so volume events report 1 before
     * any mute call.
     */
    private boolean muted;

    public MediaSessionWrapper(com.a.a.a.a.b.b adSession, com.a.a.a.a.b.a_2 adEvents, View adView, b mediaEvents) {
        super(adSession, adEvents, adView);
        this.mediaEvents = mediaEvents;
    }

    @Override
    public void notifyLoaded(boolean isSkippable, float skipAfterSec) {
        if (isSkippable) {
            vastProperties = new com.a.a.a.a.b.a.e(true, skipAfterSec);
        } else {
            vastProperties = new com.a.a.a.a.b.a.e(false, null);
        }
        dispatchEvent(2);
    }

    @Override
    public void sendStart(float duration, boolean isMuted) {
        if (!getLoaded()) {
            return;
        }
        // e.g. sendStart(0f, true) throws Invalid Media duration before any payload is built; a
        // valid muted start reports mediaPlayerVolume 0.
        float volume = isMuted ? 0.0F : 1.0F;
        if (duration <= 0.0F) {
            throw new IllegalArgumentException("Invalid Media duration");
        }
        if (volume < 0.0F || volume > 1.0F) {
            throw new IllegalArgumentException("Invalid Media volume");
        }
        OmidChecks.checkStarted(mediaEvents.a_4);
        JSONObject object = new JSONObject();
        a.c(object, "duration", duration);
        a.c(object, "mediaPlayerVolume", volume);
        a.c(object, "deviceVolume", com.a.a.a.a.c.g.a().a);
        mediaEvents.a_4.e_3.f("start", object);
    }

    @Override
    public void setMuted(boolean isMuted) {
        // The field is stored before code 12 is sent because that branch reads muted, not the
        // argument.
        muted = isMuted;
        sendMediaEvent(12);
    }

    @Override
    public void sendMediaEvent(int eventType) {
        if (!getLoaded()) {
            return;
        }
        // Codes 2 and 14 both report a skip; code 3 and any code outside 0 to 14 reach default and
        // send nothing.
        switch (eventType) {
            case 0: // 暂停视频
                OmidChecks.checkStarted(mediaEvents.a_4);
                mediaEvents.a_4.e_3.e("pause");
                break;
            case 1: // 视频播放
                OmidChecks.checkStarted(mediaEvents.a_4);
                mediaEvents.a_4.e_3.e("resume");
                break;
            case 2: // 跳过视频
            case 14:
                OmidChecks.checkStarted(mediaEvents.a_4);
                mediaEvents.a_4.e_3.e("skipped");
                break;
            case 4: // 视频开始缓冲
                OmidChecks.checkStarted(mediaEvents.a_4);
                mediaEvents.a_4.e_3.e("bufferStart");
                break;
            case 5: // 视频结束缓冲
                OmidChecks.checkStarted(mediaEvents.a_4);
                mediaEvents.a_4.e_3.e("bufferFinish");
                break;
            case 6: // 发送第一个播放定位点
                OmidChecks.checkStarted(mediaEvents.a_4);
                mediaEvents.a_4.e_3.e("firstQuartile");
                break;

            case 7: // 发送中间播放定位点
                OmidChecks.checkStarted(mediaEvents.a_4);
                mediaEvents.a_4.e_3.e("midpoint");
                break;

            case 8: // 发送第三播放定位点
                OmidChecks.checkStarted(mediaEvents.a_4);
                mediaEvents.a_4.e_3.e("thirdQuartile");
                break;

            case 9: // 发送完整的播放定位点
                OmidChecks.checkStarted(mediaEvents.a_4);
                mediaEvents.a_4.e_3.e("complete");
                break;
            case 10: // 视频全屏模式
                // Codes 10 and 11 go through mediaEvents.a with a player state and, unlike the
                // other branches here, make no checkStarted call of their own.
                mediaEvents.a(c.FULLSCREEN);
                break;
            case 11: // 视频普通模式
                mediaEvents.a(c.NORMAL);
                break;

            case 12: // 音量发生变化
            {
                float volume = muted ? 0.0F : 1.0F;
                if (volume < 0.0F || volume > 1.0F) {
                    throw new IllegalArgumentException("Invalid Media volume");
                }
                OmidChecks.checkStarted(mediaEvents.a_4);
                JSONObject object = new JSONObject();
                a.c(object, "mediaPlayerVolume", volume);
                a.c(object, "deviceVolume", com.a.a.a.a.c.g.a().a);
                mediaEvents.a_4.e_3.f("volumeChange", object);
                break;
            }
            case 13: // 点击视频
            {
                // The interaction type is fixed, so every code 13 reports a click.
                com.a.a.a.a.b.a.a interactionType = com.a.a.a.a.b.a.a.CLICK;
                OmidChecks.checkStarted(mediaEvents.a_4);
                JSONObject object = new JSONObject();
                a.c(object, "interactionType", interactionType);
                mediaEvents.a_4.e_3.f("adUserInteraction", object);
                break;
            }
            default:
                break;
        }
    }
}
