package com.torsator.peachy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.torsator.peachy.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Barrage over the player. Each text fed in with its time (ms) enters at the right edge when the
 * view's own clock reaches that time and crosses to the left edge in SCROLL_MS, in the first lane
 * that has room. The clock runs while the player plays, stops while it pauses, buffers or has
 * finished, goes back to 0 when the player is released or prepares new media, and seekTo sets it.
 * The user's own texts sit on R.drawable.danmu_right_bg, the others are plain.
 */
public class MyDanmakuView extends View implements IControlComponent {
    /**
     * Time a text takes to cross the full width, in ms.
     */
    private static final long SCROLL_MS = 6000;
    private final List<Danmaku> danmakus = new ArrayList<>();
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final Drawable selfBackground;
    private final int padding;
    /** Clock time when it last stopped or was set. */
    private long baseTime;
    /** Uptime at which the clock last started, -1 while it stands. */
    private long startedAt = -1;

    private static class Danmaku {
        final String text;
        final long time;
        final boolean isSelf;
        /**
         * Lane it is drawn in, -1 while unplaced; kept across frames so a text holds its lane
         * while crossing.
         */
        int lane = -1;

        Danmaku(String text, long time, boolean isSelf) {
            this.text = text;
            this.time = time;
            this.isSelf = isSelf;
        }
    }

    public MyDanmakuView(Context context) {
        super(context);
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(2, 1, 1, Color.BLACK);
        selfBackground = ContextCompat.getDrawable(context, R.drawable.danmu_right_bg);
    }

    /**
     * time is unboxed here, so it must not be null. The list is unsorted; each frame scans all of
     * it.
     */
    public void addDanmaku(String text, Long time, boolean isSelf) {
        danmakus.add(new Danmaku(text, time, isSelf));
        invalidate();
    }

    public Long getCurrentTime() {
        // E.g. baseTime 2000 and started 500 ms ago gives 2500.
        return startedAt < 0 ? baseTime : baseTime + SystemClock.uptimeMillis() - startedAt;
    }

    public void seekTo(Long time) {
        baseTime = time;
        // A running clock restarts from the new time; a stopped one only changes the stored time.
        if (startedAt >= 0) startedAt = SystemClock.uptimeMillis();
        // Texts on screen after the jump are placed afresh.
        for (Danmaku danmaku : danmakus) danmaku.lane = -1;
        invalidate();
    }

    public void pause() {
        // Reads the running time before startedAt is cleared; the other order would lose the
        // elapsed time.
        baseTime = getCurrentTime();
        startedAt = -1;
    }

    private void resume() {
        if (startedAt < 0) {
            startedAt = SystemClock.uptimeMillis();
            // Restarts the redraw loop that onDraw stops while the clock stands.
            invalidate();
        }
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(INVISIBLE);
    }

    public void release() {
        startedAt = -1;
        baseTime = 0;
        danmakus.clear();
        invalidate();
    }

    /** Removes every text; with false those crossing the screen now stay until they have crossed. */
    public void removeAllDanmakus(boolean isClearDanmakusOnScreen) {
        long now = getCurrentTime();
        for (Iterator<Danmaku> it = danmakus.iterator(); it.hasNext(); ) {
            Danmaku danmaku = it.next();
            if (isClearDanmakusOnScreen || !isOnScreen(danmaku, now)) it.remove();
        }
        invalidate();
    }

    private boolean isOnScreen(Danmaku danmaku, long now) {
        // Half-open: from its time until just before SCROLL_MS later.
        return now >= danmaku.time && now < danmaku.time + SCROLL_MS;
    }

    private float widthOf(Danmaku danmaku) {
        return paint.measureText(danmaku.text) + 2 * padding;
    }

    /** Left edge: the right edge of the view at its time, fully past the left edge SCROLL_MS later. */
    private float xOf(Danmaku danmaku, long now) {
        // E.g. view 1000 px, text 200 px, 3000 ms in: 1000 − 3000 × 1200 / 6000 = 400; at 6000 ms
        // it reaches −200, fully off.
        return getWidth() - (now - danmaku.time) * (getWidth() + widthOf(danmaku)) / SCROLL_MS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = getCurrentTime();
        // E.g. 16 sp at density 3.0 is 48 px; 48 × 1.2 + 2 × 12 = 81.6 px.
        float laneHeight = paint.getTextSize() * 1.2f + 2 * padding;
        // At least one lane, even in a view shorter than a lane.
        int laneCount = Math.max(1, (int) (getHeight() / laneHeight));
        // Per lane, the rightmost right edge of the texts in it; 0 for an empty lane.
        float[] laneEnds = new float[laneCount];
        for (Danmaku danmaku : danmakus) {
            // Texts outside their window, or in a lane gone after the view shrank, lose their
            // lane.
            if (!isOnScreen(danmaku, now) || danmaku.lane >= laneCount) danmaku.lane = -1;
            if (danmaku.lane >= 0) {
                laneEnds[danmaku.lane] = Math.max(laneEnds[danmaku.lane], xOf(danmaku, now) + widthOf(danmaku));
            }
        }
        // A new text takes the first lane whose last text has cleared the right edge by padding;
        // with none free, the lane whose last text ends furthest left, where the overlap is
        // smallest.
        for (Danmaku danmaku : danmakus) {
            if (danmaku.lane >= 0 || !isOnScreen(danmaku, now)) continue;
            int lane = 0;
            for (int i = 0; i < laneCount; i++) {
                if (laneEnds[i] + padding <= getWidth()) {
                    lane = i;
                    break;
                }
                if (laneEnds[i] < laneEnds[lane]) lane = i;
            }
            danmaku.lane = lane;
            laneEnds[lane] = Math.max(laneEnds[lane], xOf(danmaku, now) + widthOf(danmaku));
        }
        long nextStart = Long.MAX_VALUE;
        boolean crossing = false;
        for (Danmaku danmaku : danmakus) {
            // Time until the next text is due, for the wake-up below.
            if (danmaku.time > now) nextStart = Math.min(nextStart, danmaku.time - now);
            if (danmaku.lane < 0) continue;
            crossing = true;
            float x = xOf(danmaku, now);
            float top = danmaku.lane * laneHeight;
            if (danmaku.isSelf) {
                selfBackground.setBounds((int) x, (int) top, (int) (x + widthOf(danmaku)), (int) (top + laneHeight));
                selfBackground.draw(canvas);
            }
            // drawText takes the baseline; ascent is negative, so the glyph tops sit padding below
            // the lane top.
            canvas.drawText(danmaku.text, x + padding, top + padding - paint.ascent(), paint);
        }
        // A standing clock draws this one frame and schedules no more.
        if (startedAt < 0) return;
        // redraw each frame while a text crosses, else wake up when the next one is due
        if (crossing) {
            postInvalidateOnAnimation();
        } else if (nextStart != Long.MAX_VALUE) {
            postInvalidateDelayed(nextStart);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    /** Runs the clock while playing; a release or a new preparation sets it back to 0. */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_BUFFERED:
                resume();
                break;
            // New or released media starts the clock from 0, standing until playback begins.
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PREPARING:
                pause();
                seekTo(0L);
                break;
            // Every other state stops the clock at its current time.
            default:
                pause();
                break;
        }
    }
}
