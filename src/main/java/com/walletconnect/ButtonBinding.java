/*
 * Adapts the item_image binding to the method names its implementation uses. setVariable forwards
 * to the abstract setVariableValue, and both scheduleRebind and invalidateAll end in the data
 * binding library's requestRebind, which schedules executeBindings on the next frame.
 */
package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.SquareFrameView;

/** item_image's binding (ItemImageBinding) under the name its implementation, LoadingItemBinding, extends. */
public abstract class ButtonBinding extends ItemImageBinding {
    protected ButtonBinding(Object bindingComponent, View root, FrameLayout emptyLayout, AppCompatImageView actionIconView,
            SquareFrameView squareFrameView, LoadingBar loadingBar, AppCompatImageView secondaryIconView) {
        super(bindingComponent, root, emptyLayout, actionIconView, squareFrameView, loadingBar, secondaryIconView);
    }

    // the implementation's names: setVariableValue = setVariable, scheduleRebind = requestRebind
    public abstract boolean setVariableValue(int variableId, Object value);

    /**
     * Forwards so that a subclass only has to implement setVariableValue; the boolean tells the
     * library whether the variable id was handled.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return setVariableValue(variableId, value);
    }

    /**
     * Reaches the library's requestRebind under the implementation's own name.
     */
    protected void scheduleRebind() {
        super.requestRebind();
    }

    /**
     * Only requests a rebind and sets no dirty flags itself, so what gets rebound depends on the
     * flags the implementation's executeBindings reads.
     */
    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
