/*
 * Wrapper that copies a list of Market entries into its own ArrayList, so later changes to the
 * source list are not seen.
 */
package com.callaria.app.data.model;

import java.util.ArrayList;
import java.util.List;

public class RebaseMarket {

    public List<Market> list;

    @Override
    public String toString() {
        return "Rebase{" +
                "list=" + list + '}';
    }

    public RebaseMarket(List<Market> source) {
        list = new ArrayList<>();
        list.addAll(source);
    }
}
