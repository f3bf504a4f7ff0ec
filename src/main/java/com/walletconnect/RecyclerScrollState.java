/*
 * Plain mutable holder for a RecyclerView and a pending scroll target: position, offset, a flag
 * and whether to scroll.
 */
package com.walletconnect;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollState {
    public boolean needsScroll;
    public RecyclerView recyclerView;
    public int pendingFlag;
    public int offset;
    public int position;
}
