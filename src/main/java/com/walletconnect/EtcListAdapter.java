package com.walletconnect;

import android.view.View;

/**
 * The name TradeHogaItemBinding (item_book_red) extends: the book tab's row binding in the
 * dialect where setVariableValue = setVariable, requestRebind = invalidateAll (mark all dirty, then
 * schedule) and scheduleRebind = the runtime's rebind request.
 */
public abstract class EtcListAdapter extends ItemBookBinding {

    protected EtcListAdapter(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root);
    }

    public abstract boolean setVariableValue(int variableId, Object variable);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return setVariableValue(variableId, variable);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /** Asks the runtime for a rebind pass (the subclass's requestRebind marks everything dirty first). */
    protected void scheduleRebind() {
        super.requestRebind();
    }
}
