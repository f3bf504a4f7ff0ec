/*
 * Binds a coin-information screen to a fragment and a view model whose observables drive it.
 * Setters and observable callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes the mask under the lock, re-reads only the sources whose bits are
 * set, and pushes text and visibility into the views. One observable holds a CoinInfo whose
 * sections each fill or hide a group of views, and three boolean observables toggle the empty,
 * refreshing and loading views. The constructor maps the views from the root and ends with
 * invalidateAll, so the first pass fills everything.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;

import com.callaria.app.R;
import com.callaria.app.data.model.CoinInfo;
import com.callaria.app.ui.order.CoinInfoFragment;
import com.callaria.app.ui.view.LoadingBar;

import java.util.List;

public final class CoinInfoBinding extends BaseViewBinding {

    /**
     * Extra view ids to resolve during mapping: the static block sends the people_layout_ view to
     * slot 29 of the 30-slot array built in the public constructor.
     */
    public static final SparseIntArray ID_MAP;

    public final AppCompatTextView visionText;

    public final LinearLayout dateLayout;

    public final AppCompatTextView dateText;

    public final LinearLayout addressLayout;

    public final AppCompatTextView addressText;

    public final LinearLayout tokenLayout;

    public final AppCompatTextView tokenNameText;

    public final AppCompatTextView tokenDescText;

    public final LinearLayout consensusLayout;

    public final AppCompatTextView consensusNameText;

    /**
     * Shown only while the view model is not refreshing; it always gets the opposite flag to
     * statusLayout.
     */
    public final FrameLayout industryFrame;

    public final AppCompatTextView consensusDescText;

    public final LinearLayout industryLayout;

    public final AppCompatTextView industryNameText;

    public final AppCompatTextView industryDescText;

    public final LinearLayout businessLayout;

    public final AppCompatTextView businessNameText;

    public final AppCompatTextView businessDescText;

    public final LinearLayout peopleLayout;

    /**
     * Its visibility flag is the isRefreshing value itself.
     */
    public final LinearLayout statusLayout;

    public final AppCompatTextView baseNameText;

    public final AppCompatTextView subNameText;
    public final AppCompatTextView networksText;
    public final AppCompatTextView baseDescText;

    public final AppCompatTextView visionLabelText;
    /**
     * Created once, with argument 4, the first time a fragment is present; later passes reuse it
     * and only point its target at the current fragment.
     */
    public ClickRouter clickListener;
    /**
     * Bits mark what must be re-read: 0x1 isRefreshing, 0x2 loading, 0x4 notices, 0x8 isEmpty,
     * 0x10 fragment, 0x20 view model, 0x40 everything. It is only read or written inside
     * synchronized (this). It starts with every bit set, but the constructor's invalidateAll call
     * replaces that with 0x40.
     */
    public long dirtyFlags = -1L;

    /**
     * Assigns the mask rather than ORing into it. 0x40 is contained in every mask executeBindings
     * tests (0x50, 0x6f, 0x61, 0x62, 0x64 and 0x68), so the next pass redoes every section.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any recorded change has not yet been consumed by executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 2 is taken as the fragment and sets bit 0x10. Id 3 goes through setViewModel.
     * Any other id is ignored and answered with false. A value of the wrong type for id 2 or 3
     * fails at the cast.
     */
    @Override
    public final boolean setVariable(int accessInfoPartialName, Object var) {
        if (2 == accessInfoPartialName) {
            fragment = (CoinInfoFragment) var;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            if (3 != accessInfoPartialName) {
                return false;
            }
            setViewModel((SwitchViewModel) var);
        }
        return true;
    }

    /**
     * Bit 0x20 is inside every view-model section mask but not the click mask 0x50. Swapping the
     * view model therefore re-reads all four observables and leaves the click listener untouched.
     */
    public final void setViewModel(SwitchViewModel SwitchViewModel) {
        this.viewModel = SwitchViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    /**
     * localFieldId is the slot under which executeBindings registered an observable: 0
     * isRefreshing, 1 loading, 2 notices, 3 isEmpty. Only fieldId 0 sets that slot's bit and
     * returns true; other field ids and unknown slots change nothing and return false. For
     * example, when isEmpty reports fieldId 0, bit 0x8 is set. The next pass then enters only the
     * 0x68 branches, which re-read isEmpty and update emptyLayout.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                ObservableBoolean isRefreshing = (ObservableBoolean) object;
                return onChangeViewModelEnabled(fieldId);
            }
            case 1: {
                ObservableBoolean loading = (ObservableBoolean) object;
                return onChangeViewModelSecondFlag(fieldId);
            }
            case 2: {
                ObservableString notices = (ObservableString) object;
                return onChangeViewModelNotices(fieldId);
            }
            case 3: {
                ObservableBoolean isEmpty = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Same fieldId rule as slot 3, for isRefreshing and bit 0x1.
     */
    public final boolean onChangeViewModelEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the loading observable and bit 0x2.
     */
    public final boolean onChangeViewModelSecondFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the notices observable and bit 0x4.
     */
    public final boolean onChangeViewModelNotices(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is copied and zeroed in one locked step. A change that arrives while views are
        // being updated therefore sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CoinInfoFragment fragment = this.fragment;
        SwitchViewModel viewModels = this.viewModel;
        // Click wiring is redone only when the fragment changed or everything was invalidated.
        long clickFlags = 0x50L & dirtyFlags;
        ClickRouter clickListener = null;
        // Without a fragment, clickListener stays null, and actionText is then given a null
        // listener.
        if (clickFlags != 0L && fragment != null) {
            clickListener = this.clickListener;
            if (clickListener == null) {
                clickListener = new ClickRouter(4);
                this.clickListener = clickListener;
            }
            clickListener.target = fragment;
        }
        // These defaults remain when the view model or an observable is null: every flag is false
        // and every string is null.
        boolean refreshing = false;
        boolean notRefreshing = false;
        boolean loading = false;
        boolean empty = false;
        boolean hasIndustry = false;
        boolean hasBusiness = false;
        boolean hasPeople = false;
        boolean hasToken = false;
        boolean hasConsensus = false;
        boolean hasBusinessName = false;
        boolean hasVision = false;
        boolean hasNetwork = false;
        boolean hasAddress = false;
        boolean hasDate = false;
        String industryName = null;
        String industryDesc = null;
        String businessName = null;
        String businessDesc = null;
        String tokenName = null;
        String tokenDesc = null;
        String consensusName = null;
        String consensusDesc = null;
        String baseName = null;
        String baseDesc = null;
        String vision = null;
        String address = null;
        String subName = null;
        String networks = null;
        String date = null;
        // The fragment-only bit 0x10 falls outside 0x6f, so a fragment change skips every
        // view-model read.
        if ((dirtyFlags & 0x6fL) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                // Registering under slot 0 is what routes later isRefreshing changes into
                // onFieldChange with localFieldId 0.
                ObservableBoolean isRefreshing = viewModels != null ? viewModels.isRefreshing : null;
                updateRegistration(0, isRefreshing);
                if (isRefreshing != null) {
                    refreshing = isRefreshing.get();
                }
                // This is derived even when isRefreshing is null, so a missing observable yields
                // refreshing false and notRefreshing true.
                notRefreshing = !refreshing;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                ObservableBoolean loadingFlag = viewModels != null ? viewModels.getLoading() : null;
                updateRegistration(1, loadingFlag);
                if (loadingFlag != null) {
                    loading = loadingFlag.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                ObservableString notices = viewModels != null ? viewModels.notices : null;
                updateLiveDataRegistration(2, notices);
                // The observable's value is read as a CoinInfo. A null observable or a null value
                // leaves every section null and every presence flag false.
                CoinInfo info = notices != null ? (CoinInfo) notices.getValue() : null;
                CoinInfo.Info industry = null;
                CoinInfo.Info business = null;
                List<CoinInfo.Info> people = null;
                CoinInfo.Info token = null;
                CoinInfo.Info consensus = null;
                CoinInfo.Info base = null;
                if (info != null) {
                    industry = info.getIndustry();
                    business = info.getBusiness();
                    people = info.getPeople();
                    token = info.getToken();
                    consensus = info.getConsensus();
                    base = info.getBase();
                }
                if (industry != null) {
                    industryDesc = industry.getDesc();
                    industryName = industry.getName();
                }
                // A section's presence flag depends only on the section object being non-null, not
                // on its name or description.
                hasIndustry = industry != null;
                hasBusiness = business != null;
                hasPeople = people != null;
                hasToken = token != null;
                hasConsensus = consensus != null;
                if (business != null) {
                    businessName = business.getName();
                    businessDesc = business.getDesc();
                }
                if (token != null) {
                    tokenName = token.getName();
                    tokenDesc = token.getDesc();
                }
                if (consensus != null) {
                    consensusName = consensus.getName();
                    consensusDesc = consensus.getDesc();
                }
                List<String> network = null;
                if (base != null) {
                    baseName = base.getName();
                    baseDesc = base.getDesc();
                    vision = base.getVision();
                    network = base.getNetwork();
                    address = base.getAddress();
                    subName = base.getSubName();
                    networks = base.getNetworks();
                    date = base.getDate();
                }
                // businessName is null both when business is missing and when it has no name.
                // businessNameText's flag is then false, while businessLayout follows business
                // alone.
                hasBusinessName = businessName != null;
                hasVision = vision != null;
                // This flag comes from the getNetwork() list, whereas networksText shows the
                // getNetworks() string.
                hasNetwork = network != null;
                hasAddress = address != null;
                hasDate = date != null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableBoolean isEmpty = viewModels != null ? viewModels.isEmpty : null;
                updateRegistration(3, isEmpty);
                if (isEmpty != null) {
                    empty = isEmpty.get();
                }
            }
        }
        if (clickFlags != 0L) {
            this.actionText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.emptyLayout, empty);
        }
        // token, consensus, industry and business texts, and baseDesc, go through setHtmlText;
        // vision, date, address, base name, sub name and networks go through
        // TextBindingAdapter.setText.
        if ((dirtyFlags & 0x64L) != 0L) {
            TextBindingAdapter.setText(this.visionText, vision);
            ViewExtensionsKt.setVisibleOrGone(this.visionText, hasVision);
            ViewExtensionsKt.setVisibleOrGone(this.dateLayout, hasDate);
            TextBindingAdapter.setText(this.dateText, date);
            ViewExtensionsKt.setVisibleOrGone(this.addressLayout, hasAddress);
            TextBindingAdapter.setText(this.addressText, address);
            ViewExtensionsKt.setVisibleOrGone(this.tokenLayout, hasToken);
            ViewExtensionsKt.setHtmlText(this.tokenNameText, tokenName);
            ViewExtensionsKt.setHtmlText(this.tokenDescText, tokenDesc);
            ViewExtensionsKt.setVisibleOrGone(this.consensusLayout, hasConsensus);
            ViewExtensionsKt.setHtmlText(this.consensusNameText, consensusName);
            ViewExtensionsKt.setHtmlText(this.consensusDescText, consensusDesc);
            ViewExtensionsKt.setVisibleOrGone(this.industryLayout, hasIndustry);
            ViewExtensionsKt.setHtmlText(this.industryNameText, industryName);
            ViewExtensionsKt.setHtmlText(this.industryDescText, industryDesc);
            ViewExtensionsKt.setVisibleOrGone(this.businessLayout, hasBusiness);
            ViewExtensionsKt.setHtmlText(this.businessNameText, businessName);
            ViewExtensionsKt.setVisibleOrGone(this.businessNameText, hasBusinessName);
            ViewExtensionsKt.setHtmlText(this.businessDescText, businessDesc);
            ViewExtensionsKt.setVisibleOrGone(this.peopleLayout, hasPeople);
            TextBindingAdapter.setText(this.baseNameText, baseName);
            TextBindingAdapter.setText(this.subNameText, subName);
            TextBindingAdapter.setText(this.networksText, networks);
            ViewExtensionsKt.setVisibleOrGone(this.networksText, hasNetwork);
            ViewExtensionsKt.setHtmlText(this.baseDescText, baseDesc);
            ViewExtensionsKt.setVisibleOrGone(this.visionLabelText, hasVision);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.industryFrame, notRefreshing);
            ViewExtensionsKt.setVisibleOrGone(this.statusLayout, refreshing);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.loadingBar, loading);
        }
    }

    /**
     * Builds a 30-slot array of views found under root, with ID_MAP adding the people_layout_ id,
     * and passes it to the private constructor.
     */
    public CoinInfoBinding(View root) {
        this(root, ViewDataBinding2.mapBindings(root, 30, null, ID_MAP));
    }

    // Views are mapped once and handed to the super constructor.
    private CoinInfoBinding(View root, Object[] bindings) {
        // Slots 0, 5, 1, 29 and 28 go to views held by the base class; the remaining slots are
        // assigned to this class's fields below.
        super(null, root, (RelativeLayout) bindings[0], (AppCompatTextView) bindings[5], (FrameLayout) bindings[1], (LinearLayout) bindings[29], (LoadingBar) bindings[28]);
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        this.emptyLayout.setTag(null);
        this.visionText = (AppCompatTextView) bindings[10];
        this.visionText.setTag(null);
        this.dateLayout = (LinearLayout) bindings[11];
        this.dateLayout.setTag(null);
        this.dateText = (AppCompatTextView) bindings[12];
        this.dateText.setTag(null);
        this.addressLayout = (LinearLayout) bindings[13];
        this.addressLayout.setTag(null);
        this.addressText = (AppCompatTextView) bindings[14];
        this.addressText.setTag(null);
        this.tokenLayout = (LinearLayout) bindings[15];
        this.tokenLayout.setTag(null);
        this.tokenNameText = (AppCompatTextView) bindings[16];
        this.tokenNameText.setTag(null);
        this.tokenDescText = (AppCompatTextView) bindings[17];
        this.tokenDescText.setTag(null);
        this.consensusLayout = (LinearLayout) bindings[18];
        this.consensusLayout.setTag(null);
        this.consensusNameText = (AppCompatTextView) bindings[19];
        this.consensusNameText.setTag(null);
        this.industryFrame = (FrameLayout) bindings[2];
        this.industryFrame.setTag(null);
        this.consensusDescText = (AppCompatTextView) bindings[20];
        this.consensusDescText.setTag(null);
        this.industryLayout = (LinearLayout) bindings[21];
        this.industryLayout.setTag(null);
        this.industryNameText = (AppCompatTextView) bindings[22];
        this.industryNameText.setTag(null);
        this.industryDescText = (AppCompatTextView) bindings[23];
        this.industryDescText.setTag(null);
        this.businessLayout = (LinearLayout) bindings[24];
        this.businessLayout.setTag(null);
        this.businessNameText = (AppCompatTextView) bindings[25];
        this.businessNameText.setTag(null);
        this.businessDescText = (AppCompatTextView) bindings[26];
        this.businessDescText.setTag(null);
        this.peopleLayout = (LinearLayout) bindings[27];
        this.peopleLayout.setTag(null);
        this.statusLayout = (LinearLayout) bindings[3];
        this.statusLayout.setTag(null);
        this.baseNameText = (AppCompatTextView) bindings[4];
        this.baseNameText.setTag(null);
        this.subNameText = (AppCompatTextView) bindings[6];
        this.subNameText.setTag(null);
        this.networksText = (AppCompatTextView) bindings[7];
        this.networksText.setTag(null);
        this.baseDescText = (AppCompatTextView) bindings[8];
        this.baseDescText.setTag(null);
        this.visionLabelText = (AppCompatTextView) bindings[9];
        this.visionLabelText.setTag(null);
        this.loadingBar.setTag(null);
        // Tagging root with this binding under R.id.dataBinding lets the binding be retrieved from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        // Kept last so every field is assigned before the first full pass is requested.
        invalidateAll();
    }

    static {
        ID_MAP = new SparseIntArray();
        ID_MAP.put(R.id.people_layout_, 29);
    }
}
