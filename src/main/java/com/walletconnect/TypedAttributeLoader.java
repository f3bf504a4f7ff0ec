/*
 * Reads a view's styled attributes into plain fields. parseAttributes visits only the attributes
 * actually present in the AttributeSet. ATTRIBUTE_MAP translates each attribute index into a case
 * number that picks the target field. Most reads pass the field's current value as the default, so
 * an attribute that cannot be read leaves the earlier value in place.
 */
package com.walletconnect;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;

public final class TypedAttributeLoader{
    /**
     * Maps attribute index to case number; for example, index 6 maps to case 10, the
     * resource-or-label branch. An index that is absent from the map yields 0, which no case
     * handles, so that attribute is skipped.
     */
    public static final SparseIntArray ATTRIBUTE_MAP = new SparseIntArray();

    static {
        ATTRIBUTE_MAP.append(3, 1);
        ATTRIBUTE_MAP.append(5, 2);
        ATTRIBUTE_MAP.append(9, 3);
        ATTRIBUTE_MAP.append(2, 4);
        ATTRIBUTE_MAP.append(1, 5);
        ATTRIBUTE_MAP.append(0, 6);
        ATTRIBUTE_MAP.append(4, 7);
        ATTRIBUTE_MAP.append(8, 8);
        ATTRIBUTE_MAP.append(7, 9);
        ATTRIBUTE_MAP.append(6, 10);
    }

    /**
     * These fields start at 0 or null and keep any value from earlier parseAttributes calls.
     */
    public String label;
    public int visibility;
    public float elevation;
    public int resourceId;
    public float scale;
    public int width;
    public int curveType;
    public float translation;
    public int style;

    public final void parseAttributes(Context context, AttributeSet attributeSet) {
        TypedArray values = context.obtainStyledAttributes(
                attributeSet, Styleables.TYPED_ATTRIBUTES);
        int attrCount = values.getIndexCount();
        // getIndexCount counts only attributes present in the set, and getIndex turns each
        // position into the attribute index.
        for (int iIndex = 0; iIndex < attrCount; iIndex++) {
            int i = values.getIndex(iIndex);
            switch (ATTRIBUTE_MAP.get(i)) {
                // A reference sets resourceId directly. A string is kept in label, and resourceId
                // is also resolved when a slash appears after the first character: "a/b" resolves,
                // but "/b" does not.
                case 10:{
                    int type = values.peekValue(i).type;
                    if (type == TypedValue.TYPE_REFERENCE) {
                        resourceId = values.getResourceId(i, -1);
                    } else {
                        if (type != TypedValue.TYPE_STRING) {
                            // the integer is read but not kept
                            values.getInteger(i, resourceId);
                            break;
                        }
                        this.label = values.getString(i);
                        if (this.label.indexOf("/") > 0) {
                            resourceId = values.getResourceId(i, -1);
                            break;
                        }
                    }
                    break;
                }
                case 3:{
                    // the value is read but not kept
                    int type = values.peekValue(i).type;
                    if (type == TypedValue.TYPE_STRING) {
                        values.getString(i);
                    } else {
                        // The integer must be a valid index into NamedValues.NAMES.
                        String namedValue = NamedValues.NAMES[values.getInteger(i, 0)];
                    }
                    break;
                }
                case 2:{
                    visibility = values.getInt(i, visibility);
                    break;
                }
                case 4:{
                    values.getInt(i, 0);
                    break;
                }
                case 1:{
                    elevation = values.getFloat(i, elevation);
                    break;
                }
                case 7:{
                    translation = values.getFloat(i, translation);
                    break;
                }
                case 8:{
                    width = values.getInteger(i, this.width);
                    break;
                }
                case 5:{
                    curveType = ResourceLookup.resolveId(values, i, this.curveType);
                    break;
                }
                case 6:{
                    style = values.getInteger(i, this.style);
                    break;
                }
                case 9:{
                    scale = values.getFloat(i, this.scale);
                    break;
                }
                default:
                    break;
            }
        }
        // The TypedArray is recycled after the loop, as the platform requires once reading is
        // done.
        values.recycle();
    }
}
