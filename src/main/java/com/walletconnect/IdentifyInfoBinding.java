/*
 * Binds an identification-details screen to an IdentifyInfoState model and an
 * IdentificationInfoActivity. The constructor pulls 38 view slots out of the inflated layout and
 * schedules a full bind. Setting either variable, or a change in one of the model's observables,
 * sets a bit in dirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits, re-reads only the model values whose bits are set, re-registers for their changes and
 * writes them to the matching views. The included cell_title binding gets the same lifecycle
 * owner, activity and model, and is flushed at the end of each pass.
 */
package com.walletconnect;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;

import com.callaria.app.R;
import com.callaria.app.data.model.Identify;
import com.callaria.app.ui.certification.IdentificationInfoActivity;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.util.VerificationUtils;

public final class IdentifyInfoBinding extends ActivityIdentificationInfoBinding {
    /**
     * Layout map for 38 binding slots: the view in slot 1 hosts an included cell_title layout,
     * whose binding lands in slot 37.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(38);
    static {
        INCLUDES.setIncludes(1, new int[] {37}, new String[] {"cell_title"}, new int[] {R.layout.cell_title});
    }

    /**
     * Pending-work bits: 1 header text, 2 button-enabled flag, 4 identify data, 8 loading flag, 16
     * subtitle, 32 included cell_title, 64 title, 128 summary, 256 activity variable, 512 state
     * variable, 1024 full refresh. It starts at -1, with every bit set, until the constructor's
     * invalidateAll replaces it with 1024.
     */
    public long dirtyFlags = -1L;


    /**
     * Views taken from fixed slots of the mapped array in the constructor; executeBindings writes
     * their text or visibility.
     */
    public final AppCompatTextView addressView;
    public final AppCompatTextView bizAddressView;
    public final AppCompatTextView bizIdView;
    public final AppCompatTextView bizNameView;
    public final AppCompatTextView capitalOriginView;
    public final LinearLayout categoryOneRow;
    public final LinearLayout categoryTwoRow;
    public final LinearLayout driverRow;
    public final AppCompatTextView driverSerialView;
    public final AppCompatTextView deptNameView;
    public final AppCompatTextView extraView;
    public final AppCompatTextView foundDateView;
    public final AppCompatTextView firstDateView;
    public final AppCompatTextView headerView;
    public final AppCompatTextView indutyView;
    public final AppCompatTextView jobView;
    public final AppCompatTextView jobNameView;
    public final AppCompatTextView jobAddressView;
    public final AppCompatTextView lastDateView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView nationView;
    public final AppCompatTextView positionView;
    public final LinearLayout privateNumberRow;
    public final AppCompatTextView reDateView;
    public final AppCompatTextView residenceNationView;
    public final AppCompatTextView residenceView;
    public final AppCompatTextView statusView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView summaryView;
    public final AppCompatTextView tradePurposeView;
    public final AppCompatTextView titleView;

    public IdentifyInfoBinding(View root) {
        // mapBindings fills an array of 38 slots from the inflated tree, using INCLUDES to place
        // the included cell_title binding in slot 37.
        this(root, ViewDataBinding.mapBindings(root, 38, INCLUDES, null));
    }

