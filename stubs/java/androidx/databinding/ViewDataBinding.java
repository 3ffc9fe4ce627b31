// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime is not served).
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.valmerix.base.BaseViewModel;

public abstract class ViewDataBinding implements ViewBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public boolean setVariable(int variableId, BaseViewModel value) {
        // Always false, whatever the variable, whereas in the library this method is abstract and
        // takes any Object.
        return false;
    }

    /** Runs the pending bindings now */
    public void requestRebind() {
        // Runs pending bindings at once on the calling thread, unlike the library, which schedules
        // the rebind for the next frame.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Puts the root (or a view tagged binding_N) and each view whose id is in idMap at its slot */
    public static void mapBindings(View view, Object[] bindings, SparseIntArray idMap, boolean isRoot) {
        int index = -1;
        Object tag = view.getTag();
        if (isRoot) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            try {
                index = Integer.parseInt(((String) tag).substring(8));
            } catch (NumberFormatException ignored) {
            }
        }
        if (index < 0 && view.getId() != View.NO_ID && idMap != null) {
            index = idMap.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, idMap, false);
            }
        }
    }
}
