/*
 * Data binding for the coin deposit and withdrawal screen: it casts the mapped views of the
 * inflated layout into fields, and turns the Coin variable, the CoinDwActivity and the observables
 * of CoinDwViewModel into text, colors, visibility and listeners. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits,
 * recomputes only the values whose masks match, and pushes them to the views. Observables are
 * registered during executeBindings under local ids 0 to 6, and onFieldChange maps each id back to
 * its own dirty bit, so the ids in both places must stay in step.
 */
package com.walletconnect;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callaria.app.R;
import com.callaria.app.base.FObservableArrayList;
import com.callaria.app.data.model.Coin;
import com.callaria.app.data.model.Wallet;
import com.callaria.app.ui.main.dw.CoinDwActivity;
import com.callaria.app.ui.main.dw.CoinDwCallback;
import com.callaria.app.ui.main.dw.CoinDwViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;

import java.math.BigDecimal;

/**
 * Concrete binding over ActivityCoinDwBinding, which holds the coin, activity and viewModel fields
 * and the seven views passed to its constructor.
 */
public final class CoinDwBinding extends ActivityCoinDwBinding {

    /**
     * Maps three view ids that are found by id rather than by binding tag to slots 20 to 22 of the
     * 23 that mapBindings fills; this class reads none of those three slots.
     */
    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();

    static {
        VIEW_ID_INDEXES.put(R.id.all_, 20);
        VIEW_ID_INDEXES.put(R.id.deposit_, 21);
        VIEW_ID_INDEXES.put(R.id.withdrawal_, 22);
    }

    /**
     * Refresh listener kept across rebinds; executeBindings creates it once and afterwards only
     * points its target at the current activity.
     */
    public DispatchingCallback mOldRefreshHandlerAndroidXSwipeRefreshLayoutOnRefreshListener;
    // Each bit marks a changed variable or observable that must be rebound.
    public long mDirtyFlags = -1L;
    public final AppCompatTextView usingText;
    public final AppCompatTextView withdrawalPossibilityText;
    public final AppCompatTextView availableText;
    public final AppCompatTextView depositText;
    public final AppCompatTextView withdrawalText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView chainNameText;
    public final TextView countText;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatTextView allAmountText;
    public final AppCompatTextView totalText;
    public final AppCompatTextView krwAmountText;

    public CoinDwBinding(View root) {
        // mapBindings walks the view tree and returns 23 slots, 0 to 19 from binding tags and 20
        // to 22 from VIEW_ID_INDEXES; the private constructor then casts them by index.
        this(root, ViewDataBinding.mapBindings(root, 23, null, VIEW_ID_INDEXES));
    }

