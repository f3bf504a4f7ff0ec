/*
 * ContainerState subtype that adds a mutable int[][] matrices field; the constructor only forwards
 * its arguments to the superclass.
 */
package com.walletconnect;

import android.content.res.Resources;

public abstract class BaseMatrixHolder extends ContainerState {
    public int[][] matrices;

    public BaseMatrixHolder(ContainerState original, ContainerDrawable owner, Resources resources) {
        super(original, owner, resources);
    }
    
}
