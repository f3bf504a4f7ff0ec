/*
 * Looks up five child views of one row view once, at construction, so callers can reuse them. Two
 * are text views under the platform text1 and text2 ids, and three are image views. findViewById
 * gives null for an id the row lacks, and that field then stays null.
 */
package com.walletconnect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callaria.app.R;

public final class TwoLineViewHolder {
    public final ImageView editIcon;
    public final ImageView icon;
    public final ImageView secondaryIcon;
    public final TextView subtitle;
    public final TextView title;

    public TwoLineViewHolder(View view) {
        title = (TextView) view.findViewById(android.R.id.text1);
        subtitle = (TextView) view.findViewById(android.R.id.text2);
        icon = (ImageView) view.findViewById(android.R.id.icon1);
        secondaryIcon = (ImageView) view.findViewById(android.R.id.icon2);
        editIcon = (ImageView) view.findViewById(R.id.edit_query);
    }
}
