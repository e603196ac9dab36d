// Stand-in for androidx.viewbinding.ViewBinding (artifact androidx.databinding:viewbinding), which no
// registry reachable here serves. Only what the checked-in databinding/*Binding classes call.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A class holding typed references to the views of one layout.
 */
public interface ViewBinding {
    /**
     * The root view of the bound layout.
     */
    @NonNull
    View getRoot();
}
