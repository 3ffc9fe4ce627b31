// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime is not served), under the name the bindings use.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.valmerix.base.BaseViewModel;

public abstract class c implements ViewBinding {
    private final View root;

    protected c(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** executeBindings */
    public abstract void c0();

    /** hasPendingBindings */
    public abstract boolean e0();

    /** setVariable */
    public boolean h0(int variableId, BaseViewModel value) {
        return false;
    }

    /** requestRebind: runs the pending bindings now */
    public void g0() {
        if (e0()) {
            c0();
        }
    }

    /** mapBindings: puts the root (or a view tagged binding_N) and each view whose id is in idMap at its slot */
    public static void f0(View view, Object[] bindings, SparseIntArray idMap, boolean isRoot) {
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
                f0(group.getChildAt(i), bindings, idMap, false);
            }
        }
    }
}
