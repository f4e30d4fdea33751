package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Stand-in for MagicIndicator's SimplePagerTitleView (net.lucode.hackware.magicindicator, not
 * served here): a one-line title whose text takes the selected colour while its page is selected
 * and the normal colour otherwise.
 */
public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    private int mNormalColor;
    private int mSelectedColor;
    private boolean mPageSelected;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = Math.round(10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
        showColor();
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
        showColor();
    }

    @Override
    public void onSelected() {
        mPageSelected = true;
        showColor();
    }

    @Override
    public void onDeselected() {
        mPageSelected = false;
        showColor();
    }

    private void showColor() {
        setTextColor(mPageSelected ? mSelectedColor : mNormalColor);
    }
}