    private IdentifyInfoBinding(View root, Object[] bindings) {
        // Slots 35, 10, 11, 37 and 36 go to the base binding; the casts show that slot 37 is the
        // included CellTitleBinding and slot 36 the LoadingBar.
        super(root, (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (CellTitleBinding) bindings[37], (LoadingBar) bindings[36], null);

        // Each located view's tag is cleared because mapBindings has already used it to find the
        // view. The root instead stores the binding itself as a tag further down.
        this.actionButton.setTag(null);
        ((AppCompatTextView) this.engName1View).setTag(null);
        ViewDataBinding cellTitleBinding = (CellTitleBinding) this.cellTitle;
        if (cellTitleBinding != null) {
            // With its container set, the included binding routes its rebind requests through this
            // binding.
            cellTitleBinding.mContainingBinding = this;
        }
        ((AppCompatTextView) this.engName2View).setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);

        this.privateNumberRow = (LinearLayout) bindings[12];
        this.privateNumberRow.setTag(null);

        this.titleView = (AppCompatTextView) bindings[13];
        this.titleView.setTag(null);

        this.driverRow = (LinearLayout) bindings[14];
        this.driverRow.setTag(null);

        this.subtitleView = (AppCompatTextView) bindings[15];
        this.subtitleView.setTag(null);

        this.driverSerialView = (AppCompatTextView) bindings[16];
        this.driverSerialView.setTag(null);

        this.headerView = (AppCompatTextView) bindings[17];
        this.headerView.setTag(null);

        this.addressView = (AppCompatTextView) bindings[18];
        this.addressView.setTag(null);

        this.jobView = (AppCompatTextView) bindings[19];
        this.jobView.setTag(null);

        this.firstDateView = (AppCompatTextView) bindings[2];
        this.firstDateView.setTag(null);

        this.tradePurposeView = (AppCompatTextView) bindings[20];
        this.tradePurposeView.setTag(null);

        this.capitalOriginView = (AppCompatTextView) bindings[21];
        this.capitalOriginView.setTag(null);

        this.categoryOneRow = (LinearLayout) bindings[22];
        this.categoryOneRow.setTag(null);

        this.jobNameView = (AppCompatTextView) bindings[23];
        this.jobNameView.setTag(null);

        this.deptNameView = (AppCompatTextView) bindings[24];
        this.deptNameView.setTag(null);

        this.positionView = (AppCompatTextView) bindings[25];
        this.positionView.setTag(null);

        this.summaryView = (AppCompatTextView) bindings[26];
        this.summaryView.setTag(null);

        this.jobAddressView = (AppCompatTextView) bindings[27];
        this.jobAddressView.setTag(null);

        this.categoryTwoRow = (LinearLayout) bindings[28];
        this.categoryTwoRow.setTag(null);

        this.bizNameView = (AppCompatTextView) bindings[29];
        this.bizNameView.setTag(null);

        this.lastDateView = (AppCompatTextView) bindings[3];
        this.lastDateView.setTag(null);

        this.bizIdView = (AppCompatTextView) bindings[30];
        this.bizIdView.setTag(null);

        this.indutyView = (AppCompatTextView) bindings[31];
        this.indutyView.setTag(null);

        this.foundDateView = (AppCompatTextView) bindings[32];
        this.foundDateView.setTag(null);

        this.extraView = (AppCompatTextView) bindings[33];
        this.extraView.setTag(null);

        this.bizAddressView = (AppCompatTextView) bindings[34];
        this.bizAddressView.setTag(null);

        this.reDateView = (AppCompatTextView) bindings[4];
        this.reDateView.setTag(null);

        this.statusView = (AppCompatTextView) bindings[5];
        this.statusView.setTag(null);

        this.nationView = (AppCompatTextView) bindings[6];
        this.nationView.setTag(null);

        this.residenceView = (AppCompatTextView) bindings[7];
        this.residenceView.setTag(null);

        this.residenceNationView = (AppCompatTextView) bindings[8];
        this.residenceNationView.setTag(null);

        this.nameView = (AppCompatTextView) bindings[9];
        this.nameView.setTag(null);

        this.loadingBar.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);

