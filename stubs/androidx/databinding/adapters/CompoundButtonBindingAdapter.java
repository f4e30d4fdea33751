package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;

/**
 * Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter (data binding adapters,
 * not served here): the "android:checked" adapter the generated bindings call.
 */
public class CompoundButtonBindingAdapter {
    /**
     * Checks or unchecks the button only when that changes it, so its listener does not hear a
     * rebind that changes nothing.
     */
    @BindingAdapter("android:checked")
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
