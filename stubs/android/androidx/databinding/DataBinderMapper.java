// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, not served): maps a
// layout (by its root tag) to the binding class that the data binding compiler made for it.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding for a layout's root view, or null when this mapper does not know the layout. */
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    /** The binding for a merge layout's root views, or null. */
    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);

    /** The layout id for a root tag ("layout/NAME_0"), or 0. */
    public abstract int getLayoutId(String tag);

    /** The mappers of the libraries that this module depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
