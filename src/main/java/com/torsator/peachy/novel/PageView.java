package com.torsator.peachy.novel;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;

import com.torsator.peachy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A chapter's text laid out in pages that fill the view, drawn in the reader's colours with the
 * page number at the foot. Pages are counted from 0: initDrawText(content, page) opens the chapter
 * at that page (a larger number opens the last page). A slide to the left or a tap on the right
 * turns to the next page, a slide to the right or a tap on the left to the one before, a tap in
 * the middle third asks for the setting bar. After a turn the listener hears nextPage() or
 * prePage(); turning on from the last page calls next(pageCount), the 1-based number of that last
 * page, and turning back from the first calls pre(), without leaving the page shown. While the
 * catalogue is shown (isShowChapter(true)) and after clear(), touches turn no page.
 */
public class PageView extends View {

    public interface PageViewListener {
        void next(int position);

        void pre();

        void updateProgress(String progress);

        void nextPage();

        void prePage();

        void showOrHideSettingBar();
    }

    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final TextPaint footPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final int padding;
    private final float lineHeight;
    private final int touchSlop;
    /** Start and end (exclusive) in content of each laid-out line. */
    private final List<Integer> lineStarts = new ArrayList<>();
    private final List<Integer> lineEnds = new ArrayList<>();
    private String content;
    private int page;
    private int pageCount;
    private int linesPerPage = 1;
    /** Page to open once the view has a size, -1 when none is waiting. */
    private int pendingPage = -1;
    private int bgColor;
    private boolean showChapter;
    private float downX;
    private float downY;
    private PageViewListener pageViewListener;

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        textPaint.setColor(ContextCompat.getColor(context, R.color.read_theme_0_text));
        footPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        footPaint.setColor(ContextCompat.getColor(context, R.color.read_theme_0_back_text));
        lineHeight = textPaint.getTextSize() * 1.8f;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        bgColor = ContextCompat.getColor(context, R.color.read_theme_0_bg);
    }

    public void setPageViewListener(PageViewListener pageViewListener) {
        this.pageViewListener = pageViewListener;
    }

    public void setBgColor(int color) {
        bgColor = color;
        invalidate();
    }

    /** Tells the view whether the catalogue is shown over it; no page turns while it is. */
    public void isShowChapter(boolean showChapter) {
        this.showChapter = showChapter;
    }

    public void initDrawText(String content, int position) {
        // Removing "\r" lets "\r\n" text break into paragraphs on "\n" alone, with no carriage
        // return measured or drawn. Null lays out as one empty line, one page.
        this.content = content == null ? "" : content.replace("\r", "");
        // A negative position opens the first page; paginate clamps one past the end to the last.
        pendingPage = Math.max(0, position);
        paginate();
    }

    /** Blanks the page while the next chapter loads. */
    public void clear() {
        content = null;
        lineStarts.clear();
        lineEnds.clear();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        paginate();
    }

    /** Lays the text out for the view's size; without a page waiting it keeps the first line shown. */
    private void paginate() {
        if (content == null || getWidth() == 0 || getHeight() == 0) return;
        // Content offset of the first line on the current page, so after a resize the page holding
        // that text stays shown. It is clamped to the last line, and 0 once clear() has emptied
        // the lines.
        int keepOffset = lineStarts.isEmpty() ? 0 : lineStarts.get(Math.min(page * linesPerPage, lineStarts.size() - 1));
        lineStarts.clear();
        lineEnds.clear();
        float width = getWidth() - 2 * padding;
        int start = 0;
        // "<=" gives text that ends in "\n", or empty text, a final empty line. Each "\n" starts a
        // paragraph: "a\n\nb" lays out as "a", "", "b".
        while (start <= content.length()) {
            int paragraphEnd = content.indexOf('\n', start);
            if (paragraphEnd < 0) paragraphEnd = content.length();
            int lineStart = start;
            do {
                // breakText returns 0 when not even one character fits; the floor of 1 keeps the
                // loop moving, and the min keeps the line inside its paragraph. An empty paragraph
                // gives count 0 and one empty line.
                int count = Math.min(paragraphEnd - lineStart, Math.max(1,
                        textPaint.breakText(content, lineStart, paragraphEnd, true, width, null)));
                lineStarts.add(lineStart);
                lineEnds.add(lineStart + count);
                lineStart += count;
            } while (lineStart < paragraphEnd);
            // Skips the '\n'; after the last paragraph start is length + 1 and the loop ends.
            start = paragraphEnd + 1;
        }
        // The foot takes 1.5 times its text size at the bottom.
        float textHeight = getHeight() - 2 * padding - footPaint.getTextSize() * 1.5f;
        // At least one line per page, even when the view is shorter than a line: 900 px of text
        // height at 58 px a line gives 15.
        linesPerPage = Math.max(1, (int) (textHeight / lineHeight));
        // Ceiling division: 31 lines at 15 a page give 3 pages. Never 0, since there is always at
        // least one line.
        pageCount = (lineStarts.size() + linesPerPage - 1) / linesPerPage;
        if (pendingPage >= 0) {
            page = Math.min(pendingPage, pageCount - 1);
            pendingPage = -1;
        } else {
            int line = 0;
            while (line + 1 < lineStarts.size() && lineStarts.get(line + 1) <= keepOffset) line++;
            page = line / linesPerPage;
        }
        pageShown();
    }

    private void pageShown() {
        invalidate();
        if (pageViewListener != null) {
            // Index 1 of 8 pages gives "25.0%"; Locale.US keeps the decimal point whatever the
            // device language.
            pageViewListener.updateProgress(String.format(Locale.US, "%.1f%%", (page + 1) * 100f / pageCount));
        }
    }

    private void turnNext() {
        if (page < pageCount - 1) {
            page++;
            pageShown();
            if (pageViewListener != null) pageViewListener.nextPage();
        } else if (pageViewListener != null) {
            pageViewListener.next(pageCount);
        }
    }

    private void turnPre() {
        if (page > 0) {
            page--;
            pageShown();
            if (pageViewListener != null) pageViewListener.prePage();
        } else if (pageViewListener != null) {
            pageViewListener.pre();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && !showChapter && !lineStarts.isEmpty()) {
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            // A move past the slop that is at least as wide as it is tall is a slide; a longer
            // vertical move does nothing.
            if (Math.abs(dx) > touchSlop && Math.abs(dx) >= Math.abs(dy)) {
                if (dx < 0) turnNext(); else turnPre();
            } else if (Math.abs(dx) <= touchSlop && Math.abs(dy) <= touchSlop) {
                // The middle third wins over the halves; other taps turn by the side of the
                // centre.
                if (downX > getWidth() / 3f && downX < getWidth() * 2 / 3f) {
                    if (pageViewListener != null) pageViewListener.showOrHideSettingBar();
                } else if (downX >= getWidth() / 2f) {
                    turnNext();
                } else {
                    turnPre();
                }
            }
        }
        // Claiming ACTION_DOWN is what makes the view receive the rest of the gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(bgColor);
        if (content == null || lineStarts.isEmpty()) return;
        // Minus the ascent puts the first baseline so the tallest glyphs start at padding.
        float y = padding - textPaint.ascent();
        int first = page * linesPerPage;
        for (int i = first; i < Math.min(first + linesPerPage, lineStarts.size()); i++) {
            canvas.drawText(content, lineStarts.get(i), lineEnds.get(i), padding, y, textPaint);
            y += lineHeight;
        }
        String foot = (page + 1) + "/" + pageCount;
        // Right-aligned, the text's end one padding from the right edge.
        canvas.drawText(foot, getWidth() - padding - footPaint.measureText(foot), getHeight() - padding, footPaint);
    }
}
