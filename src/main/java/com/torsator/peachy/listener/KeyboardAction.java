package com.torsator.peachy.listener;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 键盘的相关方法
 */
public interface KeyboardAction {

    /**
     * 显示键盘
     *
     * @param view
     */
    default void showKeyboard(View view) {
        // A null view means there is no window to attach the keyboard to, so the call does
        // nothing.
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 隐藏键盘
     *
     * @param view
     */
    static void hideKeyboard(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        // The window token ties the hide request to this view's window; with no flags the keyboard
        // is hidden even when showKeyboard forced it open.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Dropping focus keeps the view from reopening the keyboard when it regains input.
        view.clearFocus();
    }

    /**
     * 切换键盘显示与否状态
     *
     * @param view 目标视图
     */
    default void toggleSoftInput(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        // This ignores the view's focus and flips the global keyboard state, so the view is used
        // only to reach the service.
        imm.toggleSoftInput(0, 0);
    }
}
