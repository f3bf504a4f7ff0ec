/*
 * Interface for an indexed set of ValueItems that carry float weights. Weights can be read by
 * item, by index or by GroupKey, some lookups take a flag, and scaleBy and invert act on the whole
 * set.
 */
package com.walletconnect;

public interface ValueTracker {
    void clear();

    boolean contains(ValueItem valueItem);

    ValueItem get(int index);

    float getWeight(ValueItem valueItem);

    float getWeightAt(int index);

    float getWeightForGroup(GroupKey groupKey, boolean flag);

    float getWeightOf(ValueItem valueItem, boolean flag);

    void setWeight(ValueItem valueItem, float value);

    void setWeightWithFlag(ValueItem valueItem, float value, boolean flag);

    int size();

    void scaleBy(float value);

    void invert();
}
