// Stand-in for androidx.viewbinding's ViewBinding (library not served): the interface every
// generated binding implements; only getRoot() is called.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
