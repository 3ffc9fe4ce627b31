// Stand-in for the databinding library's R: its dataBinding tag key, an id of the app's resources.
package androidx.databinding.library;

public final class R {
    public static final class id {
        public static int dataBinding = com.valmerix.R.id.dataBinding;
    }
}