        // Marks everything dirty (1024) and requests the first bind, so the views are filled even
        // if no variable is ever set.
        invalidateAll();
    }

    /**
     * Forwards the owner to the included cell_title binding, so its LiveData observers follow the
     * same lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        ((CellTitleBinding) cellTitle).setLifecycleOwner(owner);
    }

    /**
     * Variable id 2 is the activity (bit 256) and id 3 is the state model (bit 512). Any other id
     * is reported as not handled by returning false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handleVariable = false;
        switch(variableId) {
            case 2:
                this.identificationActivity = (IdentificationInfoActivity) variable;
                synchronized (this) {
                    dirtyFlags |= 256L;
                }
                notifyPropertyChanged(2);
                requestRebind();
                handleVariable = true;
                break;
            case 3:
                setIdentifyModel((IdentifyInfoState) variable);
                handleVariable = true;
                break;
        }
        return handleVariable;
    }

    /**
     * Routes a change from a registration slot to that slot's handler. Slot numbers match the
     * registrations in executeBindings: 0 header, 1 button flag, 2 identify, 3 loading, 4
     * subtitle, 6 title, 7 summary; slot 5 is the included cell_title. Only fieldId 0 is handled,
     * and a true result makes the binding schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int index, int fieldId, Object observable) {
        switch(index) {
            case 0:
                return onChangeNameData(fieldId);
            case 1:
                return onChangeEnabledFlag(fieldId);
            case 2:
                return onChangeIdentifyData(fieldId);
            case 3:
                return onChangeResidenceFlag(fieldId);
            case 4:
                return onChangeBizData(fieldId);
            case 5:
                return onChangeCellTitle(fieldId);
            case 6:
                return onChangeSummaryData(fieldId);
            case 7:
                // Slot 7 is the summary text LiveData; it sets bit 128 inline.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 128L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Bit 32 records a change reported by the included binding; hasPendingBindings also asks that
     * binding directly.
     */
    public final boolean onChangeCellTitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        return true;
    }

    /**
     * Handles slot 1, the buttonEnabled flag, by setting bit 2.
     */
    public final boolean onChangeEnabledFlag(int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Handles slot 3, the loading flag registered in executeBindings, by setting bit 8.
     */
    public final boolean onChangeResidenceFlag(int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Handles slot 4, the subtitle LiveData, by setting bit 16.
     */
    public final boolean onChangeBizData(int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 16L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Handles slot 6, the title LiveData, by setting bit 64.
     */
    public final boolean onChangeSummaryData(int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 64L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Handles slot 0, the header text LiveData, by setting bit 1.
     */
    public final boolean onChangeNameData(int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Handles slot 2, the identify LiveData, by setting bit 4. That bit triggers the largest block
     * of work in executeBindings, which re-reads and rewrites every identity field.
     */
    public final boolean onChangeIdentifyData(int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 512 is part of every model mask in executeBindings. After a new state, the next pass
     * re-reads every model-derived view and moves each observer from the old state's observables
     * to the new one's. A null state writes empty text and false flags and drops those
     * registrations.
     */
    public final void setIdentifyModel(IdentifyInfoState identifyModel) {
        this.identifyState = identifyModel;
        synchronized (this) {
            dirtyFlags |= 512L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or the included binding still has work of its
     * own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (((CellTitleBinding) cellTitle).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 1024 rather than OR-ing it in. 1024 belongs to every mask tested in executeBindings,
     * so one full pass covers whatever bits it replaces.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1024L;
        }
        ((CellTitleBinding) cellTitle).invalidateAll();
        requestRebind();
    }

    /**
     * Runs one bind pass. A model value is read only when its own bit, 512 (new state) or 1024
     * (full refresh) is set. Each view is written under the same mask its value was read under, so
     * a skipped value's placeholder null or false never reaches a view.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        View.OnClickListener handleActivityOne;
        boolean categoryTwoVisible;
        boolean categoryOneVisible;
        Boolean hasPrivateNumber;
        Boolean hasDriver;
        String titleText;
        String subtitleText;
        String headerText;
        String summaryText;
        String indutyMasked;
        String bizIdMasked;
        String deptNameMasked;
        String bizNameMasked;
        String jobNameMasked;
        String residenceText;
        String statusText;
        String nation;
        String name;
        String engName1;
        String engName2;
        String position;
        String jobAddress;
        String reDate;
        String address;
        String residenceNation;
        String driverSN;
        String lastDate;
        String firstDate;
        String bizAddress;
        String tradePur;
        String foundDate;
        String job;
        String capiOrigin;
        boolean loading;
        boolean buttonEnabled;
        // The flags are copied and cleared under the lock. A change that arrives mid-pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IdentificationInfoActivity identityInfoActivity = (IdentificationInfoActivity) this.identificationActivity;
        IdentifyInfoState identifyModel = (IdentifyInfoState) this.identifyState;
        // 1280 is bits 256 and 1024. The activity itself serves as the button's click listener,
        // and a null activity yields a null listener.
        if ((dirtyFlags & 1280L) != 0L && identityInfoActivity != null) {
            View.OnClickListener handleActivityClickHandler = identityInfoActivity;

            handleActivityOne = handleActivityClickHandler;
        }
        else {
            handleActivityOne = null;
        }
        // 1759 is every model bit plus 512 and 1024. It leaves out 32 and 256, so a pass caused
        // only by a new activity or a cell_title change skips all model reads.
        if ((dirtyFlags & 1759L) != 0L) {
            if ((dirtyFlags & 1537L) != 0L) {
                MutableLiveData headerData;
                if (identifyModel != null) {
                    headerData = identifyModel.headerText;
                }
                else {
                    headerData = null;
                }
                // Re-registering slot 0 moves the observer to the current state's LiveData, or
                // drops it when the state is null. The other slots below follow the same pattern.
                updateLiveDataRegistration(0, headerData);

                if (headerData != null) {
                    headerText = (String) headerData.getValue();
                }
                else {
                    headerText = null;
                }
            }
            else {
                headerText = null;
            }
            // Example: when only the buttonEnabled flag changes, the bits are 2. Since 2 & 1538 is
            // non-zero, this block runs. Since 2 & 1540 is zero, the identity block and its view
            // writes are both skipped, and those views keep their text.
            if ((dirtyFlags & 1538L) != 0L) {
                ObservableBoolean enabledFlag;
                if (identifyModel != null) {
                    enabledFlag = identifyModel.buttonEnabled;
                }
                else {
                    enabledFlag = null;
                }
                updateRegistration(1, enabledFlag);

                if (enabledFlag != null) {
                    buttonEnabled = enabledFlag.get();
                }
                else {
                    buttonEnabled = false;
                }
            }
            else {
                buttonEnabled = false;
            }
            long identifyDirty = dirtyFlags & 1540L;
            if (identifyDirty != 0L) {
                MutableLiveData identifyData;
                if (identifyModel != null) {
                    identifyData = identifyModel.identify;
                }
                else {
                    identifyData = null;
                }
                updateLiveDataRegistration(2, identifyData);

                Identify identify;
                if (identifyData != null) {
                    identify = (Identify) identifyData.getValue();
                }
                else {
                    identify = null;
                }
                Boolean domestic;
                Boolean korea;
                String jobName;
                String bizIdNumber;
                String deptName;
                String induty;
                String bizNm;
                int category;
                // A null identify falls through to null fields and category 0, which hides both
                // category rows below.
                if (identify != null) {
                    induty = identify.induty;
                    position = identify.position;
                    bizIdNumber = identify.bizIdNumber;
                    hasPrivateNumber = identify.hasPrivateNumber();
                    jobAddress = identify.getJobAddress();
                    reDate = identify.reDate();
                    nation = identify.nation;
                    engName1 = identify.engName1;
                    hasDriver = identify.hasDriver();
                    address = identify.getAddress();
                    deptName = identify.deptName;
                    residenceNation = identify.residenceNation;
                    capiOrigin = identify.capiOrigin;
                    domestic = identify.isDomestic();
                    driverSN = identify.getDriverSN();
                    job = identify.job;
                    tradePur = identify.tradePur;
                    lastDate = identify.lastDate();
                    firstDate = identify.firstDate();
                    bizAddress = identify.getBizAddress();
                    bizNm = identify.bizNm;
                    category = identify.getCategory();
                    korea = identify.isKorea();
                    engName2 = identify.engName2;
                    foundDate = identify.foundDate;
                    jobName = identify.jobName;
                    name = identify.name;
                }
                else {
                    bizIdNumber = null;
                    deptName = null;
                    induty = null;
                    bizNm = null;
                    category = 0;
                    jobName = null;
                    nation = null;
                    name = null;
                    engName1 = null;
                    position = null;
                    jobAddress = null;
                    reDate = null;
                    hasDriver = null;
                    address = null;
                    residenceNation = null;
                    domestic = null;
                    driverSN = null;
                    capiOrigin = null;
                    job = null;
                    lastDate = null;
                    firstDate = null;
                    bizAddress = null;
                    tradePur = null;
                    korea = null;
                    hasPrivateNumber = null;
                    engName2 = null;
                    foundDate = null;
                }
                // Business and job fields pass through VerificationUtils.maskUpTo before display,
                // with 5 for the business ID and 2 for the rest. The other fields are shown as
                // read.
                indutyMasked = VerificationUtils.maskUpTo(2, induty);
                bizIdMasked = VerificationUtils.maskUpTo(5, bizIdNumber);
                deptNameMasked = VerificationUtils.maskUpTo(2, deptName);
                // safeUnbox turns a null Boolean into false, so a missing identify selects the
                // no_residence and external_status strings below.
                boolean isDomestic = ViewDataBinding.safeUnbox(domestic);
                bizNameMasked = VerificationUtils.maskUpTo(2, bizNm);
                // Only category 1 shows the first category row, and only category 2 shows the
                // second. Any other value, including 0 for a missing identify, hides both.
                categoryTwoVisible = category == 2;
                categoryOneVisible = category == 1;
                boolean isKorea = ViewDataBinding.safeUnbox(korea);
                jobNameMasked = VerificationUtils.maskUpTo(2, jobName);
                if (identifyDirty != 0L) {
                    dirtyFlags |= isDomestic ? 16384L : 8192L;
                }
                if ((dirtyFlags & 1540L) != 0L) {
                    dirtyFlags |= isKorea ? 4096L : 2048L;
                }
                // The residence and status labels are string resources chosen by the two flags and
                // read through the target views' Resources.
                residenceText = residenceView.getResources().getString(isDomestic ? R.string.residence : R.string.no_residence);
                statusText = statusView.getResources().getString(isKorea ? R.string.internal_status : R.string.external_status);
            }
            else {
                jobNameMasked = null;
                deptNameMasked = null;
                indutyMasked = null;
                residenceText = null;
                statusText = null;
                bizNameMasked = null;
                categoryOneVisible = false;
                hasPrivateNumber = null;
                nation = null;
                name = null;
                engName1 = null;
                categoryTwoVisible = false;
                position = null;
                jobAddress = null;
                reDate = null;
                hasDriver = null;
                address = null;
                residenceNation = null;
                driverSN = null;
                capiOrigin = null;
                job = null;
                lastDate = null;
                firstDate = null;
                bizAddress = null;
                tradePur = null;
                bizIdMasked = null;
                engName2 = null;
                foundDate = null;
            }
            // Mask 1544 covers the loading flag in slot 3; a null state or flag leaves loading
            // false.
            if ((dirtyFlags & 1544L) != 0L) {
                ObservableBoolean loadingFlag;
                if (identifyModel != null) {
                    loadingFlag = identifyModel.getLoading();
                }
                else {
                    loadingFlag = null;
                }
                updateRegistration(3, loadingFlag);

                if (loadingFlag != null) {
                    loading = loadingFlag.get();
                }
                else {
                    loading = false;
                }
            }
            else {
                loading = false;
            }
            if ((dirtyFlags & 1552L) != 0L) {
                MutableLiveData subtitleData;
                if (identifyModel != null) {
                    subtitleData = identifyModel.subtitleText;
                }
                else {
                    subtitleData = null;
                }
                updateLiveDataRegistration(4, subtitleData);

                if (subtitleData != null) {
                    subtitleText = (String) subtitleData.getValue();
                }
                else {
                    subtitleText = null;
                }
            }
            else {
                subtitleText = null;
            }
            if ((dirtyFlags & 1600L) != 0L) {
                MutableLiveData titleData;
                if (identifyModel != null) {
                    titleData = identifyModel.titleText;
                }
                else {
                    titleData = null;
                }
                updateLiveDataRegistration(6, titleData);

                if (titleData != null) {
                    titleText = (String) titleData.getValue();
                }
                else {
                    titleText = null;
                }
            }
            else {
                titleText = null;
            }
            // Mask 1664 covers the summary text, which is later written to two views.
            if ((dirtyFlags & 1664L) != 0L) {
                MutableLiveData summaryData;
                if (identifyModel != null) {
                    summaryData = identifyModel.summaryText;
                }
                else {
                    summaryData = null;
                }
                updateLiveDataRegistration(7, summaryData);

                if (summaryData != null) {
                    summaryText = (String) summaryData.getValue();
                }
                else {
                    summaryText = null;
                }
            }
            else {
                summaryText = null;
            }
        }
        else {
            // Reached when none of 1759's bits is set. These placeholders only satisfy definite
            // assignment, since every write of them below is guarded by a mask within 1759.
            engName1 = null;
            engName2 = null;
            capiOrigin = null;
            hasDriver = null;
            driverSN = null;
            buttonEnabled = false;
            address = null;
            job = null;
            hasPrivateNumber = null;
            firstDate = null;
            tradePur = null;
            loading = false;
            categoryOneVisible = false;
            categoryTwoVisible = false;
            jobNameMasked = null;
            deptNameMasked = null;
            position = null;
            jobAddress = null;
            bizNameMasked = null;
            lastDate = null;
            bizIdMasked = null;
            indutyMasked = null;
            foundDate = null;
            bizAddress = null;
            reDate = null;
            statusText = null;
            nation = null;
            residenceText = null;
            residenceNation = null;
            name = null;
            titleText = null;
            subtitleText = null;
            headerText = null;
            summaryText = null;
        }
        if ((dirtyFlags & 1538L) != 0L) {
            this.actionButton.setEnabled(buttonEnabled);
        }
        // Bits 256 or 1024: the button listener and the included binding's activity are updated
        // together.
        if ((dirtyFlags & 1280L) != 0L) {
            this.actionButton.setOnClickListener(handleActivityOne);
            ((CellTitleBinding) cellTitle).setActivity(identityInfoActivity);
        }
        // Bits 4, 512 or 1024: every identity-derived view is rewritten at once, nulls included,
        // so a state without an identify empties these views.
        if ((dirtyFlags & 1540L) != 0L) {
            TextViewBindingAdapter.setText((AppCompatTextView) engName1View, engName1);
            TextViewBindingAdapter.setText((AppCompatTextView) engName2View, engName2);
            ViewExtensionsKt.setVisibleOrGone(privateNumberRow, hasPrivateNumber);
            ViewExtensionsKt.setVisibleOrGone(driverRow, hasDriver);
            TextViewBindingAdapter.setText(driverSerialView, driverSN);
            TextViewBindingAdapter.setText(addressView, address);
            TextViewBindingAdapter.setText(jobView, job);
            TextViewBindingAdapter.setText(firstDateView, firstDate);
            TextViewBindingAdapter.setText(tradePurposeView, tradePur);
            TextViewBindingAdapter.setText(capitalOriginView, capiOrigin);
            ViewExtensionsKt.setVisibleOrGone(categoryOneRow, categoryOneVisible);
            TextViewBindingAdapter.setText(jobNameView, jobNameMasked);
            TextViewBindingAdapter.setText(deptNameView, deptNameMasked);
            TextViewBindingAdapter.setText(positionView, position);
            TextViewBindingAdapter.setText(jobAddressView, jobAddress);
            ViewExtensionsKt.setVisibleOrGone(categoryTwoRow, categoryTwoVisible);
            TextViewBindingAdapter.setText(bizNameView, bizNameMasked);
            TextViewBindingAdapter.setText(lastDateView, lastDate);
            TextViewBindingAdapter.setText(bizIdView, bizIdMasked);
            TextViewBindingAdapter.setText(indutyView, indutyMasked);
            TextViewBindingAdapter.setText(foundDateView, foundDate);
            TextViewBindingAdapter.setText(bizAddressView, bizAddress);
            TextViewBindingAdapter.setText(reDateView, reDate);
            TextViewBindingAdapter.setText(statusView, statusText);
            TextViewBindingAdapter.setText(nationView, nation);
            TextViewBindingAdapter.setText(residenceView, residenceText);
            TextViewBindingAdapter.setText(residenceNationView, residenceNation);
            TextViewBindingAdapter.setText(nameView, name);
        }
        // 1536 is bits 512 and 1024 only. The included binding gets the state when the state is
        // replaced or on a full refresh, not on each value change inside it.
        if ((dirtyFlags & 1536L) != 0L) {
            ((CellTitleBinding) cellTitle).setState(identifyModel);
        }
        if ((dirtyFlags & 1600L) != 0L) {
            TextViewBindingAdapter.setText(titleView, titleText);
        }
        if ((dirtyFlags & 1552L) != 0L) {
            TextViewBindingAdapter.setText(subtitleView, subtitleText);
        }
        if ((dirtyFlags & 1537L) != 0L) {
            TextViewBindingAdapter.setText(headerView, headerText);
        }
        // The same summary text goes to both summaryView and extraView.
        if ((dirtyFlags & 1664L) != 0L) {
            TextViewBindingAdapter.setText(summaryView, summaryText);
            TextViewBindingAdapter.setText(extraView, summaryText);
        }
        if ((dirtyFlags & 1544L) != 0L) {
            // The loading bar receives false when the state or its loading flag is null.
            ViewExtensionsKt.setVisibleOrGone(loadingBar, loading);
        }
        ((CellTitleBinding) cellTitle).executePendingBindings();
    }
}
