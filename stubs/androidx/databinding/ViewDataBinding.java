package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.databinding.ViewDataBinding (data binding runtime, not served here): the
 * base of the generated binding classes. It finds the views of a processed layout (root tag
 * "layout/<name>_0", "binding_N" tags, ids in sViewsWithIds), runs executeBindings on the main
 * thread whenever a variable or a registered Observable changes, and keeps itself on its root
 * view so that DataBindingUtil.getBinding finds it again.
 */
public abstract class ViewDataBinding extends BaseObservable {
    /**
     * Key of the root view tag that holds the binding: an id in the app's package whose type byte
     * no resource type uses, since View.setTag(int, Object) takes only application ids.
     */
    static final int BINDING_TAG_KEY = 0x7fff0001;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final FieldListener[] mLocalFieldListeners;
    private boolean mExecuting;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldListeners = new FieldListener[localFieldCount];
    }

    /**
     * Not used by the generated classes here: no layout has an include.
     */
    protected static class IncludedLayouts {
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    /**
     * Runs the pending bindings now. A change made while they run is bound in the same call.
     */
    public void executePendingBindings() {
        // A nested call returns at once and the loop below binds what it leaves; the library's
        // nested call schedules a rebind instead.
        if (mExecuting) {
            return;
        }
        mExecuting = true;
        try {
            while (hasPendingBindings()) {
                executeBindings();
            }
        } finally {
            mExecuting = false;
        }
    }

    /**
     * Binds what is pending on the main thread: at once when called on it, else posted to it.
     */
    protected void requestRebind() {
        // On the main thread this binds at once; the library defers each rebind to the next frame
        // or a posted message.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            executePendingBindings();
        } else {
            MAIN.post(this::executePendingBindings);
        }
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    /**
     * Listens to the given Observable as local field localFieldId, in place of the one listened to
     * before; null only stops listening.
     *
     * @return whether the registration changed
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        FieldListener old = mLocalFieldListeners[localFieldId];
        if (old != null) {
            if (old.mTarget == observable) {
                return false;
            }
            old.mTarget.removeOnPropertyChangedCallback(old);
            mLocalFieldListeners[localFieldId] = null;
        }
        if (observable != null) {
            // The listener holds the Observable strongly; the library's listeners hold the binding
            // only through weak references.
            FieldListener listener = new FieldListener(localFieldId, observable);
            mLocalFieldListeners[localFieldId] = listener;
            observable.addOnPropertyChangedCallback(listener);
        }
        return old != null || observable != null;
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    /**
     * Puts each view of the layout under root in its slot: the root and "binding_N" views by the
     * index in their tag, other views by their id through viewsWithIds.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (text.startsWith("layout/")) {
                index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
            } else if (text.startsWith("binding_")) {
                index = Integer.parseInt(text.substring("binding_".length()));
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                                   boolean attachToParent, Object bindingComponent) {
        return (T) DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Hands a property change of a registered Observable to onFieldChange, and rebinds when that
     * says the binding needs it.
     */
    private class FieldListener extends Observable.OnPropertyChangedCallback {
        private final int mLocalFieldId;
        private final Observable mTarget;

        FieldListener(int localFieldId, Observable target) {
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (onFieldChange(mLocalFieldId, sender, propertyId)) {
                requestRebind();
            }
        }
    }
}
