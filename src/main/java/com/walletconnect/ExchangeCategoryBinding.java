package com.walletconnect;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.callaria.app.R;
import com.callaria.app.data.model.Board;
import com.callaria.app.ui.main.exchange.ExchangeFragment;
import com.google.android.material.tabs.TabLayout;

public final class ExchangeCategoryBinding extends ExchangeFragmentBinding {

    public static final IncludedLayouts INCLUDES = new IncludedLayouts(16);

    public static final SparseIntArray sViewsWithIds;

    public DispatchingCallback categoryHandler;

    public InverseBindingListener textWatcherCallback;

    public long dirtyFlags;

    static {
        String[] names = {"cell_exchange_category"};
        INCLUDES.setIncludes(3, new int[]{7}, names, new int[]{R.layout.cell_exchange_category});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_, 8);
        sViewsWithIds.put(R.id.appbar_, 9);
        sViewsWithIds.put(R.id.top_layout_, 10);
        sViewsWithIds.put(R.id.banner_viewpager_, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.banner_indicator_, 13);
        sViewsWithIds.put(R.id.tabs_, 14);
        sViewsWithIds.put(R.id.viewPager_, 15);
    }

    public ExchangeCategoryBinding(Object bindingComponent, View view, TabLayout bannerIndicator, ViewPager2 bannerPager,
            CellExchangeCategoryBinding toolbar, AppCompatImageView categoryImage, RelativeLayout headerLayout,
            AppCompatTextView categoryText, AppCompatImageView clearIcon, LinearLayout contentLayout,
            LinearLayout emptyLayout, AppCompatEditText searchEdit, TabLayout tabs, ViewPager viewPager) {
        super(bindingComponent, view, bannerIndicator, bannerPager, toolbar, categoryImage, headerLayout,
                categoryText, clearIcon, contentLayout, emptyLayout, searchEdit, tabs, viewPager);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner viewLifecycleOwner) {
        super.setLifecycleOwner(viewLifecycleOwner);
        toolbar.setLifecycleOwner(viewLifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        if (2 == variableId) {
            this.pagerAdapter = (ExchangeFragment) variableValue;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            if (3 != variableId) {
                return false;
            }
            setViewModel((ExchangeViewModel) variableValue);
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object localFieldObj) {
        switch (localFieldId) {
            case 0 :
                ObservableField categoryName = (ObservableField) localFieldObj;
                return onChangeCategoryName(fieldId);
            case 1 :
                CellExchangeCategoryBinding categoryBinding = (CellExchangeCategoryBinding) localFieldObj;
                return onChangeCategoryBinding(fieldId);
            case 2 :
                LiveData board = (LiveData) localFieldObj;
                return onChangeBoard(fieldId);
            case 3 :
                ObservableBoolean currentPage = (ObservableBoolean) localFieldObj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onChangeCategoryBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBoard(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCategoryName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final void setViewModel(ExchangeViewModel Category) {
        this.viewModel = Category;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ExchangeFragment board = this.pagerAdapter;
        ExchangeViewModel category = this.viewModel;
        long fragmentDirty = 0x50L & dirtyFlags;
        // The fragment takes the clicks (its onClick reads the view id).
        View.OnClickListener boardClickHandlerValue = fragmentDirty != 0L ? board : null;
        // The search text goes out to the lists through the fragment (kind 21).
        DispatchingCallback categoryHandlerValue;
        if (fragmentDirty != 0L && board != null) {
            categoryHandlerValue = categoryHandler;
            if (categoryHandlerValue == null) {
                categoryHandlerValue = new DispatchingCallback(21);
                categoryHandler = categoryHandlerValue;
            }
            categoryHandlerValue.setTarget(board);
        } else {
            categoryHandlerValue = null;
        }
        boolean currentPageValue;
        String categoryNameValue;
        String key;
        boolean hasCategoryName;
        if ((0x6dL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableField categoryName = category != null ? category.getSearchText() : null;
                updateRegistration(0, categoryName);
                categoryNameValue = categoryName != null ? (String) categoryName.get() : null;
                hasCategoryName = categoryNameValue != null && categoryNameValue.length() > 0;
            } else {
                hasCategoryName = false;
                categoryNameValue = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData board_ = category != null ? category.getNotice() : null;
                updateLiveDataRegistration(2, board_);
                Board value = board_ != null ? (Board) board_.getValue() : null;
                key = value != null ? value.getTitle() : null;
            } else {
                key = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableBoolean currentPage = category != null ? category.getNoticeVisible() : null;
                updateRegistration(3, currentPage);
                currentPageValue = currentPage != null ? currentPage.get() : false;
            } else {
                currentPageValue = false;
            }
        } else {
            hasCategoryName = false;
            key = null;
            categoryNameValue = null;
            currentPageValue = false;
        }
        if (fragmentDirty != 0L) {
            this.toolbar.setFragment(board);
            this.backIcon.setOnClickListener(boardClickHandlerValue);
            this.titleText.setOnClickListener(boardClickHandlerValue);
            this.searchIcon.setOnClickListener(boardClickHandlerValue);
            TextViewBindingAdapter.setTextWatcher(searchInput, categoryHandlerValue, textWatcherCallback);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            this.toolbar.setViewModel(category);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(titleText, key);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(searchIcon, hasCategoryName);
            TextViewBindingAdapter.setText(searchInput, categoryNameValue);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(rightContainer, currentPageValue);
        }
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
                synchronized (this) {
                    if (this.dirtyFlags != 0L) {
                        return true;
                    }
                }
                if (this.toolbar.hasPendingBindings()) {
                    return true;
                }
                return false;
    }

    @Override
    public final void invalidateAll() {
            synchronized (this) {
                this.dirtyFlags = 0x40L;
            }
            this.toolbar.invalidateAll();
            requestRebind();
    }

}
