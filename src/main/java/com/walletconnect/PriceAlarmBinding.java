/*
 * Binds a price alarm screen's views to its activity and view model. The constructor maps 19 view
 * slots and schedules a first bind. Setters and change callbacks for observed values set bits in
 * mDirtyFlags. executeBindings then reads those bits, fetches the selected coin, coin list,
 * loading flag, price text, percent text and signal value, and pushes text, colors, icons,
 * visibility, listeners and the adapter onto the views. Bit 512 is part of every mask, so
 * invalidateAll rebinds everything. The included title cell gets the same lifecycle owner,
 * activity and view model, and it is bound at the end of each pass.
 */
package com.walletconnect;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.callaria.app.BR;
import androidx.databinding.ObservableInt;

import com.callaria.app.R;
import com.callaria.app.base.FObservableArrayList;
import com.callaria.app.data.model.ExchangeCoin;
import com.callaria.app.ui.order.OrderClickListener;
import com.callaria.app.ui.order.PriceAlarmActivity;
import com.callaria.app.ui.order.PriceAlarmViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;
import com.callaria.app.ui.view.SquareFrameHeightView;

public final class PriceAlarmBinding extends ActivityPriceAlarmBinding {
  /**
   * The view at binding index 1 hosts the layout tagged "cell_title", and that layout's binding
   * lands at index 18 of the 19-slot array.
   */
  public static final IncludedLayouts sIncludes;

  public final AppCompatTextView mboundView11;

  public final AppCompatTextView mboundView2;

  public final AppCompatTextView mboundView3;

  public final AppCompatTextView mboundView4;

  public final AppCompatTextView mboundView5;

  public final AppCompatTextView mboundView6;

  public final AppCompatImageView mboundView7;

  public final AppCompatTextView mboundView8;

  /**
   * Text watcher callback for the price field. It is created on the first bind that has an
   * activity, then reused with only its target replaced.
   */
  public DispatchingCallback mSwitchListener;

  /**
   * One bit per input: 1 coin, 2 coin list, 4 loading, 8 title cell, 16 price text, 32 signal, 64
   * percent text, 128 activity, 256 view model and 512 everything. Higher bits are set only inside
   * executeBindings to choose color and icon branches. Always read or changed under
   * synchronized(this).
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = new IncludedLayouts(19);
    sIncludes.setIncludes(1, new int[]{18}, new String[]{"cell_title"}, new int[]{R.layout.cell_title});
  }

  public PriceAlarmBinding(View view) {
    // mapBindings walks the inflated tree and fills a 19-entry array by view tag, placing the
    // include as sIncludes describes.
    this(view, mapBindings(view, 19, PriceAlarmBinding.sIncludes, null));
  }
  private PriceAlarmBinding(View root, Object[] bindings) {
    // These array indices decide which view becomes each named superclass field, so a change to
    // the layout's tags must be matched here.
    super(null, root, (AppCompatTextView) bindings[15], (CellTitleBinding) bindings[18], (AppCompatImageView) bindings[9], (AppCompatTextView) bindings[14], (AppCompatEditText) bindings[10], (SquareFrameHeightView) bindings[12], (SquareFrameHeightView) bindings[13], (LoadingBar) bindings[17], (PageRecyclerView) bindings[16]);
    this.actionTextView.setTag(null);
    ViewDataBinding included;
    if ((included = titleCell) != null) {
      // Links the included binding back to this one so its rebind requests go through the parent.
      included.mContainingBinding = this;
    }
    this.actionImageView.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    this.mboundView11 = (AppCompatTextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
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
    this.percentText.setTag(null);
    this.priceEditText.setTag(null);
    this.firstStepButton.setTag(null);
    this.secondStepButton.setTag(null);
    this.loadingBar.setTag(null);
    this.alarmRecyclerView.setTag(null);
    // Storing this instance on the root under R.id.dataBinding lets later lookups for the view
    // return it.
    root.setTag(R.id.dataBinding,this);
    // Sets the full-invalidation bit so the first pass runs every binding.
    invalidateAll();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so LiveData observed inside the title cell follows the same lifecycle as this
    // binding.
    this.titleCell.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Stays true only for ids 2 and 3, so a caller can tell when a variable does not belong to
    // this layout.
    boolean variableSet = true;
    switch(variableId) {
      case 2:
        activity = (PriceAlarmActivity)variable;
        synchronized(this) {
          // Bit 128 feeds mask 640 (512|128), which rebuilds the click listeners, the text watcher
          // target and the list adapter.
          mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        break;
      case 3:
        setCoinViewModel((PriceAlarmViewModel)variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  /**
   * Each onChange method follows the same pattern: only fieldId 0 sets its bit and returns true,
   * and any other property id is ignored. Here the bit is 8.
   */
  public final boolean onChangeButtonBar(int index) {
    if (index == 0) {
      synchronized(this) {
        mDirtyFlags |= 8L;
      }
      return true;
    } else {
      return false;
    }
  }

