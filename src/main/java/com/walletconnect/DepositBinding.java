/*
 * Binds the deposit screen's views to three variables (a Coin, the owning activity and a
 * CoinDoDepositViewModel) and to one included title cell. Setting a variable, or a change in one
 * of the view model's observables, sets a bit in dirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits, reads only the values whose bits are set, and writes only the
 * matching views. Observables are re-registered on each read under fixed local ids, and
 * onFieldChange maps each id back to its bit. The activity is the click listener for the copy,
 * action and address views, and the included cell is rebound at the end of each pass.
 */
package com.walletconnect;

import androidx.lifecycle.LiveData;

import com.callaria.app.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;

import com.callaria.app.R;
import com.callaria.app.data.model.Coin;
import com.callaria.app.data.model.SubCoin;
import com.callaria.app.data.model.TermOf;
import com.callaria.app.data.model.Wallet;
import com.callaria.app.data.model.WalletSub;
import com.callaria.app.ui.main.dw.CoinDoDepositActivity;
import com.callaria.app.ui.main.dw.CoinDoDepositViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.ArrayList;
import java.util.List;

public final class DepositBinding extends CoinDoDepositBindingBase {
    /**
     * Describes one include: the view in slot 1 hosts the cell_title layout, whose binding is
     * placed in slot 35 of the bound array.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps the two address layouts, which are found by resource id rather than by tag, to slots 36
     * and 37.
     */
    public static final SparseIntArray sViewsWithIds;
    // Bit set of the bindings that still need to be refreshed.
    public long dirtyFlags;
    public final AppCompatTextView addressText2;
    public final FrameLayout progressContainer;
    public final AppCompatTextView mManifestX;
    public final AppCompatTextView termContentText;
    public final LinearLayout minReceiveLayout;
    public final AppCompatTextView depositHintText;
    public final LinearLayout minReceiveFeeLayout;
    public final AppCompatTextView minReceiveVolumeText;
    public final AppCompatTextView minReceiveFeeText;
    public final AppCompatTextView codeText;
    public final LinearLayout codeLayout;
    public final AppCompatImageView iconImage2;
    public final LinearLayout tagLayout;
    public final AppCompatTextView depositAddressText;
    public final LinearLayout depositLayout;
    public final AppCompatTextView depositContentText;
    public final LinearLayout statusLayout;
    public final AppCompatImageView statusImage;
    public final LinearLayout hintLayout;

