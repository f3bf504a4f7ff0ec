/*
 * Binds the order screen's layout to an OrderActivity and an OrderViewModel by filling 27 view
 * slots, one of which holds an included title binding. Setting either variable, or a change
 * reported through onFieldChange by one of the view model's registered observables, ORs a bit into
 * mDirtyFlags. executeBindings then snapshots and clears those bits, re-reads and re-registers
 * each observable whose mask matches, and writes only the views that depend on them. Coin data
 * drives the price texts, colors and trend icon, and the boolean observables switch visibility and
 * icon variants. The included title binding receives the activity and view model and is executed
 * last.
 */
package com.walletconnect;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.callaria.app.BR;

import com.callaria.app.R;
import com.callaria.app.base.ModelActivity;
import com.callaria.app.chart.view.LineChartView;
import com.callaria.app.data.model.ExchangeCoin;
import com.callaria.app.ui.order.OrderActivity;
import com.callaria.app.ui.order.OrderViewModel;
import com.callaria.app.ui.view.CountDownView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOrderBinding extends ViewBindingBase {

    /**
     * Records the included cell_title layout: it sits inside the view at slot 1, and its binding
     * fills slot 19 of the bindings array.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 20 through 26 of the bindings array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 0x1 coin LiveData, 0x2 hasOrders, 0x4 rebase, 0x8 title binding, 0x10
     * opened, 0x20 loggedIn, 0x40 favorite, 0x80 change, 0x100 activity, 0x200 view model, 0x400
     * full invalidate. Every access in this class happens under synchronized(this). The
     * constructor's call to invalidateAll replaces the initial -1 with 0x400.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views from the numbered slots of the bindings array, each named by its slot index and
     * assigned once in the constructor.
     */
    public final LinearLayout mboundView10;
    public final LinearLayout mboundView11;
    public final AppCompatTextView mboundView12;
    public final AppCompatTextView mboundView13;
    public final LinearLayout mboundView14;
    public final LinearLayout mboundView15;
    public final LinearLayout mboundView16;
    public final AppCompatTextView mboundView17;
    public final AppCompatTextView mboundView18;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;
    public final AppCompatTextView mboundView6;
    public final AppCompatImageView mboundView7;
    public final AppCompatTextView mboundView8;
    public final FrameLayout mboundView9;

    static {
        // There are 27 slots: indices 0 to 18 are views bound by the layout, 19 is the included
        // title binding, and 20 to 26 come from sViewsWithIds.
        IncludedLayouts includes = new IncludedLayouts(27);
        sIncludes = includes;
        includes.setIncludes(1,
            new int[]{19},
            new String[]{"cell_title"},
            new int[]{com.callaria.app.R.layout.cell_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callaria.app.R.id.guideline_, 20);
        sViewsWithIds.put(com.callaria.app.R.id.chart, 21);
        sViewsWithIds.put(com.callaria.app.R.id.tabs_, 22);
        sViewsWithIds.put(com.callaria.app.R.id.content_frame_, 23);
        sViewsWithIds.put(com.callaria.app.R.id.now_time, 24);
        sViewsWithIds.put(com.callaria.app.R.id.count_down_, 25);
        sViewsWithIds.put(com.callaria.app.R.id.open_time_, 26);
    }

    public ActivityOrderBinding(View root) {
        // mapBindings walks the view tree once and fills all 27 slots, which the private
        // constructor then casts to their view types.
        this(root, mapBindings(root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityOrderBinding(View root, Object[] bindings) {
        // Slots 2, 21, 25, 3, 19, 26 and 22 go to the base class; each cast must match the
        // layout's view type or construction throws ClassCastException.
        super(null, root, (AppCompatImageView) bindings[2]
        , (LineChartView) bindings[21]
        , (CountDownView) bindings[25]
        , (AppCompatImageView) bindings[3]
        , (CellTitleBinding) bindings[19]
        , (AppCompatTextView) bindings[26]
        , (TabLayout) bindings[22]
        );
        notifyButton.setTag(null);
        favoriteButton.setTag(null);
        // Linking the included binding back to this one routes its rebind requests through this
        // binding; the null check skips this when slot 19 held no binding.
        ViewDataBinding titleBinding = this.cellTitle;
        if (titleBinding != null) {
            titleBinding.mContainingBinding = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets it be found again from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-invalidate bit so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on to the included title binding so both bindings use the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        cellTitle.setLifecycleOwner(lifecycleOwner);
    }

    // variable ids: 2 = activity, 3 = view model
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Bit 0x100 reruns the activity block (mask 0x500): click listeners, the two
        // remaining-time texts and the title's view variable.
        if (2 == variableId) {
            mActivity = (OrderActivity) variable;
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            // Any other id is rejected with false, telling the caller this layout has no such
            // variable.
            if (3 != variableId) {
                return false;
            }
            setViewModel((OrderViewModel) variable);
        }
        return true;
    }

    /**
     * Stores the view model and sets bit 0x200, which every view-model mask in executeBindings
     * includes, so the next pass re-reads and re-registers all of its observables.
     */
    public final void setViewModel(OrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                return onChangeModelCoin(fieldId);
            }
            case 1: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return onChangeModelRemaining(fieldId);
            }
            case 2: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return onChangeModelRebase(fieldId);
            }
            case 3: {
                CellTitleBinding binding = (CellTitleBinding) object;
                return onChangeCellTitle(fieldId);
            }
            case 4: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return onChangeModelFavorite(fieldId);
            }
            case 5: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return onChangeModelChange(fieldId);
            }
            case 6: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return onChangeModelStar(fieldId);
            }
            case 7: {
                ObservableBoolean observable = (ObservableBoolean) object;
                // Slot 7 is the change observable; bit 0x80 feeds masks 0x680 and 0x690.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }
    /**
     * Slot 0 helper: bit 0x1 drives the coin block (mask 0x601), which covers the price texts,
     * colors, rebase texts and trend icon.
     */
    public final boolean onChangeModelCoin(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, the hasOrders observable, by setting 0x2, which the notify icon block tests
     * with mask 0x602.
     */
    public final boolean onChangeModelRemaining(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, the rebase observable; bit 0x4 reruns the rebase visibility pair (mask
     * 0x604).
     */
    public final boolean onChangeModelRebase(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 lies outside every mask in executeBindings, so it selects no block there, though it
     * still makes hasPendingBindings return true.
     */
    public final boolean onChangeCellTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 4, the opened observable; bit 0x10 is in mask 0x610 for mboundView9 and in mask
     * 0x690 for mboundView14.
     */
    public final boolean onChangeModelFavorite(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 5, the loggedIn observable; bit 0x20 reruns button visibility (mask 0x620).
     */
    public final boolean onChangeModelChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 6, the favorite observable; bit 0x40 reruns the star drawable (mask 0x640).
     */
    public final boolean onChangeModelStar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the snapshot and clearing it under the lock means a change arriving during
            // this pass sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ModelActivity activity = mActivity;
        OrderViewModel viewModel = mViewModel;
        View.OnClickListener clickListener;
        String remainingContent4;
        String remainingContent2;
        // The activity doubles as the click listener. Its model's getBetweenMinus value fills both
        // remaining-time strings, and it is 0 when the activity or its model is null.
        if ((dirtyFlags & 0x500L) != 0L) {
            ExchangeCoin activityModel;
            if (activity != null) {
                clickListener = activity;
                activityModel = (ExchangeCoin) activity.getModel();
            } else {
                clickListener = null;
                activityModel = null;
            }
            int betweenMinus;
            if (activityModel != null) {
                betweenMinus = activityModel.getBetweenMinus();
            } else {
                betweenMinus = 0;
            }
            remainingContent4 = mboundView13.getResources().getString(R.string.order_remaining_content4, Integer.valueOf(betweenMinus));
            remainingContent2 = mboundView12.getResources().getString(R.string.order_remaining_content2, Integer.valueOf(betweenMinus));
        } else {
            clickListener = null;
            remainingContent4 = null;
            remainingContent2 = null;
        }
        String dealCoinCode;
        int isPlusPositive;
        boolean rebaseGet;
        boolean notOpened;
        boolean openedGet;
        boolean loggedInGet;
        int isPlus;
        Drawable favoriteDrawable;
        boolean changeGet;
        boolean isAuscm;
        String rebaseTitle;
        boolean notKrw;
        String pClose;
        boolean notChanged;
        Drawable hasOrdersDrawable;
        boolean notRebase;
        String rClose2;
        String transKrw;
        String bPercent;
        ObservableBoolean opened;
        // 0x6f7 covers every view-model bit; a favorite toggle alone (0x40), for example, enters
        // here, but only the 0x640 block below matches.
        if ((0x6f7L & dirtyFlags) != 0L) {
            long coinMask = dirtyFlags & 0x601L;
            if (coinMask != 0L) {
                LiveData<ExchangeCoin> coinLiveData;
                if (viewModel != null) {
                    coinLiveData = viewModel.getCoinLiveData();
                } else {
                    coinLiveData = null;
                }
                // Registering under slot 0 routes later LiveData updates to onFieldChange case 0.
                updateLiveDataRegistration(0, coinLiveData);
                ExchangeCoin coin;
                if (coinLiveData != null) {
                    coin = coinLiveData.getValue();
                } else {
                    coin = null;
                }
                String baseCoinCode;
                String krw;
                // With no coin, the texts become null and isPlus is 0, which later selects the
                // black_700 color and the ic_price_zero icon.
                if (coin != null) {
                    rClose2 = coin.getRClose2();
                    dealCoinCode = coin.getDealCoinCode();
                    bPercent = coin.getBPercent();
                    pClose = coin.getPClose();
                    baseCoinCode = coin.getBaseCoinCode();
                    krw = coin.getKrw();
                    isPlus = coin.isPlus();
                } else {
                    isPlus = 0;
                    baseCoinCode = null;
                    krw = null;
                    rClose2 = null;
                    dealCoinCode = null;
                    bPercent = null;
                    pClose = null;
                }
                rebaseTitle = mboundView17.getResources().getString(R.string.rebase_title, dealCoinCode);
                // Both comparisons ignore case and are false for a null code, so a missing base
                // code counts as non-KRW and shows mboundView5.
                isAuscm = "AUSCM".equalsIgnoreCase(dealCoinCode);
                boolean isKrw = "KRW".equalsIgnoreCase(baseCoinCode);
                transKrw = mboundView5.getResources().getString(R.string.trans_krw, krw);
                // The sign of isPlus picks the price styling: 5 gives red_500 and ic_price_up, 0
                // gives black_700 and ic_price_zero, and -3 gives blue_500 and ic_price_down.
                if (isPlus > 0) {
                    isPlusPositive = 1;
                } else {
                    isPlusPositive = 0;
                }
                // 0x10000 marks an AUSCM coin and 0x8000 any other coin; 0x8000 later selects the
                // rebase_content5 text.
                if (coinMask != 0L) {
                    if (isAuscm) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // A positive value sets the 0x4500000 group. Otherwise the 0x2280000 group enables
                // computing the price color (0x200000), the trend icon (0x2000000) and the percent
                // color (0x80000).
                if ((dirtyFlags & 0x601L) != 0L) {
                    if (isPlusPositive != 0) {
                        dirtyFlags |= 0x4500000L;
                    } else {
                        dirtyFlags |= 0x2280000L;
                    }
                }
                notKrw = !isKrw;
            } else {
                isPlusPositive = 0;
                transKrw = null;
                isPlus = 0;
                rebaseTitle = null;
                isAuscm = false;
                notKrw = false;
                dealCoinCode = null;
                bPercent = null;
                pClose = null;
                rClose2 = null;
            }
            // Runs when hasOrders or the view model changed; the observable is read and registered
            // under slot 1.
            long hasOrdersMask = dirtyFlags & 0x602L;
            if (hasOrdersMask != 0L) {
                ObservableBoolean hasOrders;
                if (viewModel != null) {
                    hasOrders = viewModel.getHasOrders();
                } else {
                    hasOrders = null;
                }
                updateRegistration(1, hasOrders);
                boolean hasOrdersGet;
                if (hasOrders != null) {
                    hasOrdersGet = hasOrders.get();
                } else {
                    hasOrdersGet = false;
                }
                if (hasOrdersMask != 0L) {
                    dirtyFlags |= hasOrdersGet ? 262144L : 131072L;
                }
                Context drawableContext;
                int drawableRes;
                // True shows the filled notifications icon, false the notifications_none icon.
                if (hasOrdersGet) {
                    drawableContext = notifyButton.getContext();
                    drawableRes = R.drawable.ic_round_notifications_24;
                } else {
                    drawableContext = notifyButton.getContext();
                    drawableRes = R.drawable.ic_round_notifications_none_24;
                }
                hasOrdersDrawable = AppCompatResources.getDrawable(drawableContext, drawableRes);
            } else {
                hasOrdersDrawable = null;
            }
            // The rebase flag is registered under slot 2; a null view model reads as false, which
            // shows mboundView15 and hides mboundView16.
            if ((dirtyFlags & 0x604L) != 0L) {
                ObservableBoolean rebase;
                if (viewModel != null) {
                    rebase = viewModel.getRebase();
                } else {
                    rebase = null;
                }
                updateRegistration(2, rebase);
                if (rebase != null) {
                    rebaseGet = rebase.get();
                } else {
                    rebaseGet = false;
                }
                notRebase = !rebaseGet;
            } else {
                rebaseGet = false;
                notRebase = false;
            }
            // The opened flag uses slot 4; notOpened shows mboundView9 when opened is false and
            // also when the view model is null.
            if ((dirtyFlags & 0x610L) != 0L) {
                if (viewModel != null) {
                    opened = viewModel.getOpened();
                } else {
                    opened = null;
                }
                updateRegistration(4, opened);
                if (opened != null) {
                    openedGet = opened.get();
                } else {
                    openedGet = false;
                }
                notOpened = !openedGet;
            } else {
                opened = null;
                openedGet = false;
                notOpened = false;
            }
            // The loggedIn flag uses slot 5; false, or a null view model, hides both header
            // buttons.
            if ((dirtyFlags & 0x620L) != 0L) {
                ObservableBoolean loggedIn;
                if (viewModel != null) {
                    loggedIn = viewModel.getLoggedIn();
                } else {
                    loggedIn = null;
                }
                updateRegistration(5, loggedIn);
                if (loggedIn != null) {
                    loggedInGet = loggedIn.get();
                } else {
                    loggedInGet = false;
                }
            } else {
                loggedInGet = false;
            }
            // The favorite flag uses slot 6 and picks the filled or outlined star drawable.
            long favoriteMask = dirtyFlags & 0x640L;
            if (favoriteMask != 0L) {
                ObservableBoolean favorite;
                if (viewModel != null) {
                    favorite = viewModel.getFavorite();
                } else {
                    favorite = null;
                }
                updateRegistration(6, favorite);
                boolean favoriteGet;
                if (favorite != null) {
                    favoriteGet = favorite.get();
                } else {
                    favoriteGet = false;
                }
                if (favoriteMask != 0L) {
                    dirtyFlags |= favoriteGet ? 1073741824L : 536870912L;
                }
                Context drawableContext;
                int drawableRes;
                if (favoriteGet) {
                    drawableContext = favoriteButton.getContext();
                    drawableRes = R.drawable.ic_round_star_24;
                } else {
                    drawableContext = favoriteButton.getContext();
                    drawableRes = R.drawable.ic_round_star_border_24;
                }
                favoriteDrawable = AppCompatResources.getDrawable(drawableContext, drawableRes);
            } else {
                favoriteDrawable = null;
            }
            // Mask 0x690 also includes 0x10 because mboundView14 depends on opened as well as on
            // change.
            long changeMask = dirtyFlags & 0x690L;
            if (changeMask != 0L) {
                ObservableBoolean change;
                if (viewModel != null) {
                    change = viewModel.getChange();
                } else {
                    change = null;
                }
                updateRegistration(7, change);
                if (change != null) {
                    changeGet = change.get();
                } else {
                    changeGet = false;
                }
                notChanged = !changeGet;
                if (changeMask != 0L) {
                    // 0x4000 (not changed) asks the step below to read opened.
                    if (notChanged) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                notChanged = false;
                changeGet = false;
            }
        } else {
            rClose2 = null;
            favoriteDrawable = null;
            hasOrdersDrawable = null;
            transKrw = null;
            rebaseTitle = null;
            bPercent = null;
            pClose = null;
            dealCoinCode = null;
            notRebase = false;
            changeGet = false;
            isAuscm = false;
            notChanged = false;
            isPlusPositive = 0;
            rebaseGet = false;
            notKrw = false;
            notOpened = false;
            opened = null;
            openedGet = false;
            loggedInGet = false;
            isPlus = 0;
        }
        int isMinus;
        String rebaseContent;
        // Non-AUSCM coins get rebase_content5 formatted with the deal coin code, while AUSCM gets
        // rebase_content4 further down. isMinus starts at 1 and is cleared below only for a
        // non-negative isPlus.
        if ((dirtyFlags & 0x8000L) != 0L) {
            Resources resources = mboundView18.getResources();
            isMinus = 1;
            rebaseContent = resources.getString(R.string.rebase_content5, dealCoinCode);
        } else {
            isMinus = 1;
            rebaseContent = null;
        }
        // When only change fired, the opened block above was skipped and openedGet is false, so
        // opened is read and registered again here to get its real value.
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (viewModel != null) {
                opened = viewModel.getOpened();
            }
            updateRegistration(4, opened);
            if (opened != null) {
                openedGet = opened.get();
            }
        }
        int percentColor;
        Drawable trendDrawable;
        int priceColor;
        if ((dirtyFlags & 0x2280000L) != 0L) {
            // An isPlus of 0 clears isMinus for neutral styling; a negative value keeps it at 1
            // for the blue color and downward icon.
            if (isPlus >= 0) {
                isMinus = 0;
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                dirtyFlags |= isMinus != 0 ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                dirtyFlags |= isMinus != 0 ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 0x80000L) != 0L) {
                dirtyFlags |= isMinus != 0 ? 268435456L : 134217728L;
            }
            int blueColor = R.color.blue_500;
            if ((dirtyFlags & 0x200000L) != 0L) {
                priceColor = getColorFromResource(mboundView8, isMinus == 0 ? R.color.black_700 : blueColor);
            } else {
                priceColor = 0;
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                if (isMinus != 0) {
                    trendDrawable = AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_price_down);
                } else {
                    trendDrawable = AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_price_zero);
                }
            } else {
                trendDrawable = null;
            }
            if ((dirtyFlags & 0x80000L) != 0L) {
                AppCompatTextView colorView;
                int colorRes;
                if (isMinus != 0) {
                    colorView = mboundView6;
                    colorRes = R.color.blue_500;
                } else {
                    colorView = mboundView6;
                    colorRes = R.color.black_700;
                }
                percentColor = getColorFromResource(colorView, colorRes);
            } else {
                percentColor = 0;
            }
        } else {
            priceColor = 0;
            percentColor = 0;
            trendDrawable = null;
        }
        long changeDirty = dirtyFlags & 0x690L;
        // mboundView14 shows only when change is false and opened is true; a true change, for
        // example, forces openedGet to false and hides it.
        if (changeDirty == 0L || !notChanged) {
            openedGet = false;
        }
        long coinDirty = dirtyFlags & 0x601L;
        int priceTextColor;
        Drawable priceDrawable;
        if (coinDirty != 0L) {
            // AUSCM overrides the text chosen under 0x8000.
            if (isAuscm) {
                rebaseContent = mboundView18.getResources().getString(R.string.rebase_content4);
            }
            // A positive coin replaces the neutral or blue colors and icon with red_500 and
            // ic_price_up.
            if (isPlusPositive != 0) {
                percentColor = getColorFromResource(mboundView6, R.color.red_500);
            }
            priceTextColor = isPlusPositive != 0 ? getColorFromResource(mboundView8, R.color.red_500) : priceColor;
            priceDrawable = isPlusPositive != 0 ? AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_price_up) : trendDrawable;
        } else {
            // These zeros are never written, because the coin view block below is skipped in the
            // same case.
            percentColor = 0;
            priceTextColor = 0;
            rebaseContent = null;
            priceDrawable = null;
        }
        // Activity-driven writes; the title binding receives the activity as its view variable.
        if ((dirtyFlags & 0x500L) != 0L) {
            notifyButton.setOnClickListener(clickListener);
            favoriteButton.setOnClickListener(clickListener);
            cellTitle.setVariable(BR.view, activity);
            TextViewBindingAdapter.setText(mboundView12, remainingContent2);
            TextViewBindingAdapter.setText(mboundView13, remainingContent4);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            notifyButton.setImageDrawable(hasOrdersDrawable);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            notifyButton.setVisibility(loggedInGet ? View.VISIBLE : View.GONE);
            favoriteButton.setVisibility(loggedInGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            favoriteButton.setImageDrawable(favoriteDrawable);
        }
        // Runs on a view model change or a full invalidate; the title binding gets the same view
        // model.
        if ((0x600L & dirtyFlags) != 0L) {
            cellTitle.setVariable(BR.viewModel, viewModel);
        }
        if ((0x680L & dirtyFlags) != 0L) {
            mboundView10.setVisibility(notChanged ? View.VISIBLE : View.GONE);
            mboundView11.setVisibility(changeGet ? View.VISIBLE : View.GONE);
        }
        if (changeDirty != 0L) {
            mboundView14.setVisibility(openedGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            mboundView15.setVisibility(notRebase ? View.VISIBLE : View.GONE);
            mboundView16.setVisibility(rebaseGet ? View.VISIBLE : View.GONE);
        }
        // All coin texts, colors and the trend icon are written together whenever the coin or the
        // view model changes.
        if (coinDirty != 0L) {
            TextViewBindingAdapter.setText(mboundView17, rebaseTitle);
            TextViewBindingAdapter.setText(mboundView18, rebaseContent);
            TextViewBindingAdapter.setText(mboundView4, pClose);
            mboundView5.setVisibility(notKrw ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(mboundView5, transKrw);
            TextViewBindingAdapter.setText(mboundView6, bPercent);
            mboundView6.setTextColor(percentColor);
            mboundView7.setImageDrawable(priceDrawable);
            TextViewBindingAdapter.setText(mboundView8, rClose2);
            mboundView8.setTextColor(priceTextColor);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            mboundView9.setVisibility(notOpened ? View.VISIBLE : View.GONE);
        }
        // The included title binding runs after its variables are set above.
        executeBindingsOn(cellTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (cellTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1024L;
        }
        cellTitle.invalidateAll();
        requestRebind();
    }
}
