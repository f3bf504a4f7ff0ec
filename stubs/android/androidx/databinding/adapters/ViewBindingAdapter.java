// Stand-in for androidx.databinding.adapters.ViewBindingAdapter (databinding-adapters, not served):
// the click adapter that generated bindings call for android:onClick together with android:clickable.
package androidx.databinding.adapters;

import android.view.View;

public class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    /** Sets the click listener, then the clickable state (setting a listener makes a view clickable). */
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