    static {
        // 38 is the total slot count. It must equal the count passed to mapBindings and must
        // exceed the highest slot used, 37.
        IncludedLayouts includes = new IncludedLayouts(38);
        sIncludes = includes;
        includes.setIncludes(1, new int[]{35}, new String[]{"cell_title"}, new int[]{R.layout.cell_title});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.first_address_layout_, 36);
        viewsWithIds.put(R.id.second_address_layout_, 37);
    }

    public DepositBinding(View view) {
        // mapBindings walks the view tree once and fills a 38-slot array of views and included
        // bindings, which the private constructor then unpacks.
        this(view, ViewDataBinding.mapBindings(view, 38, sIncludes, sViewsWithIds));
    }

    private DepositBinding(View view, Object[] objs) {
        // Each slot index must match the layout: a view of a different type in a slot throws
        // ClassCastException here, and a wrong index of the same type binds the wrong view.
        super(null, view, (AppCompatTextView) objs[20], (FrameLayout) objs[36], (LinearLayout) objs[16], (AppCompatImageView) objs[21], (FrameLayout) objs[12], (AppCompatTextView) objs[18], (AppCompatTextView) objs[23], (AppCompatImageView) objs[24], (MaterialButtonToggleGroup) objs[4], (CellTitleBinding) objs[35], (TextView) objs[10], (LoadingBar) objs[34], (AppCompatTextView) objs[30], (FrameLayout) objs[37], (AppCompatTextView) objs[31], (FrameLayout) objs[26], (LinearLayout) objs[22]);
        // Marks everything dirty. invalidateAll at the end then replaces this with the single
        // 0x8000 bit, which is part of every mask that reads a variable or observable, so the
        // first pass is still a full one.
        this.dirtyFlags = -1L;
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.mainAddressText.setTag(null);
        this.addressOnlyLayout.setTag(null);
        this.copyAddressIcon.setTag(null);
        this.hintFrame.setTag(null);
        this.addressActionText.setTag(null);
        this.tagText.setTag(null);
        this.copyTagIcon.setTag(null);
        this.subCoinToggleGroup.setTag(null);
        ViewDataBinding cellBinding = this.includedCell;
        if (cellBinding != null) {
            // Linking the cell to this parent routes its rebind requests here; this parent's
            // executeBindings runs the cell's pending bindings at its end.
            cellBinding.mContainingBinding = this;
        }
        this.minReceiveMoreText.setTag(null);
        ((FrameLayout) objs[0]).setTag(null);
        ((LinearLayout) objs[1]).setTag(null);
        // Views that have no base-class field are kept here. The slot index in each cast decides
        // which layout view the field gets.
        this.hintLayout = (LinearLayout) objs[11];
        this.hintLayout.setTag(null);
        this.codeText = (AppCompatTextView) objs[0xD];
        this.codeText.setTag(null);
        this.codeLayout = (LinearLayout) objs[14];
        this.codeLayout.setTag(null);
        this.iconImage2 = (AppCompatImageView) objs[0xF];
        this.iconImage2.setTag(null);
        this.addressText2 = (AppCompatTextView) objs[0x11];
        this.addressText2.setTag(null);
        this.tagLayout = (LinearLayout) objs[19];
        this.tagLayout.setTag(null);
        this.depositAddressText = (AppCompatTextView) objs[2];
        this.depositAddressText.setTag(null);
        this.depositLayout = (LinearLayout) objs[25];
        this.depositLayout.setTag(null);
        this.depositContentText = (AppCompatTextView) objs[0x1B];
        this.depositContentText.setTag(null);
        this.statusLayout = (LinearLayout) objs[0x1C];
        this.statusLayout.setTag(null);
        this.statusImage = (AppCompatImageView) objs[0x1D];
        this.statusImage.setTag(null);
        this.progressContainer = (FrameLayout) objs[3];
        this.progressContainer.setTag(null);
        // Receives the first term's title as HTML in executeBindings.
        this.mManifestX = (AppCompatTextView) objs[0x20];
        this.mManifestX.setTag(null);
        this.termContentText = (AppCompatTextView) objs[0x21];
        this.termContentText.setTag(null);
        this.minReceiveLayout = (LinearLayout) objs[5];
        this.minReceiveLayout.setTag(null);
        this.depositHintText = (AppCompatTextView) objs[6];
        this.depositHintText.setTag(null);
        this.minReceiveFeeLayout = (LinearLayout) objs[7];
        this.minReceiveFeeLayout.setTag(null);
        this.minReceiveVolumeText = (AppCompatTextView) objs[8];
        this.minReceiveVolumeText.setTag(null);
        this.minReceiveFeeText = (AppCompatTextView) objs[9];
        this.minReceiveFeeText.setTag(null);
        this.loadingBar.setTag(null);
        this.addressText.setTag(null);
        this.secondAddressActionText.setTag(null);
        this.noticeFrame.setTag(null);
        this.buttonContainer.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding return it from the
        // view.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full bind, so the views are filled even before any variable is set.
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner viewLifecycleOwner) {
        // The included cell gets the same lifecycle owner, so the LiveData it binds is observed
        // under the same lifecycle as this layout.
        super.setLifecycleOwner(viewLifecycleOwner);
        this.includedCell.setLifecycleOwner(viewLifecycleOwner);
    }

    @Override
    public final boolean setVariable(int fieldId, Object value) {
        boolean known = true;
        if (1 == fieldId) {
            // The coin is stored inline with bit 0x1000, which only the 0x9000 branch of
            // executeBindings reads, to format the code and names strings.
            this.coin = (Coin) value;
            // The lock guards dirtyFlags against executeBindings, which swaps it out under the
            // same monitor.
            synchronized (this) {
                this.dirtyFlags = 0x1000L | this.dirtyFlags;
            }
            this.notifyPropertyChanged(0x01);
            this.requestRebind();
        } else if (2 == fieldId) {
            this.setActivity((CoinDoDepositActivity) value);
        } else if (3 == fieldId) {
            this.setViewModel((CoinDoDepositViewModel) value);
        } else {
            known = false;
        }
        return known;
    }

    /**
     * Handles local id 5. Only field id 0 counts; any other id returns false. Bit 0x20 lies
     * outside every mask tested in executeBindings, so it only keeps hasPendingBindings true until
     * the next pass clears it.
     */
    public final boolean onChangeCellTitle(int index) {
        boolean changed = true;
        switch (index) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                }
                break;
            }
            default: {
                changed = false;
                break;
            }
        }
        return changed;
    }

    /**
     * Handles local id 4, the coin LiveData. Bit 0x10 re-runs the coin branch, which covers the
     * min-receive texts, the sub-coin visibility and the NFTS check. Only field id 0 counts.
     */
    public final boolean onChangeCoinFlag(int index) {
        boolean changed = true;
        switch (index) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                break;
            }
            default: {
                changed = false;
                break;
            }
        }
        return changed;
    }

    /**
     * Handles local id 7, the deposit-hint observable. Bit 0x80 is part of mask 0xC090, so a hint
     * change re-reads the coin LiveData to decide whether the hint applies at all. Only field id 0
     * counts.
     */
    public final boolean onChangeEnabledFlag(int index) {
        boolean changed = true;
        switch (index) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                }
                break;
            }
            default: {
                changed = false;
                break;
            }
        }
        return changed;
    }

    /**
     * Handles local id 6, the processing observable. Bit 0x40 re-runs the hintLayout and
     * codeLayout visibility swap. Only field id 0 counts.
     */
    public final boolean onChangeLoadingFlag(int index) {
        boolean result = true;
        switch (index) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                }
                break;
            }
            default: {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Handles local id 9, the busy observable. Bit 0x200 re-runs the depositLayout and
     * statusLayout swap. Only field id 0 counts.
     */
    public final boolean onChangeBusyFlag(int index) {
        boolean result = true;
        switch (index) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x200L;
                }
                break;
            }
            default: {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Handles local id 1, the address-visible observable. Bit 0x2 re-runs the progressContainer
     * visibility. Only field id 0 counts.
     */
    public final boolean onChangeAddressFlag(int index) {
        boolean result = true;
        switch (index) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                break;
            }
            default: {
                result = false;
                break;
            }
        }
        return result;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and zeroing the flags under the lock means that a change arriving during the pass
        // sets fresh bits and causes another pass, instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Coin coinObject = this.coin;
        CoinDoDepositActivity activityObject = this.activity;
        CoinDoDepositViewModel vm = this.viewModel;
        String codeContent;
        String addressTitle;
        String depositContent;
        // 0x9000 means the coin variable changed (0x1000) or a full refresh. A null coin passes
        // null arguments to the formats.
        if ((flags & 0x9000L) != 0L) {
            String coinCode;
            String coinNames;
            if (coinObject != null) {
                coinCode = coinObject.getCode();
                coinNames = coinObject.getNames();
            } else {
                coinNames = null;
                coinCode = null;
            }
            // The same format resource fills both the content text and the code text; only the
            // address title uses the coin's names.
            depositContent = this.depositContentText.getResources().getString(R.string.do_deposit_content3, coinCode);
            codeContent = this.codeText.getResources().getString(R.string.do_deposit_content3, coinCode);
            addressTitle = this.depositAddressText.getResources().getString(R.string.deposit_address, coinNames);
        } else {
            addressTitle = null;
            codeContent = null;
            depositContent = null;
        }
        View.OnClickListener coinWithdrawalHandler;
        // Clicks go to the activity; with no activity, null is passed below and the listeners are
        // cleared.
        if ((flags & 0xA000L) != 0L && activityObject != null) {
            // This assignment compiles only because CoinDoDepositActivity is a
            // View.OnClickListener, so one object receives clicks from every view given this
            // listener below.
            coinWithdrawalHandler = activityObject;
        } else {
            coinWithdrawalHandler = null;
        }
        boolean addressVisibleValue;
        boolean loadingValue;
        boolean busyValue;
        boolean notBusy;
        boolean processingValue;
        String minVolumeContent;
        boolean hasSubCoins;
        List<WalletSub> walletSubList;
        String address;
        String minFeeContent;
        boolean hasWalletSubs;
        boolean notTagRequired;
        String termContent;
        boolean minReceiveEnable;
        boolean isNfts;
        boolean tagRequiredValue;
        boolean notProcessing;
        String tag;
        String termTitle;
        String memoValue;
        String tagTextValue;
        // 0xCFDF covers every view-model observable bit plus 0x4000 and 0x8000. It leaves out only
        // the coin (0x1000), activity (0x2000) and cell (0x20) bits, and when none of its bits is
        // set, all derived values fall back to null or false.
        if ((flags & 0xCFDFL) != 0L) {
            // Re-reading from the current view model and re-registering at id 0 moves the listener
            // to the new view model's observable. With no view model, tagRequired is false and
            // notTagRequired is true, which shows the plain address layout.
            if ((flags & 0xC001L) != 0L) {
                ObservableBoolean tagRequiredObj;
                if (vm != null) {
                    tagRequiredObj = vm.getTagRequired();
                } else {
                    tagRequiredObj = null;
                }
                // Registering null drops any listener previously held at this id.
                this.updateRegistration(0, tagRequiredObj);
                if (tagRequiredObj != null) {
                    tagRequiredValue = tagRequiredObj.get();
                } else {
                    tagRequiredValue = false;
                }
                notTagRequired = !tagRequiredValue;
            } else {
                tagRequiredValue = false;
                notTagRequired = false;
            }

            if ((flags & 0xC002L) != 0L) {
                ObservableBoolean addressVisibleObj;
                if (vm != null) {
                    addressVisibleObj = vm.getAddressVisible();
                } else {
                    addressVisibleObj = null;
                }
                this.updateRegistration(1, addressVisibleObj);
                if (addressVisibleObj != null) {
                    addressVisibleValue = addressVisibleObj.get();
                } else {
                    addressVisibleValue = false;
                }
            } else {
                addressVisibleValue = false;
            }

            // The memo LiveData is observed at id 2, and its String value later feeds loadImage
            // for statusImage.
            if ((flags & 0xC004L) != 0L) {
                LiveData memoObj;
                if (vm != null) {
                    memoObj = vm.getMemoText();
                } else {
                    memoObj = null;
                }
                this.updateLiveDataRegistration(2, memoObj);
                if (memoObj != null) {
                    memoValue = (String) memoObj.getValue();
                } else {
                    memoValue = null;
                }
            } else {
                memoValue = null;
            }

            // The loading observable sits at id 3 and drives only loadingBar.
            if ((flags & 0xC008L) != 0L) {
                ObservableBoolean loadingObj;
                if (vm != null) {
                    loadingObj = vm.getLoading();
                } else {
                    loadingObj = null;
                }
                this.updateRegistration(3, loadingObj);
                if (loadingObj != null) {
                    loadingValue = loadingObj.get();
                } else {
                    loadingValue = false;
                }
            } else {
                loadingValue = false;
            }

            // 0xC090 combines the coin LiveData bit (0x10) with the deposit-hint bit (0x80).
            long coinLiveFlag = flags & 0xC090L;
            if (coinLiveFlag != 0L) {
                LiveData coinLiveObj;
                if (vm != null) {
                    coinLiveObj = vm.getCoinLiveData();
                } else {
                    coinLiveObj = null;
                }
                this.updateLiveDataRegistration(4, coinLiveObj);
                Coin coinValue;
                if (coinLiveObj != null) {
                    coinValue = (Coin) coinLiveObj.getValue();
                } else {
                    coinValue = null;
                }
                // When only the hint bit is set, the min-receive strings and the sub-coin check
                // are skipped and keep their defaults.
                if ((flags & 0xC010L) != 0L) {
                    String minVolumeCode;
                    ArrayList<SubCoin> subCoins;
                    String minFeeCode;
                    if (coinValue != null) {
                        minVolumeCode = coinValue.getMinReceiveVolumeCode();
                        subCoins = coinValue.getSubCoins();
                        minFeeCode = coinValue.getMinReceiveFeeCode();
                        minReceiveEnable = coinValue.getMinReceiveEnable();
                    } else {
                        minVolumeCode = null;
                        subCoins = null;
                        minFeeCode = null;
                        minReceiveEnable = false;
                    }
                    minVolumeContent = this.minReceiveVolumeText.getResources().getString(R.string.min_receive_content1, minVolumeCode);
                    minFeeContent = this.minReceiveFeeText.getResources().getString(R.string.min_receive_content2, minFeeCode);
                    // A null or empty sub-coin list gives false, which later hides both the toggle
                    // group and the min-receive layout.
                    if (subCoins != null && subCoins.size() > 0) {
                        hasSubCoins = true;
                    } else {
                        hasSubCoins = false;
                    }
                } else {
                    minVolumeContent = null;
                    minFeeContent = null;
                    hasSubCoins = false;
                    minReceiveEnable = false;
                }
                // The comparison ignores case and is false for a null coin; for example, code
                // "nfts" gives true. A non-NFTS coin adds bit 0x40000, which later enables reading
                // the hint observable.
                isNfts = "NFTS".equalsIgnoreCase(coinValue != null ? coinValue.getCode() : null);
                if (coinLiveFlag != 0L) {
                    if (isNfts) {
                        flags |= 0x80000L;
                    } else {
                        flags |= 0x40000L;
                    }
                }
            } else {
                isNfts = false;
                minVolumeContent = null;
                minFeeContent = null;
                hasSubCoins = false;
                minReceiveEnable = false;
            }

            // The processing observable sits at id 6; its negation is kept because the two layouts
            // it controls are shown in opposite states.
            if ((flags & 0xC040L) != 0L) {
                ObservableBoolean processingObj;
                if (vm != null) {
                    processingObj = vm.getProcessing();
                } else {
                    processingObj = null;
                }
                this.updateRegistration(6, processingObj);
                if (processingObj != null) {
                    processingValue = processingObj.get();
                } else {
                    processingValue = false;
                }
                notProcessing = !processingValue;
            } else {
                processingValue = false;
                notProcessing = false;
            }

            // Follows TermOf to its first term. Any null link, or an empty list (getFromList
            // returns null for an index out of range), leaves both title and content null.
            if ((flags & 0xC100L) != 0L) {
                LiveData termsObj;
                if (vm != null) {
                    termsObj = vm.getTermsText();
                } else {
                    termsObj = null;
                }
                this.updateLiveDataRegistration(8, termsObj);
                TermOf termOf;
                if (termsObj != null) {
                    termOf = (TermOf) termsObj.getValue();
                } else {
                    termOf = null;
                }
                TermOf.Contents contents;
                if (termOf != null) {
                    contents = termOf.getContents();
                } else {
                    contents = null;
                }
                List<TermOf.Terms> terms;
                if (contents != null) {
                    terms = contents.getTerms();
                } else {
                    terms = null;
                }
                TermOf.Terms firstTerm;
                if (terms != null) {
                    firstTerm = (TermOf.Terms) ViewDataBinding.getFromList(terms, 0);
                } else {
                    firstTerm = null;
                }
                if (firstTerm != null) {
                    termTitle = firstTerm.getTitle();
                    termContent = firstTerm.getContent();
                } else {
                    termContent = null;
                    termTitle = null;
                }
            } else {
                termContent = null;
                termTitle = null;
            }

            // The busy observable sits at id 9; busy shows statusLayout and not busy shows
            // depositLayout.
            if ((flags & 0xC200L) != 0L) {
                ObservableBoolean busyObj;
                if (vm != null) {
                    busyObj = vm.getBusy();
                } else {
                    busyObj = null;
                }
                this.updateRegistration(9, busyObj);
                if (busyObj != null) {
                    busyValue = busyObj.get();
                } else {
                    busyValue = false;
                }
                notBusy = !busyValue;
            } else {
                busyValue = false;
                notBusy = false;
            }

            // The wallet comes from getAddressText at id 10. It supplies the address, the tag and
            // the sub-wallet list, and hasWalletSubs picks derived bit 0x20000 (has subs) or
            // 0x10000.
            long walletLiveFlag = flags & 0xC400L;
            if (walletLiveFlag != 0L) {
                LiveData walletObj;
                if (vm != null) {
                    walletObj = vm.getAddressText();
                } else {
                    walletObj = null;
                }
                this.updateLiveDataRegistration(10, walletObj);
                Wallet wallet;
                if (walletObj != null) {
                    wallet = (Wallet) walletObj.getValue();
                } else {
                    wallet = null;
                }
                if (wallet != null) {
                    walletSubList = wallet.getWalletSubList();
                    tag = wallet.getTag();
                    address = wallet.getAddress();
                } else {
                    address = null;
                    walletSubList = null;
                    tag = null;
                }
                if (walletSubList != null && walletSubList.size() > 0) {
                    hasWalletSubs = true;
                } else {
                    hasWalletSubs = false;
                }
                if (walletLiveFlag != 0L) {
                    if (hasWalletSubs) {
                        flags |= 0x20000L;
                    } else {
                        flags |= 0x10000L;
                    }
                }
            } else {
                address = null;
                walletSubList = null;
                hasWalletSubs = false;
                tag = null;
            }

            // The tag-text LiveData sits at id 11; onFieldChange handles that id inline rather
            // than through a helper.
            if ((flags & 0xC800L) != 0L) {
                LiveData tagTextObj;
                if (vm != null) {
                    tagTextObj = vm.getTagText();
                } else {
                    tagTextObj = null;
                }
                this.updateLiveDataRegistration(11, tagTextObj);
                if (tagTextObj != null) {
                    tagTextValue = (String) tagTextObj.getValue();
                } else {
                    tagTextValue = null;
                }
            } else {
                tagTextValue = null;
            }
        } else {
            // With no relevant bit set, every derived value gets a default; the write blocks below
            // test the same masks, so these defaults are never written to views.
            tagTextValue = null;
            address = null;
            memoValue = null;
            walletSubList = null;
            minVolumeContent = null;
            tag = null;
            minFeeContent = null;
            termContent = null;
            loadingValue = false;
            tagRequiredValue = false;
            notTagRequired = false;
            isNfts = false;
            addressVisibleValue = false;
            hasWalletSubs = false;
            hasSubCoins = false;
            minReceiveEnable = false;
            notProcessing = false;
            processingValue = false;
            busyValue = false;
            notBusy = false;
            termTitle = null;
        }

        String subAddress;
        // Only with at least one sub-wallet is the first one's WAddr read; with two subs, for
        // example, the first one's address is used.
        if ((flags & 0x20000L) != 0L) {
            WalletSub firstSub;
            if (walletSubList != null) {
                firstSub = (WalletSub) ViewDataBinding.getFromList(walletSubList, 0);
            } else {
                firstSub = null;
            }
            if (firstSub != null) {
                subAddress = firstSub.getWAddr();
            } else {
                subAddress = null;
            }
        } else {
            subAddress = null;
        }

        // 0x40000 can only be set earlier in this same pass, by the coin branch for a non-NFTS
        // coin. So the hint observable is read and registered at id 7 only then.
        long hintFlag = flags & 0x40000L;
        String depositHint;
        if (hintFlag != 0L) {
            ObservableBoolean hintObj;
            if (vm != null) {
                hintObj = vm.getDepositHintFlag();
            } else {
                hintObj = null;
            }
            this.updateRegistration(7, hintObj);
            boolean hintValue;
            if (hintObj != null) {
                hintValue = hintObj.get();
            } else {
                hintValue = false;
            }
            if (hintFlag != 0L) {
                flags |= hintValue ? 2097152L : 1048576L;
            }
            // Example: a hint value of true picks do_deposit_content2, and false picks
            // do_deposit_content2_1.
            depositHint = this.depositHintText.getResources().getString(hintValue ? R.string.do_deposit_content2 : R.string.do_deposit_content2_1);
        } else {
            depositHint = null;
        }

        long walletFlag = flags & 0xC400L;
        String secondAddress;
        if (walletFlag != 0L) {
            // With no sub-wallets the second address shows an empty string rather than null. When
            // the wallet bit is clear the value does not matter, because the setText block below
            // is skipped.
            secondAddress = !hasWalletSubs ? "" : subAddress;
        } else {
            secondAddress = null;
        }

        // For an NFTS coin the hint is replaced by nfts_deposit_content. When the coin and hint
        // bits are both clear, the hint is nulled, and its setText below is skipped as well.
        long coinFlag = flags & 0xC090L;
        if (coinFlag != 0L) {
            if (isNfts) {
                depositHint = this.depositHintText.getResources().getString(R.string.nfts_deposit_content);
            }
        } else {
            depositHint = null;
        }

        // The main address text and addressText2 both show the wallet address, while addressText
        // gets the first sub-wallet's address or an empty string.
        if (walletFlag != 0L) {
            TextViewBindingAdapter.setText(this.mainAddressText, address);
            TextViewBindingAdapter.setText(this.tagText, tag);
            TextViewBindingAdapter.setText(this.addressText2, address);
            TextViewBindingAdapter.setText(this.addressText, secondAddress);
        }
        // Tag-required swaps the plain address layout for the tag layout and the button container.
        if ((flags & 0xC001L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.addressOnlyLayout, notTagRequired);
            ViewExtensionsKt.setVisibleOrGone(this.tagLayout, tagRequiredValue);
            ViewExtensionsKt.setVisibleOrGone(this.buttonContainer, tagRequiredValue);
        }
        // Runs for an activity change or a full refresh; a null activity also clears the cell's
        // view variable.
        if ((flags & 0xA000L) != 0L) {
            this.copyAddressIcon.setOnClickListener(coinWithdrawalHandler);
            this.hintFrame.setOnClickListener(coinWithdrawalHandler);
            this.addressActionText.setOnClickListener(coinWithdrawalHandler);
            this.copyTagIcon.setOnClickListener(coinWithdrawalHandler);
            this.includedCell.setVariable(BR.view, activityObject);
            this.minReceiveMoreText.setOnClickListener(coinWithdrawalHandler);
            this.addressText2.setOnClickListener(coinWithdrawalHandler);
            this.addressText.setOnClickListener(coinWithdrawalHandler);
            this.secondAddressActionText.setOnClickListener(coinWithdrawalHandler);
            this.noticeFrame.setOnClickListener(coinWithdrawalHandler);
        }
        // Sub-coins control both the toggle group and the min-receive layout, while the fee layout
        // follows minReceiveEnable on its own.
        if ((flags & 0xC010L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.subCoinToggleGroup, hasSubCoins);
            ViewExtensionsKt.setVisibleOrGone(this.minReceiveLayout, hasSubCoins);
            ViewExtensionsKt.setVisibleOrGone(this.minReceiveFeeLayout, minReceiveEnable);
            ViewExtensionsKt.setHtmlText(this.minReceiveVolumeText, minVolumeContent);
            ViewExtensionsKt.setHtmlText(this.minReceiveFeeText, minFeeContent);
        }
        // A view-model change or a full refresh hands the current view model to the included cell.
        if ((flags & 0xC000L) != 0L) {
            this.includedCell.setVariable(BR.viewModel, vm);
        }
        // This text depends on no input, so it is set only on a full refresh.
        if ((flags & 0x8000L) != 0L) {
            TextView moreText = this.minReceiveMoreText;
            ViewExtensionsKt.setHtmlText(moreText, moreText.getResources().getString(R.string.min_receive_content3));
        }
        // Processing shows codeLayout and hides hintLayout; when not processing, the reverse.
        if ((flags & 0xC040L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.hintLayout, notProcessing);
            ViewExtensionsKt.setVisibleOrGone(this.codeLayout, processingValue);
        }
        if ((flags & 0x9000L) != 0L) {
            TextViewBindingAdapter.setText(this.codeText, codeContent);
            TextViewBindingAdapter.setText(this.depositAddressText, addressTitle);
            TextViewBindingAdapter.setText(this.depositContentText, depositContent);
        }
        if ((flags & 0xC800L) != 0L) {
            ViewExtensionsKt.loadImage(this.iconImage2, tagTextValue);
        }
        if ((flags & 0xC200L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.depositLayout, notBusy);
            ViewExtensionsKt.setVisibleOrGone(this.statusLayout, busyValue);
        }
        if ((flags & 0xC004L) != 0L) {
            ViewExtensionsKt.loadImage(this.statusImage, memoValue);
        }
        if ((flags & 0xC002L) != 0L) {
            ViewExtensionsKt.setVisibleOrInvisible(this.progressContainer, addressVisibleValue);
        }
        if ((flags & 0xC100L) != 0L) {
            ViewExtensionsKt.setHtmlText(this.mManifestX, termTitle);
            ViewExtensionsKt.setHtmlText(this.termContentText, termContent);
        }
        // Written only under the coin or hint bits, which are the same bits under which
        // depositHint was computed.
        if (coinFlag != 0L) {
            ViewExtensionsKt.setHtmlText(this.depositHintText, depositHint);
        }
        if ((flags & 0xC008L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.loadingBar, loadingValue);
        }

        // Runs the included cell's own pending bindings in this same pass, so the title updates
        // together with this layout.
        this.includedCell.executePendingBindings();
    }

    /**
     * Handles local id 3, the loading observable. Bit 0x8 re-runs the loadingBar visibility. Only
     * field id 0 counts.
     */
    public final boolean onChangeNoticeFlag(int index) {
        boolean changed = true;
        switch (index) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                break;
            }
            default: {
                changed = false;
                break;
            }
        }
        return changed;
    }

    /**
     * Handles local id 0, the tag-required observable. Bit 0x1 re-runs the address and tag layout
     * swap. Only field id 0 counts.
     */
    public final boolean onChangeShowFlag(int index) {
        boolean result = true;
        switch (index) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                break;
            }
            default: {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Handles local id 2, the memo LiveData. Bit 0x4 reloads the statusImage. Only field id 0
     * counts.
     */
    public final boolean onChangeWalletFlag(int index) {
        boolean changed = true;
        switch (index) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                break;
            }
            default: {
                changed = false;
                break;
            }
        }
        return changed;
    }

    /**
     * Handles local id 8, the terms LiveData. Bit 0x100 re-reads the first term's title and
     * content. Only field id 0 counts.
     */
    public final boolean onChangeTermFlag(int index) {
        boolean result = true;
        switch (index) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x100L;
                }
                break;
            }
            default: {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Handles local id 10, the wallet LiveData. Bit 0x400 refreshes the address texts, the tag and
     * the sub-wallet address. Only field id 0 counts.
     */
    public final boolean onChangeCoinLiveData(int index) {
        boolean changed = true;
        switch (index) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x400L;
                }
                break;
            }
            default: {
                changed = false;
                break;
            }
        }
        return changed;
    }

    /**
     * Bit 0x2000 drives only the listener block (mask 0xA000). The id passed to
     * notifyPropertyChanged matches the setVariable id for the activity.
     */
    public final void setActivity(CoinDoDepositActivity arg) {
        this.activity = arg;
        synchronized (this) {
            this.dirtyFlags = 0x2000L | this.dirtyFlags;
        }
        this.notifyPropertyChanged(0x02);
        this.requestRebind();
    }

    /**
     * Bit 0x4000 is part of every view-model mask, so the next pass re-reads and re-registers
     * every observable of the new view model. Registering at the same ids replaces the old view
     * model's listeners.
     */
    public final void setViewModel(CoinDoDepositViewModel argVal) {
        this.viewModel = argVal;
        synchronized (this) {
            this.dirtyFlags = 0x4000L | this.dirtyFlags;
        }
        this.notifyPropertyChanged(0x03);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if ((this.dirtyFlags) != 0L) {
                return true;
            }
        }
        if (this.includedCell.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8000L;
        }
        this.includedCell.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                return this.onChangeShowFlag(fieldId);
            case 1:
                return this.onChangeAddressFlag(fieldId);
            case 2:
                return this.onChangeWalletFlag(fieldId);
            case 3:
                return this.onChangeNoticeFlag(fieldId);
            case 4:
                return this.onChangeCoinFlag(fieldId);
            case 5:
                return this.onChangeCellTitle(fieldId);
            case 6:
                return this.onChangeLoadingFlag(fieldId);
            case 7:
                return this.onChangeEnabledFlag(fieldId);
            case 8:
                return this.onChangeTermFlag(fieldId);
            case 9:
                return this.onChangeBusyFlag(fieldId);
            case 10:
                return this.onChangeCoinLiveData(fieldId);
            case 11: {
                // Id 11, the tag text, is handled inline: only field id 0 sets bit 0x800, so any
                // other field id returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800L;
                        result = true;
                    }
                }
                return result;
            }
            default:
                return false;
        }
    }
}
