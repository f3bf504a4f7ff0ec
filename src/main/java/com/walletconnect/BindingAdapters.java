/*
 * Gathers static forwarders that layout bindings call by name. Each hands its view and value
 * unchanged to ViewExtensionsKt or, for the adapters, to the RecyclerView itself. The private
 * constructor keeps the class from being created.
 */
package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.callaria.app.data.model.ExchangeCoin;

/** The bindings' name for the app's binding adapters of ViewExtensionsKt. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /**
     * setVisible, setShown and setVisibleOrGone all call setVisibleOrGone, so the three names
     * behave the same and differ only in how a layout refers to them.
     */
    public static void setVisible(View view, Boolean visible) {
        ViewExtensionsKt.setVisibleOrGone(view, visible);
    }

    public static void setShown(View view, Boolean visible) {
        ViewExtensionsKt.setVisibleOrGone(view, visible);
    }

    public static void setVisibleOrGone(View view, Boolean visible) {
        ViewExtensionsKt.setVisibleOrGone(view, visible);
    }

    public static void setVisibleOrInvisible(View view, Boolean visible) {
        ViewExtensionsKt.setVisibleOrInvisible(view, visible);
    }

    public static void setPlusColor(AppCompatTextView view, int sign) {
        ViewExtensionsKt.setSignedTextColor(view, sign);
    }

    public static void setMark(AppCompatImageView view, int resourceId) {
        ViewExtensionsKt.setImageResourceOrClear(view, resourceId);
    }

    public static void bindItem(LinearLayout view, ExchangeCoin coin) {
        ViewExtensionsKt.setCoinBackground(view, coin);
    }

    public static void setHtmlText(TextView view, String html) {
        ViewExtensionsKt.setHtmlText(view, html);
    }

    /**
     * Only installs the adapter and does not touch the items, which setItems passes separately.
     */
    public static void setAdapter(androidx.recyclerview.widget.RecyclerView recyclerView, ItemListAdapter2 adapter) {
        recyclerView.setAdapter(adapter);
    }

    public static void setItems(androidx.recyclerview.widget.RecyclerView recyclerView, com.callaria.app.base.FObservableArrayList<?> items) {
        // A null list is ignored, so the RecyclerView keeps what it last showed until a real list
        // arrives.
        if (items != null) ViewExtensionsKt.setItems(recyclerView, items);
    }

    /** The paged list's row adapter (CoinDw's transfers). */
    public static void setPageListener(androidx.recyclerview.widget.RecyclerView recyclerView, ItemListAdapter2 adapter) {
        recyclerView.setAdapter(adapter);
    }
}