  /**
   * Bit 32 is read by mask 800, which re-reads the signal and recolors the percent text.
   */
  public final boolean onChangeSignalValue(int index) {
    if (index == 0) {
      synchronized(this) {
        mDirtyFlags |= 32L;
      }
      return true;
    } else {
      return false;
    }
  }

  /**
   * Bit 2 is read by mask 770, which refreshes the list items and the list's visibility.
   */
  public final boolean onChangeCoinList(int index) {
    if (index == 0) {
      synchronized(this) {
        mDirtyFlags |= 2L;
      }
      return true;
    } else {
      return false;
    }
  }

  /**
   * Reached for the loading observable registered at local id 2. Bit 4 is read by mask 772, which
   * toggles the loading bar.
   */
  public final boolean onChangeHasAlarm(int index) {
    if (index == 0) {
      synchronized(this) {
        mDirtyFlags |= 4L;
      }
      return true;
    } else {
      return false;
    }
  }

  /**
   * Reached for the price LiveData at local id 4. Bit 16 is read by mask 784, which resets the
   * price field text.
   */
  public final boolean onChangeTitle(int index) {
    if (index == 0) {
      synchronized(this) {
        mDirtyFlags |= 16L;
      }
      return true;
    } else {
      return false;
    }
  }

  /**
   * Bit 1 is read by mask 769, which refreshes every coin-dependent view.
   */
  public final boolean onChangeCoin(int index) {
    if (index == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Bits are copied and cleared under the lock. A change that arrives mid-pass then sets fresh
    // bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    PriceAlarmActivity activity = this.activity;
    PriceAlarmViewModel vm = this.viewModel;
    ItemListAdapter listAdapter;
    DispatchingCallback switchCallback;
    // When activity is null, the adapter and callback stay null. The listener block below still
    // runs and installs nulls.
    if ((dirtyFlags & 640L) != 0 && activity != null) {
      listAdapter = new ItemListAdapter(2, activity.getListItems(), new OrderClickListener(activity, 0));
      switchCallback = mSwitchListener;
      if (switchCallback == null) {
        // Created only once. Later passes just retarget it to the current activity.
        switchCallback = new DispatchingCallback(12);
        mSwitchListener = switchCallback;
      }
      switchCallback.setTarget(activity);
    } else {
      switchCallback = null;
      listAdapter = null;
    }

    boolean showKrw;
    boolean loadingVisible;
    int signal;
    FObservableArrayList coinList;
    String bPercent;
    int signalPositive;
    int coinRising;
    String baseCoinCode;
    String priceText;
    String coinCodeText;
    boolean hasItems;
    int plus;
    String krwText;
    String percentText;
    String rClose2;
    String name;
    String pClose;
    // 887 is 512|256|64|32|16|4|2|1. When none of these bits are set, every derived value keeps
    // its default and nothing below reads it.
    if ((dirtyFlags & 887L) != 0) {
      long coinDirty = dirtyFlags & 769L;
      if (coinDirty != 0) {
        MutableLiveData<ExchangeCoin> coinState = vm != null ? vm.getCoinState() : null;
        // Moves the observer at local id 0 to the current LiveData, so replacing the view model
        // drops the old subscription. Its updates arrive in onFieldChange case 0.
        updateLiveDataRegistration(0, coinState);
        ExchangeCoin coin = coinState != null ? coinState.getValue() : null;
        String krw;
        String coinCode;
        // A null view model or coin leaves every coin field null and plus at 0, which later
        // renders the black color and flat icon.
        if (coin != null) {
          rClose2 = coin.getRClose2();
          bPercent = coin.getBPercent();
          pClose = coin.getPClose();
          baseCoinCode = coin.getBaseCoinCode();
          krw = coin.getKrw();
          name = coin.getName();
          plus = coin.isPlus();
          coinCode = coin.getCoinCode();
        } else {
          plus = 0;
          coinCode = null;
          rClose2 = null;
          baseCoinCode = null;
          bPercent = null;
          pClose = null;
          krw = null;
          name = null;
        }
        // equalsIgnoreCase(null) is false, so a missing base code counts as non-KRW and the KRW
        // line is shown.
        boolean isKrwMarket = "KRW".equalsIgnoreCase(baseCoinCode);
        krwText = mboundView6.getResources().getString(R.string.trans_krw, krw);
        coinRising = plus > 0 ? 1 : 0;
        coinCodeText = mboundView3.getResources().getString(R.string.bracket, coinCode);
        if (coinDirty != 0) {
          if (coinRising != 0) {
            // 35782656 is 2^17+2^21+2^25 and 17891328 is 2^16+2^20+2^24. Only one trio is set,
            // which decides whether later blocks produce red and the up icon or the
            // falling/unchanged values. Example: plus = 2 sets the first trio, so the block
            // guarded by 17891328 is skipped.
            dirtyFlags |= 35782656L;
          } else {
            dirtyFlags |= 17891328L;
          }
        }
        showKrw = !isKrwMarket;
      } else {
        showKrw = false;
        coinRising = 0;
        plus = 0;
        krwText = null;
        coinCodeText = null;
        rClose2 = null;
        baseCoinCode = null;
        bPercent = null;
        pClose = null;
        name = null;
      }
      if ((dirtyFlags & 770L) != 0) {
        coinList = vm != null ? vm.getCoinList() : null;
        updateRegistration(1, coinList);
        // The list counts as having items only when it exists and is non-empty.
        hasItems = coinList != null && coinList.size() > 0;
      } else {
        hasItems = false;
        coinList = null;
      }
      if ((dirtyFlags & 772L) != 0) {
        ObservableBoolean loading = vm != null ? vm.getLoading() : null;
        updateRegistration(2, loading);
        // A missing observable counts as not loading, so the bar is hidden.
        loadingVisible = loading != null ? loading.get() : false;
      } else {
        loadingVisible = false;
      }
      if ((dirtyFlags & 784L) != 0) {
        MutableLiveData<String> price = vm != null ? vm.getPriceText() : null;
        updateLiveDataRegistration(4, price);
        priceText = price != null ? price.getValue() : null;
      } else {
        priceText = null;
      }
      long signalDirty = dirtyFlags & 800L;
      if (signalDirty != 0) {
        ObservableInt signalValue = vm != null ? vm.getSignalValue() : null;
        updateRegistration(5, signalValue);
        // A missing signal reads as 0, which takes the not-positive branch and renders black.
        signal = signalValue != null ? signalValue.get() : 0;
        signalPositive = signal > 0 ? 1 : 0;
        if (signalDirty != 0) {
          if (signalPositive != 0) {
            // Only the not-positive bit (16384) is tested below. The positive case gets its red
            // color in the mask 800 block.
            dirtyFlags |= 32768L;
          } else {
            dirtyFlags |= 16384L;
          }
        }
      } else {
        signal = 0;
        signalPositive = 0;
      }
      if ((dirtyFlags & 832L) != 0) {
        MutableLiveData<String> percent = vm != null ? vm.getPercentText() : null;
        updateLiveDataRegistration(6, percent);
        percentText = percent != null ? percent.getValue() : null;
      } else {
        percentText = null;
      }
    } else {
      signal = 0;
      signalPositive = 0;
      showKrw = false;
      coinRising = 0;
      plus = 0;
      loadingVisible = false;
      hasItems = false;
      bPercent = null;
      baseCoinCode = null;
      name = null;
      coinCodeText = null;
      pClose = null;
      priceText = null;
      percentText = null;
      rClose2 = null;
      krwText = null;
      coinList = null;
    }

    // signal not positive: blue when negative, black when zero
    long signalNotPositive = dirtyFlags & 16384L;
    int colorRes = R.color.blue_500;
    int percentColor;
    if (signalNotPositive != 0) {
      int negative = signal < 0 ? 1 : 0;
      if (signalNotPositive != 0) {
        dirtyFlags |= negative != 0 ? 8192L : 4096L;
      }
      AppCompatTextView percentView;
      if (negative != 0) {
        percentView = this.percentText;
      } else {
        percentView = this.percentText;
        colorRes = R.color.black_700;
      }
      // Covers signal ≤ 0: -5 gives blue and 0 gives black. For signal 7 this stays 0 until it is
      // replaced with red further down.
      percentColor = getColorFromResource(percentView, colorRes);
    } else {
      percentColor = 0;
    }

    // coin not rising: blue and down icon when falling, black and flat icon when unchanged
    int percentChangeColor;
    Drawable trendDrawable;
    int closeColor;
    // Runs only for a dirty, non-rising coin. The sub-bits 1048576, 65536 and 16777216 each guard
    // one output: close-price color, change color and trend icon. Example: plus = -1 gives blue
    // and the down icon, while plus = 0 gives black and the flat icon.
    if ((dirtyFlags & 17891328L) != 0) {
      int falling = plus < 0 ? 1 : 0;
      if ((dirtyFlags & 1048576L) != 0) {
        dirtyFlags |= falling != 0 ? 2048L : 1024L;
      }
      if ((dirtyFlags & 65536L) != 0) {
        dirtyFlags |= falling != 0 ? 524288L : 262144L;
      }
      if ((dirtyFlags & 16777216L) != 0) {
        dirtyFlags |= falling != 0 ? 8388608L : 4194304L;
      }
      if ((dirtyFlags & 1048576L) != 0) {
        if (falling != 0) {
          closeColor = getColorFromResource(mboundView8, R.color.blue_500);
        } else {
          closeColor = getColorFromResource(mboundView8, R.color.black_700);
        }
      } else {
        closeColor = 0;
      }
      if ((dirtyFlags & 65536L) != 0) {
        AppCompatTextView changeView;
        int changeColorRes;
        if (falling != 0) {
          changeView = mboundView4;
          changeColorRes = R.color.blue_500;
        } else {
          changeView = mboundView4;
          changeColorRes = R.color.black_700;
        }
        percentChangeColor = getColorFromResource(changeView, changeColorRes);
      } else {
        percentChangeColor = 0;
      }
      if ((dirtyFlags & 16777216L) != 0) {
        if (falling != 0) {
          trendDrawable = AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_price_down);
        } else {
          trendDrawable = AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_price_zero);
        }
      } else {
        trendDrawable = null;
      }
    } else {
      percentChangeColor = 0;
      closeColor = 0;
      trendDrawable = null;
    }

