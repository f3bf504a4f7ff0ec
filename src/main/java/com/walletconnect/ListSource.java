/*
 * Abstract source that exposes three untyped lists: primary, secondary and tertiary items.
 */
package com.walletconnect;

import java.util.List;

public abstract class ListSource {

    public abstract List getItems();

    public abstract List getSecondaryItems();

    public abstract List getTertiaryItems();
}