    private CoinDwBinding(View root, Object[] bindings) {
        super(null, root,
                (AppCompatImageView) bindings[1],
                (FrameLayout) bindings[4],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[15],
                (RadioGroup) bindings[17],
                (LoadingBar) bindings[19],
                (PageRecyclerView) bindings[18]);
        // Each bound view's tag is cleared after mapping, since the tag was only needed to locate
        // the view.
        iconView.setTag(null);
        frameLayout.setTag(null);
        depositLayout.setTag(null);
        withdrawalLayout.setTag(null);
        radioGroup.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.usingText = (AppCompatTextView) bindings[10];
        this.usingText.setTag(null);
        this.withdrawalPossibilityText = (AppCompatTextView) bindings[11];
        this.withdrawalPossibilityText.setTag(null);
        this.availableText = (AppCompatTextView) bindings[12];
        this.availableText.setTag(null);
        this.depositText = (AppCompatTextView) bindings[14];
        this.depositText.setTag(null);
        this.withdrawalText = (AppCompatTextView) bindings[16];
        this.withdrawalText.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.chainNameText = (AppCompatTextView) bindings[3];
        this.chainNameText.setTag(null);
        this.countText = (TextView) bindings[5];
        this.countText.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[6];
        this.refreshLayout.setTag(null);
        this.allAmountText = (AppCompatTextView) bindings[7];
        this.allAmountText.setTag(null);
        this.totalText = (AppCompatTextView) bindings[8];
        this.totalText.setTag(null);
        this.krwAmountText = (AppCompatTextView) bindings[9];
        this.krwAmountText.setTag(null);
        loadingBar.setTag(null);
        recyclerView.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the framework find this
        // binding again from the view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Ids 1, 2 and 3 map to coin, activity and viewModel; any other id changes nothing and returns
     * false. The coin case is handled inline but follows the same steps as the two setters: store,
     * mark a dirty bit, notify, request a rebind.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.coin = (Coin) variable;
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else if (2 == variableId) {
            setActivity((CoinDwActivity) variable);
        } else if (3 == variableId) {
            setViewModel((CoinDwViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each onChangeViewModel handler reacts only to fieldId 0, the whole-object change, by setting
     * its own dirty bit and returning true so a rebind is scheduled; any other field id returns
     * false.
     */
    public final boolean onChangeViewModelCoinData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 drives the recyclerView items and its visibility.
     */
    public final boolean onChangeViewModelItems(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 drives only the KRW conversion text.
     */
    public final boolean onChangeViewModelKrwTrans(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 drives the loading bar and stops the swipe refresh.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 drives only the title text.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 drives the using, available and total amount texts.
     */
    public final boolean onChangeViewModelWalletData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so a change that arrives while views are being
     * updated sets fresh bits and leads to another pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Variables are read once into locals so one pass works on one consistent set even if a
        // setter runs meanwhile.
        Coin coin = this.coin;
        CoinDwActivity activity = this.activity;
        CoinDwViewModel viewModel = this.viewModel;
        String coinCode;
        boolean hasKrw;
        String allAmountLabel;
        String withdrawalPossibilityLabel;
        // 0x690 covers invalidate, view model, coin and walletData; coinCode is needed whenever
        // wallet text is rebuilt, because the wallet lookups are keyed by it. For example, a
        // walletData change alone (0x10) reads coinCode but skips the label work guarded by 0x480.
        if ((dirtyFlags & 0x690L) != 0L) {
            long coinDirty = dirtyFlags & 0x480L;
            if (coinDirty != 0L) {
                BigDecimal krw;
                if (coin != null) {
                    krw = coin.getKrw();
                } else {
                    krw = null;
                }
                // The KRW amount row shows only for a positive value: getKrw of 1500 gives true,
                // while 0, a negative value or null give false.
                if (krw != null && krw.compareTo(BigDecimal.ZERO) > 0) {
                    hasKrw = true;
                } else {
                    hasKrw = false;
                }
            } else {
                hasKrw = false;
            }
            if (coin != null) {
                coinCode = coin.getCode();
            } else {
                coinCode = null;
            }
            if (coinDirty != 0L) {
                // Only the exact code "KRW" picks the KRW label strings; a null code or any other
                // code gets the coin-label variants.
                boolean isKrw = "KRW".equals(coinCode);
                if (coinDirty != 0L) {
                    dirtyFlags |= isKrw ? 4456448L : 2228224L;
                }
                withdrawalPossibilityLabel = withdrawalPossibilityText.getResources()
                        .getString(isKrw ? R.string.krw_withdrawal_possibility : R.string.withdrawal_possibility);
                Resources resources;
                int labelId;
                if (isKrw) {
                    resources = allAmountText.getResources();
                    labelId = R.string.all_krw_amount;
                } else {
                    resources = allAmountText.getResources();
                    labelId = R.string.all_coin_amount;
                }
                allAmountLabel = resources.getString(labelId);
            } else {
                withdrawalPossibilityLabel = null;
                allAmountLabel = null;
            }
        } else {
            hasKrw = false;
            coinCode = null;
            withdrawalPossibilityLabel = null;
            allAmountLabel = null;
        }
        ItemListAdapter pageCallback;
        DispatchingCallback refreshHandler;
        // Listeners are built only when the activity or invalidate bit is set and an activity
        // exists; with a null activity both stay null, so the later setter calls detach the old
        // listeners.
        if ((dirtyFlags & 0x500L) != 0L && activity != null) {
            pageCallback = new ItemListAdapter(4, activity, new CoinDwCallback(activity, 2));
            refreshHandler = mOldRefreshHandlerAndroidXSwipeRefreshLayoutOnRefreshListener;
            if (refreshHandler == null) {
                refreshHandler = new DispatchingCallback(0);
                mOldRefreshHandlerAndroidXSwipeRefreshLayoutOnRefreshListener = refreshHandler;
            }
            refreshHandler.target = activity;
        } else {
            refreshHandler = null;
            pageCallback = null;
        }
        boolean hasChainName;
        String krwTransText;
        String waitDepositCountText;
        FObservableArrayList items;
        boolean inEnable;
        String withdrawalLabel;
        boolean loading;
        String title;
        boolean hasItems;
        String chainName;
        String depositLabel;
        boolean hasWaitDeposit;
        boolean outEnable;
        int withdrawalColor;
        String using;
        int depositColor;
        String totalStr;
        String availableStr;
        // 0x6ff matches any view-model observable, the coin, the view model itself or invalidate;
        // each inner block adds its own bit to 0x600, so replacing the view model reloads
        // everything it feeds.
        if ((dirtyFlags & 0x6ffL) != 0L) {
            if ((dirtyFlags & 0x601L) != 0L) {
                ObservableField viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                } else {
                    viewModelTitle = null;
                }
                // Registering under local id 0 subscribes to the current title field in place of
                // any earlier one, and routes its changes to onFieldChange case 0.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    title = (String) viewModelTitle.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                if (viewModel != null) {
                    items = viewModel.getItems();
                } else {
                    items = null;
                }
                updateRegistration(1, items);
                // An empty or missing list hides the recyclerView; a list with one element or more
                // shows it.
                if (items != null && items.size() > 0) {
                    hasItems = true;
                } else {
                    hasItems = false;
                }
            } else {
                hasItems = false;
                items = null;
            }
            long loadingDirty = dirtyFlags & 0x604L;
            if (loadingDirty != 0L) {
                ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(2, viewModelLoading);
                if (viewModelLoading != null) {
                    loading = viewModelLoading.get();
                } else {
                    loading = false;
                }
                boolean notLoading = !loading;
                if (loadingDirty != 0L) {
                    dirtyFlags |= notLoading ? 4096L : 2048L;
                }
            } else {
                loading = false;
            }
            long coinDataDirty = dirtyFlags & 0x608L;
            if (coinDataDirty != 0L) {
                MutableLiveData viewModelCoinData;
                if (viewModel != null) {
                    viewModelCoinData = viewModel.getCoinData();
                } else {
                    viewModelCoinData = null;
                }
                // LiveData is registered through its own call, but its value changes reach
                // onFieldChange case 3 like the observables do.
                updateLiveDataRegistration(3, viewModelCoinData);
                Coin dataCoin;
                if (viewModelCoinData != null) {
                    dataCoin = (Coin) viewModelCoinData.getValue();
                } else {
                    dataCoin = null;
                }
                // Without coin data both directions count as disabled and the chain name is
                // cleared, so both buttons get the black_400 color and the stop labels.
                if (dataCoin != null) {
                    outEnable = dataCoin.getOutEnable();
                    chainName = dataCoin.getChainName();
                    inEnable = dataCoin.getInEnable();
                } else {
                    inEnable = false;
                    outEnable = false;
                    chainName = null;
                }
                if (coinDataDirty != 0L) {
                    dirtyFlags |= outEnable ? 16842752L : 8421376L;
                }
                if ((dirtyFlags & 0x608L) != 0L) {
                    dirtyFlags |= inEnable ? 1064960L : 532480L;
                }
                // An enabled withdrawal uses blue_500 and an enabled deposit red_500; a disabled
                // direction uses black_400 and its stop_ label.
                if (outEnable) {
                    withdrawalColor = ViewDataBinding.getColorFromResource(withdrawalText, R.color.blue_500);
                } else {
                    withdrawalColor = ViewDataBinding.getColorFromResource(withdrawalText, R.color.black_400);
                }
                withdrawalLabel = withdrawalText.getResources()
                        .getString(outEnable ? R.string.do_withdrawal : R.string.stop_withdrawal);
                if (inEnable) {
                    depositColor = ViewDataBinding.getColorFromResource(depositText, R.color.red_500);
                } else {
                    depositColor = ViewDataBinding.getColorFromResource(depositText, R.color.black_400);
                }
                if (inEnable) {
                    depositLabel = depositText.getResources().getString(R.string.do_deposit);
                } else {
                    depositLabel = depositText.getResources().getString(R.string.stop_deposit);
                }
                // An empty chain name hides its text just as null does.
                hasChainName = chainName != null && chainName.length() > 0;
            } else {
                depositLabel = null;
                withdrawalLabel = null;
                inEnable = false;
                outEnable = false;
                depositColor = 0;
                hasChainName = false;
                chainName = null;
                withdrawalColor = 0;
            }
            // Runs for walletData and also for a coin change, because the using, available and
            // total amounts are looked up by the current coinCode.
            if ((dirtyFlags & 0x690L) != 0L) {
                MutableLiveData viewModelWalletData;
                if (viewModel != null) {
                    viewModelWalletData = viewModel.getWalletData();
                } else {
                    viewModelWalletData = null;
                }
                updateLiveDataRegistration(4, viewModelWalletData);
                Wallet wallet;
                if (viewModelWalletData != null) {
                    wallet = (Wallet) viewModelWalletData.getValue();
                } else {
                    wallet = null;
                }
                // A missing wallet blanks all three amount texts.
                if (wallet != null) {
                    totalStr = wallet.getTotalStr(coinCode);
                    using = wallet.getUsing(coinCode);
                    availableStr = wallet.getAvailableStr(coinCode);
                } else {
                    availableStr = null;
                    totalStr = null;
                    using = null;
                }
            } else {
                availableStr = null;
                totalStr = null;
                using = null;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                MutableLiveData viewModelKrwTrans;
                if (viewModel != null) {
                    viewModelKrwTrans = viewModel.getKrwTrans();
                } else {
                    viewModelKrwTrans = null;
                }
                updateLiveDataRegistration(5, viewModelKrwTrans);
                // The current KRW conversion value, which may be null, is passed as the single
                // format argument of trans_krw.
                String krwTrans = viewModelKrwTrans != null ? (String) viewModelKrwTrans.getValue() : null;
                Resources resources = krwAmountText.getResources();
                krwTransText = resources.getString(R.string.trans_krw, krwTrans);
            } else {
                krwTransText = null;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                ObservableInt viewModelWaitDepositCount;
                if (viewModel != null) {
                    viewModelWaitDepositCount = viewModel.getWaitDepositCount();
                } else {
                    viewModelWaitDepositCount = null;
                }
                updateRegistration(6, viewModelWaitDepositCount);
                int waitDepositCount;
                if (viewModelWaitDepositCount != null) {
                    waitDepositCount = viewModelWaitDepositCount.get();
                } else {
                    waitDepositCount = 0;
                }
                // Count text and badge visibility come from one int: 3 shows "3", while 0 or a
                // missing observable hides the badge.
                waitDepositCountText = String.valueOf(waitDepositCount);
                hasWaitDeposit = waitDepositCount > 0;
            } else {
                hasWaitDeposit = false;
                waitDepositCountText = null;
            }
        } else {
            // No relevant bit is set, so every value gets a default; the apply steps below use the
            // same masks and so never write these defaults.
            depositLabel = null;
            availableStr = null;
            chainName = null;
            using = null;
            inEnable = false;
            depositColor = 0;
            withdrawalColor = 0;
            outEnable = false;
            withdrawalLabel = null;
            hasItems = false;
            loading = false;
            hasWaitDeposit = false;
            totalStr = null;
            hasChainName = false;
            title = null;
            waitDepositCountText = null;
            krwTransText = null;
            items = null;
        }
        // Apply phase: each block writes views only when its mask matched, using the values
        // computed above under the same mask.
        if ((dirtyFlags & 0x500L) != 0L) {
            iconView.setOnClickListener(activity);
            frameLayout.setOnClickListener(activity);
            depositLayout.setOnClickListener(activity);
            withdrawalLayout.setOnClickListener(activity);
            radioGroup.setOnCheckedChangeListener(activity);
            refreshLayout.setOnRefreshListener(refreshHandler);
            // The page listener gets this pass's new ItemListAdapter, or null when there is no
            // activity.
            BindingAdapters.setPageListener(recyclerView, pageCallback);
        }
        // Coin data sets enabled state, colors and labels of both action buttons together, plus
        // the chain name row.
        if ((dirtyFlags & 0x608L) != 0L) {
            depositLayout.setEnabled(inEnable);
            withdrawalLayout.setEnabled(outEnable);
            depositText.setTextColor(depositColor);
            TextViewBindingAdapter.setText(depositText, depositLabel);
            TextViewBindingAdapter.setText(withdrawalText, withdrawalLabel);
            withdrawalText.setTextColor(withdrawalColor);
            TextViewBindingAdapter.setText(chainNameText, chainName);
            chainNameText.setVisibility(hasChainName ? View.VISIBLE : View.GONE);
        }
        if ((0x690L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(usingText, using);
            TextViewBindingAdapter.setText(availableText, availableStr);
            TextViewBindingAdapter.setText(totalText, totalStr);
        }
        // The KRW row visibility and both labels follow the coin variable only, not the coin data
        // LiveData.
        if ((0x480L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(withdrawalPossibilityText, withdrawalPossibilityLabel);
            TextViewBindingAdapter.setText(allAmountText, allAmountLabel);
            krwAmountText.setVisibility(hasKrw ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            TextViewBindingAdapter.setText(titleText, title);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            countText.setVisibility(hasWaitDeposit ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(countText, waitDepositCountText);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            // Any loading change ends the swipe refresh spinner; progress is then shown by
            // loadingBar alone.
            refreshLayout.setRefreshing(false);
            loadingBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            TextViewBindingAdapter.setText(krwAmountText, krwTransText);
        }
        // Items and visibility are written together, so an emptied list also hides the
        // recyclerView.
        if ((dirtyFlags & 0x602L) != 0L) {
            ViewExtensionsKt.setItems(recyclerView, items);
            recyclerView.setVisibility(hasItems ? View.VISIBLE : View.GONE);
        }
        // Runs whenever the view model is replaced or everything is invalidated, handing the
        // current view model to the recycler view.
        if ((dirtyFlags & 0x600L) != 0L) {
            ViewExtensionsKt.bindObservable(recyclerView, viewModel);
        }
    }

    /**
     * Bit 0x100 rebuilds the click, checked-change, refresh and page listeners on the next pass.
     */
    public final void setActivity(CoinDwActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Bit 0x200 is in every view-model mask, so a new view model re-registers all seven
     * observables and recomputes every value they feed.
     */
    public final void setViewModel(CoinDwViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the full invalidate from construction.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces the flags rather than adding to them: 0x400 is in every mask in executeBindings, so
     * the next pass recomputes and rewrites every bound view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    /**
     * Called when a registered observable changes; localFieldId is the id given at registration,
     * and the returned flag decides whether a rebind is requested.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                {
                    ObservableField field = (ObservableField) object;
                    return onChangeViewModelTitle(fieldId);
                }
            case 1:
                {
                    ObservableArrayList list = (ObservableArrayList) object;
                    return onChangeViewModelItems(fieldId);
                }
            case 2:
                {
                    ObservableBoolean flag = (ObservableBoolean) object;
                    return onChangeViewModelLoading(fieldId);
                }
            case 3:
                {
                    MutableLiveData value = (MutableLiveData) object;
                    return onChangeViewModelCoinData(fieldId);
                }
            case 4:
                {
                    MutableLiveData value = (MutableLiveData) object;
                    return onChangeViewModelWalletData(fieldId);
                }
            case 5:
                {
                    MutableLiveData value = (MutableLiveData) object;
                    return onChangeViewModelKrwTrans(fieldId);
                }
            case 6:
                {
                    // The wait-deposit count is handled inline with bit 0x40, with the same
                    // fieldId 0 rule as the helper methods.
                    ObservableInt count = (ObservableInt) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            // Ids with no registration here are ignored and request no rebind.
            default:
                return false;
        }
    }
}