    // Uses the same 800 mask as the signal read, so a percent color is applied only when the
    // signal was just recomputed.
    long signalBindDirty = dirtyFlags & 800L;
    if (signalBindDirty != 0) {
      if (signalPositive != 0) {
        percentColor = getColorFromResource(this.percentText, R.color.red_500);
      }
    } else {
      percentColor = 0;
    }

    long coinBindDirty = dirtyFlags & 769L;
    int bPercentColor;
    if (coinBindDirty != 0) {
      // A rising coin overrides the change color, close color and icon with red and the up icon.
      // Otherwise the values from the falling/unchanged block are kept.
      bPercentColor = coinRising != 0 ? getColorFromResource(mboundView4, R.color.red_500) : percentChangeColor;
      if (coinRising != 0) {
        closeColor = getColorFromResource(mboundView8, R.color.red_500);
      }
      if (coinRising != 0) {
        trendDrawable = AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_price_up);
      }
    } else {
      closeColor = 0;
      bPercentColor = 0;
      trendDrawable = null;
    }

    if ((dirtyFlags & 640L) != 0) {
      // The activity handles clicks for the action views, percent text and both step buttons. The
      // price watcher and adapter built above are installed alongside them.
      this.actionTextView.setOnClickListener(activity);
      this.titleCell.setVariable(BR.view, activity);
      this.actionImageView.setOnClickListener(activity);
      this.percentText.setOnClickListener(activity);
      TextViewBindingAdapter.setTextWatcher(this.priceEditText, switchCallback, null);
      this.firstStepButton.setOnClickListener(activity);
      this.secondStepButton.setOnClickListener(activity);
      this.alarmRecyclerView.setAdapter(listAdapter);
    }
    if ((dirtyFlags & 768L) != 0) {
      // Mask 768 (512|256) passes a new or replaced view model to the title cell.
      this.titleCell.setVariable(BR.viewModel, vm);
    }
    if (coinBindDirty != 0) {
      TextViewBindingAdapter.setText(mboundView11, baseCoinCode);
      TextViewBindingAdapter.setText(mboundView2, name);
      TextViewBindingAdapter.setText(mboundView3, coinCodeText);
      TextViewBindingAdapter.setText(mboundView4, bPercent);
      mboundView4.setTextColor(bPercentColor);
      TextViewBindingAdapter.setText(mboundView5, pClose);
      // The KRW line is shown only when the market's base code is not KRW.
      mboundView6.setVisibility(showKrw ? View.VISIBLE : View.GONE);
      TextViewBindingAdapter.setText(mboundView6, krwText);
      mboundView7.setImageDrawable(trendDrawable);
      TextViewBindingAdapter.setText(mboundView8, rClose2);
      mboundView8.setTextColor(closeColor);
    }
    if ((dirtyFlags & 832L) != 0) {
      TextViewBindingAdapter.setText(this.percentText, percentText);
    }
    if (signalBindDirty != 0) {
      this.percentText.setTextColor(percentColor);
    }
    if ((dirtyFlags & 784L) != 0) {
      TextViewBindingAdapter.setText(this.priceEditText, priceText);
    }
    if ((dirtyFlags & 772L) != 0) {
      this.loadingBar.setVisibility(loadingVisible ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 770L) != 0) {
      // Items and visibility change together, so an empty or missing list is both cleared and
      // hidden.
      ViewExtensionsKt.setItems(this.alarmRecyclerView, coinList);
      this.alarmRecyclerView.setVisibility(hasItems ? View.VISIBLE : View.GONE);
    }
    // Flushes the included title cell after this binding's own views are set.
    executeBindingsOn(this.titleCell);
  }

  /**
   * Bit 256 is in every view-model mask, so a new view model re-reads all observed values and
   * re-registers their observers.
   */
  public final void setCoinViewModel(PriceAlarmViewModel coinViewModel) {
    this.viewModel = coinViewModel;
    synchronized(this) {
      mDirtyFlags |= 256L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleCell.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, replacing any partial bits with 512, which every mask contains.
      mDirtyFlags = 512L;
    }
    titleCell.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    boolean changed = false;
    switch (localFieldId) {
      case 0: {
        return onChangeCoin(fieldId);
      }
      case 1: {
        FObservableArrayList coinList = (FObservableArrayList) object;
        return onChangeCoinList(fieldId);
      }
      case 2: {
        ObservableBoolean loading = (ObservableBoolean) object;
        return onChangeHasAlarm(fieldId);
      }
      case 3: {
        CellTitleBinding cell = (CellTitleBinding) object;
        return onChangeButtonBar(fieldId);
      }
      case 4: {
        return onChangeTitle(fieldId);
      }
      case 5: {
        ObservableInt signalValue = (ObservableInt) object;
        return onChangeSignalValue(fieldId);
      }
      case 6: {
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 64L;
            changed = true;
          }
        }
        return changed;
      }
      default:
        return false;
    }
  }
}
