/*
 * Base binding for cell_marker_title with no views or variables of its own; super(0, ...) reserves
 * no observable slots.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of cell_marker_title: a section title. */
public abstract class CellMarkerTitleBinding extends ViewDataBinding {

    protected CellMarkerTitleBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
