/*
 * Binds an exchange category header to an ExchangeFragment and an ExchangeCategory. The category's
 * name field, board LiveData and current-page flag drive the search text, clear icon, category
 * title and empty layout. The fragment receives the header clicks. Setters and change callbacks
 * only set bits in dirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits under the lock and updates only the views whose inputs changed. An included cell binding
 * gets the same fragment, category and lifecycle owner, and it is flushed at the end of each pass.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.callaria.app.R;
import com.callaria.app.data.model.Board;
import com.callaria.app.ui.main.exchange.ExchangeFragment;
import com.google.android.material.tabs.TabLayout;

public final class ExchangeCategoryBinding extends ExchangeFragmentBinding {

    /**
     * Sized for 16 bound views; the static block registers the included cell_exchange_category
     * layout against slots 3 and 7.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(16);

    /**
     * Maps each plain view id to its fixed slot in the bindings array, 8 through 15.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Created on the first pass that needs it and reused afterwards; later passes only refresh its
     * target.
     */
    public BoardClickHandler boardClickHandler;

    /**
     * Same lazy reuse as boardClickHandler, built with id 21 and pointed at the current fragment
     * on each pass that needs it.
     */
    public DispatchingCallback categoryHandler;

    public TextWatcherCallback textWatcherCallback;

    /**
     * One bit per input: 0x1 name field, 0x2 included cell, 0x4 board LiveData, 0x8 current-page
     * flag, 0x10 fragment, 0x20 category, 0x40 full invalidate; read and written only under this
     * object's monitor.
     */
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
            CellExchangeCategoryBinding categoryBinding, AppCompatImageView categoryImage, RelativeLayout headerLayout,
            AppCompatTextView categoryText, AppCompatImageView clearIcon, LinearLayout contentLayout,
            LinearLayout emptyLayout, AppCompatEditText searchEdit, TabLayout tabs, ViewPager viewPager) {
        super(bindingComponent, view, bannerIndicator, bannerPager, categoryBinding, categoryImage, headerLayout,
                categoryText, clearIcon, contentLayout, emptyLayout, searchEdit, tabs, viewPager);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner viewLifecycleOwner) {
        super.setLifecycleOwner(viewLifecycleOwner);
        // The included cell gets the same owner, so its LiveData observers start and stop together
        // with this binding's.
        categoryBinding.setLifecycleOwner(viewLifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // Variable id 2 is the fragment and id 3 the category; any other id returns false, telling
        // the caller this layout has no such variable.
        if (2 == variableId) {
            this.fragment = (ExchangeFragment) variableValue;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            if (3 != variableId) {
                return false;
            }
            setCategory((ExchangeCategory) variableValue);
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object localFieldObj) {
        // localFieldId is the slot used when the object was registered, and each slot maps to one
        // dirty bit; only a whole-object change (fieldId 0) sets the bit, and any other field id
        // returns false so no rebind follows.
        switch (localFieldId) {
            case 0 :
                ObservableField categoryName = (ObservableField) localFieldObj;
                return onChangeCategoryName(fieldId);
            case 1 :
                CellExchangeCategoryBinding categoryBinding = (CellExchangeCategoryBinding) localFieldObj;
                return onChangeCategoryBinding(fieldId);
            case 2 :
                MutableLiveData board = (MutableLiveData) localFieldObj;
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

    /**
     * Replacing the category sets 0x20, which lies inside every category-derived mask, so the next
     * pass re-registers and re-reads all three of its observables.
     */
    public final void setCategory(ExchangeCategory Category) {
        this.category = Category;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a change that arrives during this pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ExchangeFragment board = this.fragment;
        ExchangeCategory category = this.category;
        // 0x50 combines the fragment bit with the full-invalidate bit.
        long fragmentDirty = 0x50L & dirtyFlags;
        BoardClickHandler boardClickHandlerValue;
        // With a null fragment the listener value stays null, which removes the click listeners
        // set further down.
        if (fragmentDirty != 0L && board != null) {
            boardClickHandlerValue = boardClickHandler;
            if (boardClickHandlerValue == null) {
                boardClickHandlerValue = new BoardClickHandler(1);
                boardClickHandler = boardClickHandlerValue;
            }
            boardClickHandlerValue.target = board;
        } else {
            boardClickHandlerValue = null;
        }
        DispatchingCallback categoryHandlerValue;
        boolean currentPageValue;
        String categoryNameValue;
        String key;
        boolean hasCategoryName;
        // 0x6d covers every category-derived bit (name, board, current page, category,
        // invalidate). When none of them is set, all derived values fall back to defaults and the
        // masks below skip their view updates. Example: a name change alone gives 0x01, which
        // passes 0x61 but not 0x64, so the name is re-read while categoryText is left untouched.
        if ((0x6dL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableField categoryName = category != null ? category.categoryName : null;
                // Re-registering slot 0 moves the change listener to the new category's field, or
                // drops it when there is no field.
                updateRegistration(0, categoryName);
                categoryNameValue = categoryName != null ? (String) categoryName.get() : null;
                // Only a non-null, non-empty name makes the clear icon visible.
                hasCategoryName = categoryNameValue != null && categoryNameValue.length() > 0;
            } else {
                hasCategoryName = false;
                categoryNameValue = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                MutableLiveData board_ = category != null ? category.board : null;
                // The board LiveData is observed through the lifecycle owner; its value's title
                // becomes the category text, or null when no value is set.
                updateLiveDataRegistration(2, board_);
                Board value = board_ != null ? (Board) board_.getValue() : null;
                key = value != null ? value.getTitle() : null;
            } else {
                key = null;
            }
            // The handler is only set up when a category is present; its target is the fragment
            // read at the top of this method.
            if ((dirtyFlags & 0x60L) != 0L && category != null) {
                categoryHandlerValue = categoryHandler;
                if (categoryHandlerValue == null) {
                    categoryHandlerValue = new DispatchingCallback(21);
                    categoryHandler = categoryHandlerValue;
                }
                categoryHandlerValue.target = board;
            } else {
                categoryHandlerValue = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableBoolean currentPage = category != null ? category.currentPage : null;
                updateRegistration(3, currentPage);
                // A missing flag counts as false, which hides emptyLayout.
                currentPageValue = currentPage != null ? currentPage.get() : false;
            } else {
                currentPageValue = false;
            }
        } else {
            hasCategoryName = false;
            categoryHandlerValue = null;
            key = null;
            categoryNameValue = null;
            currentPageValue = false;
        }
        if (fragmentDirty != 0L) {
            // All three header views share one listener, so a null fragment clears all three of
            // them at once.
            this.categoryBinding.setFragment(board);
            this.categoryImage.setOnClickListener(boardClickHandlerValue);
            this.categoryText.setOnClickListener(boardClickHandlerValue);
            this.clearIcon.setOnClickListener(boardClickHandlerValue);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            this.categoryBinding.setCategory(category);
            TextBindingAdapter.setTextWatcher(searchEdit, categoryHandlerValue, textWatcherCallback);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            TextBindingAdapter.setText(categoryText, key);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(clearIcon, hasCategoryName);
            TextBindingAdapter.setText(searchEdit, categoryNameValue);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(emptyLayout, currentPageValue);
        }
        // Flushes the included cell after its fragment and category were set above, so it binds
        // with the current values in this same pass.
        this.categoryBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
                // Bindings are pending while this binding has dirty bits or the included cell
                // still has work.
                synchronized (this) {
                    if (this.dirtyFlags != 0L) {
                        return true;
                    }
                }
                if (this.categoryBinding.hasPendingBindings()) {
                    return true;
                }
                return false;
    }

    @Override
    public final void invalidateAll() {
            synchronized (this) {
                // Assigns rather than ORs, because 0x40 is inside every mask in executeBindings
                // and that one bit forces every branch to run.
                this.dirtyFlags = 0x40L;
            }
            this.categoryBinding.invalidateAll();
            requestRebind();
    }

}
