/*
 * Cycles through a list of strings in a view switcher, changing items with the push_up_in and
 * push_up_out animations. It moves to the next item one second after the current marquee finishes.
 * startAutoScroll and stopAutoScroll only post messages; MyHandler then advances currentId and
 * calls setText on the handler's looper, so control and scheduled advances run in queue order.
 * Each child built by makeView reports its marquee end back to the handler, which closes the loop,
 * and reports taps as currentId modulo the list size. The stop flag is static and therefore shared
 * by all instances.
 */
package com.torsator.peachy.autoScroll;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import com.torsator.peachy.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseScrollTextView extends MarqueeSwitcher implements ViewSwitcher.ViewFactory {
    /**
     * -1 means nothing has been shown yet. The index displayed is currentId modulo the list size,
     * so the counter keeps growing and wraps: with 3 strings, currentId 4 shows item 1.
     */
    private int currentId = -1;
    private ArrayList<String> textList;
    private OnItemClickListener itemClickListener;
    /**
     * The start message clears the stop flag and shows the next item. The auto message shows the
     * next item unless stopped. The stop message sets the flag and drops queued start and auto
     * messages.
     */
    private static final int FLAG_START_AUTO_SCROLL = 1000;
    private static final int FLAG_AUTO_SCROLL = 1001;
    private static final int FLAG_STOP_AUTO_SCROLL = 1002;
    private Handler handler;
    /**
     * Because this is static, stopping one instance also blocks auto-advance in every other
     * instance until any of them is started again.
     */
    private static volatile boolean isStop;
    /**
     * Size and colour stay 0 until their setters are called. The current values are passed to
     * setText with each new item, so a change takes effect on the next advance.
     */
    private float textSize = 0;
    private int textColor = 0;

    public BaseScrollTextView(Context context) {
        this(context, null);
    }

    public BaseScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        textList = new ArrayList<>();
        handler = new MyHandler(this);
        // setFactory makes the switcher build its two children through makeView straight away, so
        // each child gets the click and marquee listeners.
        setFactory(this);
        setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.push_up_in));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.push_up_out));
    }

    /**
     * Replaces the contents and resets currentId, so the next advance, whether started or already
     * pending, shows element 0. A null list throws from addAll after the old entries have been
     * cleared.
     */
    public void setTextList(List<String> data) {
        textList.clear();
        textList.addAll(data);
        currentId = -1;
    }

    /**
     * The work is posted rather than done directly, so it runs on the handler's looper. Each call
     * shows one item immediately, so calling it while already running skips ahead by one.
     */
    public void startAutoScroll() {
        handler.sendEmptyMessage(FLAG_START_AUTO_SCROLL);
    }

    /**
     * stopText runs now, while the stop flag is set only when the queued message is handled. An
     * auto message already queued ahead of it can still show one more item.
     */
    public void stopAutoScroll() {
        handler.sendEmptyMessage(FLAG_STOP_AUTO_SCROLL);
        stopText();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public View makeView() {
        RelativeLayout layout = new RelativeLayout(getContext());
        MarqueeTextView textView = makeTextView();
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored before the first item is shown or when the list is empty.
                // Otherwise the reported index wraps: currentId 5 with 3 strings reports 2.
                if (itemClickListener != null && textList.size() > 0 && currentId != -1) {
                    itemClickListener.onItemClick(currentId % textList.size());
                }
            }
        });
        textView.setMarqueeListener(new IMarqueeListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                // schedule the next item one second after the marquee finishes
                if (isStop) return;
                // The stop check just above keeps a marquee that ends after stopping from queueing
                // another advance. obtain ties the message to this handler so it reaches
                // MyHandler.
                Message message = Message.obtain(handler, FLAG_AUTO_SCROLL);
                handler.sendMessageDelayed(message, 1000);
            }
        });
        layout.addView(textView);
        return layout;
    }


    /**
     * Static with a weak reference, so queued or delayed messages do not hold the view. Once the
     * view is gone, each message is ignored.
     */
    private static class MyHandler extends Handler {
        WeakReference<BaseScrollTextView> textViewWeakReference;

        private MyHandler(BaseScrollTextView baseScrollTextView) {
            textViewWeakReference = new WeakReference<>(baseScrollTextView);
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (textViewWeakReference == null) {
                return;
            }
            BaseScrollTextView baseScrollTextView = textViewWeakReference.get();
            if (baseScrollTextView == null) {
                return;
            }
            switch (msg.what) {
                case FLAG_START_AUTO_SCROLL:
                    // Start clears the flag before advancing, so it restarts a stopped cycle.
                    // Unlike the auto message, it is never gated.
                    isStop = false;
                    if (baseScrollTextView.textList.size() > 0) {
                        baseScrollTextView.currentId++;
                        baseScrollTextView.setText(baseScrollTextView.textList.get(baseScrollTextView.currentId % baseScrollTextView.textList.size()), baseScrollTextView.textSize, baseScrollTextView.textColor);
                    }
                    break;
                case FLAG_AUTO_SCROLL:
                    if (isStop) return;
                    if (baseScrollTextView.textList.size() > 0) {
                        baseScrollTextView.currentId++;
                        baseScrollTextView.setText(baseScrollTextView.textList.get(baseScrollTextView.currentId % baseScrollTextView.textList.size()), baseScrollTextView.textSize, baseScrollTextView.textColor);
                    }
                    break;
                case FLAG_STOP_AUTO_SCROLL:
                    isStop = true;
                    // Only start and auto messages are removed. A start posted after this stop
                    // still restarts the cycle, because it resets the flag.
                    baseScrollTextView.handler.removeMessages(FLAG_START_AUTO_SCROLL);
                    baseScrollTextView.handler.removeMessages(FLAG_AUTO_SCROLL);
                    break;
            }

        }
    }

    /**
     * Called from makeView once per switcher child. The returned view must support
     * setMarqueeListener.
     */
    public abstract MarqueeTextView makeTextView();


    /**
     * Receives the index, within the current text list, of the item shown when the view was
     * tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
