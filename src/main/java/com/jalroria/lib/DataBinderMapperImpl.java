/*
 * Android data-binding mapper for a library module. It declares the base adapters mapper as its
 * only dependency and resolves layout names through LibBindingLayoutIds. The layoutIds table is
 * created empty and this class adds nothing to it, so both getDataBinder overloads look up 0, skip
 * the tag check and return null.
 */
package com.jalroria.lib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import com.walletconnect.LibBindingLayoutIds;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * SparseIntArray.get returns 0 for an absent key, and the binder methods treat 0 as not found.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        // Fully qualified because it shares its simple name with this class.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int i) {
        int layoutId = layoutIds.get(i);
        if (layoutId > 0) {
            Object viewTag = view.getTag();
            if (viewTag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(View[] viewArr, int i) {
        // An empty array has no root view to check, so it returns null before any lookup.
        if (viewArr.length == 0) {
            return null;
        }
        int layoutId = layoutIds.get(i);
        if (layoutId > 0) {
            // Only the first view's tag is checked; a known layout whose root view has no tag
            // throws.
            Object viewTag = viewArr[0].getTag();
            if (viewTag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String str) {
        // A null name gives 0, the same as a name not found in LibBindingLayoutIds.layoutIds.
        if (str == null) {
            return 0;
        }
        Integer num = (Integer) LibBindingLayoutIds.layoutIds.get(str);
        return num != null ? num.intValue() : 0;
    }
}
