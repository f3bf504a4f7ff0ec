/*
 * Binds the refund-deposit address screen: it maps the inflated view tree into typed fields, reads
 * observables and LiveData from the view model, and pushes text, visibility, enabled state and
 * listeners into the views. Change notifications from the view model and from seventeen included
 * image layouts arrive in onFieldChange, which sets one bit per source in mDirtyFlags, while
 * setVariable and setViewModel set higher bits for the activity and the view model.
 * executeBindings takes and clears those bits under the object lock, recomputes only the values
 * whose bits are set, applies them, and then flushes every included binding. Click, checked-change
 * and text listeners point back at the activity, so the activity must be supplied before user
 * input reaches it.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.ViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import com.callaria.app.R;
import com.callaria.app.data.model.Coin;
import com.callaria.app.data.model.RefundDeposit;
import com.callaria.app.data.model.SubCoin;
import com.callaria.app.data.model.TermOf;
import com.callaria.app.ui.main.myInfo.evidence.DoAddressReturnWhoActivity;
import com.callaria.app.ui.main.myInfo.evidence.DoAddressReturnWhoViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Each observed source owns bit 1<<localId of mDirtyFlags, for ids 0 to 27. Bit 28 (0x10000000)
 * marks the activity variable, bit 30 (0x40000000) the view model and bit 31 a full rebind. Every
 * model-derived mask in executeBindings ORs its source bit with 0xc0000000, so a new view model or
 * a full rebind recomputes every model value, while a single source change recomputes only its own
 * values.
 */
public final class DoAddressReturnWhoActivityBinding extends DoAddressReturnWhoBinding 
{
	/**
	 * There are 84 binding slots (0 to 83); the static block tells mapBindings which slots hold
	 * included layouts, keyed by the slot of the parent view that contains them.
	 */
	public static final IncludedLayouts sIncludes = new IncludedLayouts(84);
	/**
	 * Maps resource ids to slots 81, 82 and 83, which mapBindings fills for the toolbar, scroll
	 * view and radio group by looking up those ids.
	 */
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Created lazily in executeBindings on the first pass that has both a full-rebind or activity
	 * bit and a non-null activity, then kept and re-pointed at the current activity on later
	 * passes. One instance serves all three checkboxes.
	 */
	public CheckedChangeDispatcher checkedChangeHandler;
	/**
	 * Built with index 3 and attached to detailInput; like the other three watchers it is cached
	 * here so that later passes only swap its activity.
	 */
	public AddressTextWatcher fourthTextWatcher;
	/**
	 * Built with index 0 and attached to cityInput.
	 */
	public AddressTextWatcher firstTextWatcher;
	/**
	 * Built with index 1 and attached to postcodeInput.
	 */
	public AddressTextWatcher secondTextWatcher;
	/**
	 * Built with index 2 and attached to addressInput.
	 */
	public AddressTextWatcher thirdTextWatcher;
	/**
	 * Built once with this binding and the value 2. It is attached to txAddressText only on a full
	 * rebind, because it depends on neither the activity nor the view model.
	 */
	public final ActionCallback reloadClickHandler = new ActionCallback(this, 2);
	// Pending changes, one bit per observed field; bit 31 requests a full rebind.
	public long mDirtyFlags = -1L;
	/**
	 * Receives the view model's scale listener as its offset-changed listener whenever bit 17 or
	 * the view model changes.
	 */
	public final AppBarLayout appBar;
	/**
	 * Its visibility follows notCompleted, so it shows only while the deposit-loaded value does
	 * not unbox to true.
	 */
	public final LinearLayout headerRow;
	/**
	 * Shows the deposit's transaction address. Its visibility takes the raw completed value, the
	 * opposite of the input rows that use notCompleted.
	 */
	public final AppCompatTextView txAddressText;
	/**
	 * Its visibility follows the view model's tagged flag, together with postcodeInput.
	 */
	public final AppCompatTextView refundLabel;
	/**
	 * Titles and contents A to H show file entries 0 to 7 of the terms contents. Each content view
	 * also gets a visibility flag that is false when its text is null or empty.
	 */
	public final AppCompatTextView fileTitleA;
	public final AppCompatTextView fileContentA;
	public final AppCompatTextView fileTitleB;
	public final AppCompatTextView fileContentB;
	public final AppCompatTextView fileTitleC;
	public final AppCompatTextView fileContentC;
	public final AppCompatTextView fileTitleD;
	public final AppCompatTextView fileContentD;
	public final AppCompatTextView fileTitleE;
	public final AppCompatTextView fileContentE;
	public final AppCompatTextView fileTitleF;
	public final AppCompatTextView fileContentF;
	public final AppCompatTextView fileTitleG;
	public final AppCompatTextView fileContentG;
	public final AppCompatTextView fileTitleH;
	public final AppCompatTextView fileContentH;
	/**
	 * Its text is built only on a full rebind, as list item 9 with the refund term string.
	 */
	public final AppCompatTextView refundTitle;
	/**
	 * Title and content A to C show terms 0 to 2 of the terms contents; the contents go through
	 * setHtmlText.
	 */
	public final AppCompatTextView termTitleA;
	public final AppCompatTextView termContentA;
	/**
	 * Shows the deposit amount and is rewritten whenever the deposit, view model or full-rebind
	 * bit is set.
	 */
	public final AppCompatTextView amountText;
	/**
	 * Its text is built only on a full rebind, as list item 10 with the personal-info term string.
	 */
	public final AppCompatTextView personalInfoTitle;
	public final AppCompatTextView termTitleB;
	public final AppCompatTextView termContentB;
	/**
	 * Its text is built only on a full rebind, as list item 11 with the notice term string.
	 */
	public final AppCompatTextView noticeTitle;
	public final AppCompatTextView termTitleC;
	public final AppCompatTextView termContentC;
	/**
	 * Shows the deposit code, the same value that is formatted into titleText's wrong-address
	 * message.
	 */
	public final AppCompatTextView codeText;
	/**
	 * Its text comes from the view model's message field and its alpha from the progress value,
	 * each under its own dirty bit.
	 */
	public final AppCompatTextView statusText;
	
	/**
	 * Runs once per class load. Each setIncludes call names a parent slot, the child slots filled
	 * by included bindings, their include tags and their layout resources.
	 */
	static 
	{
		String[] tagsAt21 = {"item_image", "item_image_zoom"};
		// Example: the layout in slot 21 holds two includes, an item_image whose binding goes to
		// slot 64 and an item_image_zoom whose binding goes to slot 65.
		sIncludes.setIncludes(21, new int[] {64, 65}, tagsAt21, new int[] {R.layout.item_image, R.layout.item_image_zoom});
		String[] tagsAt24 = {"item_image", "item_image_zoom"};
		sIncludes.setIncludes(24, new int[] {66, 67}, tagsAt24, new int[] {R.layout.item_image, R.layout.item_image_zoom});
		String[] tagsAt27 = {"item_image", "item_image_zoom"};
		sIncludes.setIncludes(27, new int[] {68, 69}, tagsAt27, new int[] {R.layout.item_image, R.layout.item_image_zoom});
		String[] tagsAt30 = {"item_image", "item_image_zoom"};
		sIncludes.setIncludes(30, new int[] {70, 71}, tagsAt30, new int[] {R.layout.item_image, R.layout.item_image_zoom});
		String[] tagsAt33 = {"item_image_zoom"};
		// Slots 33, 34 and 35 each hold a single include, so their arrays have one entry; together
		// the ten parents account for the seventeen included slots 64 to 80.
		sIncludes.setIncludes(33, new int[] {72}, tagsAt33, new int[] {R.layout.item_image_zoom});
		String[] tagsAt34 = {"item_image_zoom"};
		sIncludes.setIncludes(34, new int[] {73}, tagsAt34, new int[] {R.layout.item_image_zoom});
		String[] tagsAt35 = {"item_image"};
		sIncludes.setIncludes(35, new int[] {74}, tagsAt35, new int[] {R.layout.item_image});
		String[] tagsAt39 = {"item_image", "item_image_zoom"};
		sIncludes.setIncludes(39, new int[] {75, 76}, tagsAt39, new int[] {R.layout.item_image, R.layout.item_image_zoom});
		String[] tagsAt42 = {"item_image", "item_image_zoom"};
		sIncludes.setIncludes(42, new int[] {77, 78}, tagsAt42, new int[] {R.layout.item_image, R.layout.item_image_zoom});
		String[] tagsAt45 = {"item_image", "item_image_zoom"};
		sIncludes.setIncludes(45, new int[] {79, 80}, tagsAt45, new int[] {R.layout.item_image, R.layout.item_image_zoom});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar_, 81);
		sViewsWithIds.put(R.id.scroll_, 82);
		sViewsWithIds.put(R.id.radio_, 83);
	}

	public DoAddressReturnWhoActivityBinding(View view)
	{
		// mapBindings walks the view tree once and returns the 84-slot array that the private
		// constructor unpacks.
		this(view, mapBindings(view, 84, sIncludes, sViewsWithIds));
	}

	private DoAddressReturnWhoActivityBinding(View view, Object[] bindings)
	{
		// The superclass receives the shared views and the seventeen included bindings by slot. A
		// slot that holds a different view type makes the cast throw ClassCastException.
		super(null, view, (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[12], (AppCompatCheckBox) bindings[50], (AppCompatCheckBox) bindings[55],
				(AppCompatCheckBox) bindings[60], (RelativeLayout) bindings[49], (RelativeLayout) bindings[54], (RelativeLayout) bindings[59],
				(AppCompatImageView) bindings[2], (AppCompatTextView) bindings[61], (AppCompatTextView) bindings[38], (ItemImageBinding) bindings[64],
				(ItemImageBinding) bindings[66], (ItemImageBinding) bindings[68], (ItemImageBinding) bindings[70], (ItemImageBinding) bindings[74],
				(ItemImageBinding) bindings[75], (ItemImageBinding) bindings[77], (ItemImageBinding) bindings[79], (ItemImageZoomBinding) bindings[65],
				(ItemImageZoomBinding) bindings[67], (ItemImageZoomBinding) bindings[69], (ItemImageZoomBinding) bindings[71], (ItemImageZoomBinding) bindings[72],
				(ItemImageZoomBinding) bindings[73], (ItemImageZoomBinding) bindings[76], (ItemImageZoomBinding) bindings[78], (ItemImageZoomBinding) bindings[80],
				(LinearLayout) bindings[9], (LoadingBar) bindings[63], (AppCompatTextView) bindings[11], (RadioGroup) bindings[83],
				(AppCompatEditText) bindings[15], (FrameLayout) bindings[13], (AppCompatEditText) bindings[18], (AppCompatEditText) bindings[8],
				(AppCompatTextView) bindings[4], (Toolbar) bindings[81], (AppCompatTextView) bindings[3], (AppCompatEditText) bindings[7]);
		// The scroll view is looked up by id but is not kept in any field.
		NestedScrollView scrollView = (NestedScrollView) bindings[82];
		// Views found through their binding tags have the tag cleared once they are mapped, so the
		// tag is free for other use.
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		this.notSureCheckBox.setTag(null);
		this.sameAsCheckBox.setTag(null);
		this.checkBox.setTag(null);
		this.optionOneLayout.setTag(null);
		this.optionTwoLayout.setTag(null);
		this.optionThreeLayout.setTag(null);
		this.infoIcon.setTag(null);
		this.labelOne.setTag(null);
		this.labelTwo.setTag(null);
		// Links each included binding back to this one through mContainingBinding. The null checks
		// cover an included binding that mapBindings left empty.
		ViewDataBinding cardOneBinding = this.choiceCardOne;
		if (cardOneBinding != null) {
			cardOneBinding.mContainingBinding = this;
		}
		ViewDataBinding cardTwoBinding = this.choiceCardTwo;
		if (cardTwoBinding != null) {
			cardTwoBinding.mContainingBinding = this;
		}
		ViewDataBinding cardThreeBinding = this.choiceCardThree;
		if (cardThreeBinding != null) {
			cardThreeBinding.mContainingBinding = this;
		}
		ViewDataBinding cardFourBinding = this.choiceCardFour;
		if (cardFourBinding != null) {
			cardFourBinding.mContainingBinding = this;
		}
		ViewDataBinding cardFiveBinding = this.choiceCardFive;
		if (cardFiveBinding != null) {
			cardFiveBinding.mContainingBinding = this;
		}
		ViewDataBinding cardSixBinding = this.choiceCardSix;
		if (cardSixBinding != null) {
			cardSixBinding.mContainingBinding = this;
		}
		ViewDataBinding cardSevenBinding = this.choiceCardSeven;
		if (cardSevenBinding != null) {
			cardSevenBinding.mContainingBinding = this;
		}
		ViewDataBinding cardEightBinding = this.choiceCardEight;
		if (cardEightBinding != null) {
			cardEightBinding.mContainingBinding = this;
		}
		ViewDataBinding iconOneBinding = this.choiceIconOne;
		if (iconOneBinding != null) {
			iconOneBinding.mContainingBinding = this;
		}
		ViewDataBinding iconTwoBinding = this.choiceIconTwo;
		if (iconTwoBinding != null) {
			iconTwoBinding.mContainingBinding = this;
		}
		ViewDataBinding iconThreeBinding = this.choiceIconThree;
		if (iconThreeBinding != null) {
			iconThreeBinding.mContainingBinding = this;
		}
		ViewDataBinding iconFourBinding = this.choiceIconFour;
		if (iconFourBinding != null) {
			iconFourBinding.mContainingBinding = this;
		}
		ViewDataBinding iconFiveBinding = this.choiceIconFive;
		if (iconFiveBinding != null) {
			iconFiveBinding.mContainingBinding = this;
		}
		ViewDataBinding iconSixBinding = this.choiceIconSix;
		if (iconSixBinding != null) {
			iconSixBinding.mContainingBinding = this;
		}
		ViewDataBinding iconSevenBinding = this.choiceIconSeven;
		if (iconSevenBinding != null) {
			iconSevenBinding.mContainingBinding = this;
		}
		ViewDataBinding iconEightBinding = this.choiceIconEight;
		if (iconEightBinding != null) {
			iconEightBinding.mContainingBinding = this;
		}
		ViewDataBinding iconNineBinding = this.choiceIconNine;
		if (iconNineBinding != null) {
			iconNineBinding.mContainingBinding = this;
		}
		((FrameLayout) bindings[0]).setTag(null);
		// Views used only by this class are stored in its own fields. Unnamed parents, such as the
		// include containers in slots 21 to 45, only have their tag cleared.
		this.appBar = (AppBarLayout) bindings[1];
		this.appBar.setTag(null);
		this.headerRow = (LinearLayout) bindings[10];
		this.headerRow.setTag(null);
		this.txAddressText = (AppCompatTextView) bindings[14];
		this.txAddressText.setTag(null);
		this.refundLabel = (AppCompatTextView) bindings[17];
		this.refundLabel.setTag(null);
		this.fileTitleA = (AppCompatTextView) bindings[19];
		this.fileTitleA.setTag(null);
		this.fileContentA = (AppCompatTextView) bindings[20];
		this.fileContentA.setTag(null);
		((LinearLayout) bindings[21]).setTag(null);
		this.fileTitleB = (AppCompatTextView) bindings[22];
		this.fileTitleB.setTag(null);
		this.fileContentB = (AppCompatTextView) bindings[23];
		this.fileContentB.setTag(null);
		((LinearLayout) bindings[24]).setTag(null);
		this.fileTitleC = (AppCompatTextView) bindings[25];
		this.fileTitleC.setTag(null);
		this.fileContentC = (AppCompatTextView) bindings[26];
		this.fileContentC.setTag(null);
		((LinearLayout) bindings[27]).setTag(null);
		this.fileTitleD = (AppCompatTextView) bindings[28];
		this.fileTitleD.setTag(null);
		this.fileContentD = (AppCompatTextView) bindings[29];
		this.fileContentD.setTag(null);
		((LinearLayout) bindings[30]).setTag(null);
		this.fileTitleE = (AppCompatTextView) bindings[31];
		this.fileTitleE.setTag(null);
		this.fileContentE = (AppCompatTextView) bindings[32];
		this.fileContentE.setTag(null);
		((LinearLayout) bindings[33]).setTag(null);
		((LinearLayout) bindings[34]).setTag(null);
		((LinearLayout) bindings[35]).setTag(null);
		this.fileTitleF = (AppCompatTextView) bindings[36];
		this.fileTitleF.setTag(null);
		this.fileContentF = (AppCompatTextView) bindings[37];
		this.fileContentF.setTag(null);
		((LinearLayout) bindings[39]).setTag(null);
		this.fileTitleG = (AppCompatTextView) bindings[40];
		this.fileTitleG.setTag(null);
		this.fileContentG = (AppCompatTextView) bindings[41];
		this.fileContentG.setTag(null);
		((LinearLayout) bindings[42]).setTag(null);
		this.fileTitleH = (AppCompatTextView) bindings[43];
		this.fileTitleH.setTag(null);
		this.fileContentH = (AppCompatTextView) bindings[44];
		this.fileContentH.setTag(null);
		((LinearLayout) bindings[45]).setTag(null);
		this.refundTitle = (AppCompatTextView) bindings[46];
		this.refundTitle.setTag(null);
		this.termTitleA = (AppCompatTextView) bindings[47];
		this.termTitleA.setTag(null);
		this.termContentA = (AppCompatTextView) bindings[48];
		this.termContentA.setTag(null);
		this.amountText = (AppCompatTextView) bindings[5];
		this.amountText.setTag(null);
		this.personalInfoTitle = (AppCompatTextView) bindings[51];
		this.personalInfoTitle.setTag(null);
		this.termTitleB = (AppCompatTextView) bindings[52];
		this.termTitleB.setTag(null);
		this.termContentB = (AppCompatTextView) bindings[53];
		this.termContentB.setTag(null);
		this.noticeTitle = (AppCompatTextView) bindings[56];
		this.noticeTitle.setTag(null);
		this.termTitleC = (AppCompatTextView) bindings[57];
		this.termTitleC.setTag(null);
		this.termContentC = (AppCompatTextView) bindings[58];
		this.termContentC.setTag(null);
		this.codeText = (AppCompatTextView) bindings[6];
		this.codeText.setTag(null);
		this.statusText = (AppCompatTextView) bindings[62];
		this.statusText.setTag(null);
		this.formContainer.setTag(null);
		this.loadingBar.setTag(null);
		this.errorText.setTag(null);
		this.cityInput.setTag(null);
		this.overlayFrame.setTag(null);
		this.postcodeInput.setTag(null);
		this.addressInput.setTag(null);
		this.depositStatusText.setTag(null);
		this.txIdText.setTag(null);
		this.detailInput.setTag(null);
		// Stores the binding on the root view under R.id.dataBinding, so it can be fetched back
		// from that view.
		view.setTag(R.id.dataBinding, this);
		// Replaces the -1 start value with the full-rebind bit alone and schedules the first pass.
		invalidateAll();
	}

	/**
	 * Local id 5 maps to bit 0x20. Only field id 0 counts as a change; any other id returns false
	 * and leaves the flags untouched. Returning inside the synchronized block still releases the
	 * lock.
	 */
	public final boolean onChangeStatusMessage(int fieldId)
	{
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local id 8 maps to bit 0x100, which marks the progress value that sets statusText's alpha.
	 */
	public final boolean onChangeMessageAlpha(int fieldId)
	{
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x100L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Stores the model and sets bit 30, which every model mask contains. The next pass re-reads
	 * all model values and re-registers each observable slot against the new model's objects.
	 * Listener wiring under 0x90000000 is not redone by this call alone.
	 */
	public final void setViewModel(DoAddressReturnWhoViewModel model)
	{
		this.viewModel = model;
		synchronized (this) {
			mDirtyFlags |= 0x40000000L;
		}
		// Notifies observers of property id 3, the same id that setVariable routes here.
		notifyPropertyChanged(3);
		// Schedules executeBindings rather than running it inline, so several setters in a row
		// collapse into one pass.
		requestRebind();
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner owner)
	{
		// The parent is updated first; each of the seventeen included bindings then gets the same
		// owner, in the same order used by invalidateAll and executeBindings.
		super.setLifecycleOwner(owner);
		choiceCardOne.setLifecycleOwner(owner);
		choiceIconOne.setLifecycleOwner(owner);
		choiceCardTwo.setLifecycleOwner(owner);
		choiceIconTwo.setLifecycleOwner(owner);
		choiceCardThree.setLifecycleOwner(owner);
		choiceIconThree.setLifecycleOwner(owner);
		choiceCardFour.setLifecycleOwner(owner);
		choiceIconFour.setLifecycleOwner(owner);
		choiceIconFive.setLifecycleOwner(owner);
		choiceIconSix.setLifecycleOwner(owner);
		choiceCardFive.setLifecycleOwner(owner);
		choiceCardSix.setLifecycleOwner(owner);
		choiceIconSeven.setLifecycleOwner(owner);
		choiceCardSeven.setLifecycleOwner(owner);
		choiceIconEight.setLifecycleOwner(owner);
		choiceCardEight.setLifecycleOwner(owner);
		choiceIconNine.setLifecycleOwner(owner);
	}

	/**
	 * Returns true for ids 1, 2 and 3 and false for any other id. A non-null value of the wrong
	 * type throws ClassCastException at the cast.
	 */
	@Override
	public final boolean setVariable(int variableId, Object value)
	{
		boolean handled = true;
		if (2 == variableId) {
			// Setting the activity marks bit 28. It belongs to 0x90000000, 0xd0040000 and
			// 0xd2000000, so listeners, option-layout clicks and the txIdText click are rewired on
			// the next pass.
			this.activity = (DoAddressReturnWhoActivity) value;
			synchronized (this) {
				mDirtyFlags |= 0x10000000L;
			}
			notifyPropertyChanged(2);
			requestRebind();
		}
		else if (1 == variableId) {
			RefundDeposit deposit = (RefundDeposit) value;
		}
		else if (3 == variableId) {
			// Delegates so that the view model's dirty bit and notification are set in one place.
			setViewModel((DoAddressReturnWhoViewModel) value);
		}
		else {
			handled = false;
		}
		return handled;
	}

	/**
	 * Local id 11 maps to bit 0x800. No apply block in executeBindings tests this bit: setting it
	 * makes hasPendingBindings true until the next pass clears it, and the included bindings
	 * refresh through their own executePendingBindings calls.
	 */
	public final boolean onChangeImageBinding11(int fieldId)
	{
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x800L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local id 14 maps to bit 0x4000, under the same rule as the other included-layout bits.
	 */
	public final boolean onChangeImageBinding14(int fieldId)
	{
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4000L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local id 16 maps to bit 0x10000.
	 */
	public final boolean onChangeImageBinding16(int fieldId)
	{
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10000L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local id 20 maps to bit 0x100000.
	 */
	public final boolean onChangeImageBinding20(int fieldId)
	{
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x100000L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local id 24 maps to bit 0x1000000.
	 */
	public final boolean onChangeImageBinding24(int fieldId)
	{
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1000000L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local id 3 maps to bit 8.
	 */
	public final boolean onChangeImageBinding3(int fieldId)
	{
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 8L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Runs in three stages. It snapshots the bits, computes listener objects and model values only
	 * for the bits that are set, and then applies each group of view updates only when its own
	 * mask matches. Locals that are not computed fall to null, false or 0, but they are applied
	 * only under the same mask that computes them.
	 */
	@Override
	public final void executeBindings()
	{
		long dirtyFlags;
		// Snapshot and clear under the lock. Changes that arrive while the views update set fresh
		// bits and are handled by a later pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		DoAddressReturnWhoActivity activity = this.activity;
		DoAddressReturnWhoViewModel model = this.viewModel;
		CheckedChangeDispatcher checkedChangeHandler;
		AddressTextWatcher fourthTextWatcher;
		AddressTextWatcher firstTextWatcher;
		AddressTextWatcher secondTextWatcher;
		AddressTextWatcher thirdTextWatcher;
		View.OnClickListener clickHandler;
		// 0xd2040000 covers the full-rebind, view model, activity, deposit (25) and completed (18)
		// bits. Every apply block that reads clickHandler or a watcher uses a mask inside this
		// one, so those locals are always set before they are read.
		if ((0xd2040000L & dirtyFlags) != 0L) {
			// Listener objects are refreshed only when the activity changed or on a full rebind.
			// With a null activity they become null, and the apply step under 0x90000000 then
			// installs null listeners in place of the old ones.
			if ((dirtyFlags & 0x90000000L) != 0L && activity != null) {
				checkedChangeHandler = this.checkedChangeHandler;
				if (checkedChangeHandler == null) {
					// Created only on the first pass that needs it; later passes reuse the
					// instance and change only its target.
					checkedChangeHandler = new CheckedChangeDispatcher(4);
					this.checkedChangeHandler = checkedChangeHandler;
				}
				checkedChangeHandler.target = activity;
				fourthTextWatcher = this.fourthTextWatcher;
				if (fourthTextWatcher == null) {
					fourthTextWatcher = new AddressTextWatcher(3);
					this.fourthTextWatcher = fourthTextWatcher;
				}
				fourthTextWatcher.activity = activity;
				firstTextWatcher = this.firstTextWatcher;
				if (firstTextWatcher == null) {
					firstTextWatcher = new AddressTextWatcher(0);
					this.firstTextWatcher = firstTextWatcher;
				}
				firstTextWatcher.activity = activity;
				secondTextWatcher = this.secondTextWatcher;
				if (secondTextWatcher == null) {
					secondTextWatcher = new AddressTextWatcher(1);
					this.secondTextWatcher = secondTextWatcher;
				}
				secondTextWatcher.activity = activity;
				thirdTextWatcher = this.thirdTextWatcher;
				if (thirdTextWatcher == null) {
					thirdTextWatcher = new AddressTextWatcher(2);
					this.thirdTextWatcher = thirdTextWatcher;
				}
				thirdTextWatcher.activity = activity;
			}
			else {
				checkedChangeHandler = null;
				fourthTextWatcher = null;
				thirdTextWatcher = null;
				firstTextWatcher = null;
				secondTextWatcher = null;
			}
			// The activity itself serves as the click listener. The assignment compiles only
			// because DoAddressReturnWhoActivity implements View.OnClickListener.
			if (activity != null) {
				clickHandler = activity;
			}
			else {
				clickHandler = null;
			}
		}
		else {
			checkedChangeHandler = null;
			fourthTextWatcher = null;
			clickHandler = null;
			thirdTextWatcher = null;
			firstTextWatcher = null;
			secondTextWatcher = null;
		}
		// Starts at 0 and keeps that value whenever the view model or its progress field is null,
		// so such a pass sets statusText's alpha to 0.
		float messageAlpha = 0.0F;
		boolean hasFileContent5;
		boolean hasFileContent0;
		boolean hasFileContent3;
		boolean hasFileContent6;
		boolean hasFileContent1;
		boolean hasFileContent4;
		boolean hasFileContent7;
		boolean hasFileContent2;
		boolean loading;
		boolean notCompleted;
		boolean hasSubCoins;
		boolean extraVisible;
		String wrongAddressText;
		String fileTitle4;
		String fileTitle3;
		String fileTitle5;
		boolean buttonEnabled;
		String fileTitle0;
		String fileContent6;
		String fileTitle1;
		String fileContent7;
		String termTitle1;
		String termTitle0;
		String fileContent0;
		String fileContent3;
		String fileTitle6;
		String fileContent1;
		String fileContent4;
		String fileTitle7;
		String fileTitle2;
		String termContent1;
		String termContent0;
		String termTitle2;
		String termContent2;
		Boolean completed;
		String amount;
		String fileContent2;
		boolean iconShown;
		String statusMessage;
		Function2 appBarAction;
		String code;
		String txAddress;
		String depositStatus;
		boolean enable;
		String txId;
		String fileContent5;
		boolean inputEnabled;
		// 0xd2a61326 is the union of every model source bit (1, 2, 5, 8, 9, 12, 17, 18, 21, 23,
		// 25) with bits 28, 30 and 31. When none of them is set, all values take the defaults in
		// the final else branch.
		if ((dirtyFlags & 0xd2a61326L) != 0L) {
			// Example: after only the pending flag changes, dirtyFlags is 0x2. This block runs,
			// every other block falls to its defaults, and below only labelOne's enabled state is
			// rewritten.
			if ((dirtyFlags & 0xc0000002L) != 0L) {
				ObservableBoolean buttonEnabledFlag;
				if (model != null) {
					buttonEnabledFlag = model.getPending();
				}
				else {
					buttonEnabledFlag = null;
				}
				// Re-registers local id 1 against the current object, or clears it when the model
				// is null, so a later change to this flag calls onChangeButtonEnabled.
				updateRegistration(1, buttonEnabledFlag);
				if (buttonEnabledFlag != null) {
					buttonEnabled = buttonEnabledFlag.get();
				}
				else {
					buttonEnabled = false;
				}
			}
			else {
				buttonEnabled = false;
			}
			// The view model's enabled flag drives infoIcon through setVisibleOrInvisible.
			if ((dirtyFlags & 0xc0000004L) != 0L) {
				ObservableBoolean iconShownFlag;
				if (model != null) {
					iconShownFlag = model.getEnabled();
				}
				else {
					iconShownFlag = null;
				}
				updateRegistration(2, iconShownFlag);
				if (iconShownFlag != null) {
					iconShown = iconShownFlag.get();
				}
				else {
					iconShown = false;
				}
			}
			else {
				iconShown = false;
			}
			// The message field is read as a String; a null field or model yields null text for
			// statusText.
			if ((dirtyFlags & 0xc0000020L) != 0L) {
				ObservableField statusMessageField;
				if (model != null) {
					statusMessageField = model.getMessage();
				}
				else {
					statusMessageField = null;
				}
				updateRegistration(5, statusMessageField);
				if (statusMessageField != null) {
					statusMessage = (String) statusMessageField.get();
				}
				else {
					statusMessage = null;
				}
			}
			else {
				statusMessage = null;
			}
			// This block has no else branch, so messageAlpha keeps its initial 0 whenever the
			// block is skipped.
			if ((dirtyFlags & 0xc0000100L) != 0L) {
				ObservableFloat messageAlphaField;
				if (model != null) {
					messageAlphaField = model.getProgress();
				}
				else {
					messageAlphaField = null;
				}
				updateRegistration(8, messageAlphaField);
				if (messageAlphaField != null) {
					messageAlpha = messageAlphaField.get();
				}
			}
			// The loading flag drives loadingBar's visibility.
			if ((dirtyFlags & 0xc0000200L) != 0L) {
				ObservableBoolean loadingFlag;
				if (model != null) {
					loadingFlag = model.getLoading();
				}
				else {
					loadingFlag = null;
				}
				updateRegistration(9, loadingFlag);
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
			// Reads the terms LiveData, unwraps its contents, then picks files 0 to 7 and terms 0
			// to 2 by index. A null at any step of that chain yields null texts and false content
			// flags.
			if ((dirtyFlags & 0xc0001000L) != 0L) {
				MutableLiveData termsData;
				if (model != null) {
					termsData = model.getTermsLiveData();
				}
				else {
					termsData = null;
				}
				// Registered through updateLiveDataRegistration, which observes the LiveData
				// through the owner passed to setLifecycleOwner.
				updateLiveDataRegistration(12, termsData);
				TermOf termOf;
				if (termsData != null) {
					termOf = (TermOf) termsData.getValue();
				}
				else {
					termOf = null;
				}
				TermOf.Contents contents;
				if (termOf != null) {
					contents = termOf.getContents();
				}
				else {
					contents = null;
				}
				List<TermOf.Files> files;
				List<TermOf.Terms> terms;
				if (contents != null) {
					files = contents.getFiles();
					terms = contents.getTerms();
				}
				else {
					terms = null;
					files = null;
				}
				TermOf.Files file5;
				TermOf.Files file0;
				TermOf.Files file3;
				TermOf.Files file6;
				TermOf.Files file1;
				TermOf.Files file4;
				TermOf.Files file7;
				TermOf.Files file2;
				// Indices 0 to 7 map in order to the file views A to H below; list positions past
				// 7 are never read.
				if (files != null) {
					file5 = (TermOf.Files) BaseDataBinding.getFromList(files, 5);
					file0 = (TermOf.Files) BaseDataBinding.getFromList(files, 0);
					file3 = (TermOf.Files) BaseDataBinding.getFromList(files, 3);
					file6 = (TermOf.Files) BaseDataBinding.getFromList(files, 6);
					file1 = (TermOf.Files) BaseDataBinding.getFromList(files, 1);
					file4 = (TermOf.Files) BaseDataBinding.getFromList(files, 4);
					file7 = (TermOf.Files) BaseDataBinding.getFromList(files, 7);
					file2 = (TermOf.Files) BaseDataBinding.getFromList(files, 2);
				}
				else {
					file2 = null;
					file4 = null;
					file3 = null;
					file5 = null;
					file0 = null;
					file6 = null;
					file1 = null;
					file7 = null;
				}
				TermOf.Terms term1;
				TermOf.Terms term0;
				TermOf.Terms term2;
				// Term indices 0 to 2 map to termTitleA to termTitleC and termContentA to
				// termContentC.
				if (terms != null) {
					term1 = (TermOf.Terms) BaseDataBinding.getFromList(terms, 1);
					term0 = (TermOf.Terms) BaseDataBinding.getFromList(terms, 0);
					term2 = (TermOf.Terms) BaseDataBinding.getFromList(terms, 2);
				}
				else {
					term2 = null;
					term1 = null;
					term0 = null;
				}
				if (file5 != null) {
					fileContent5 = file5.getContent();
					fileTitle5 = file5.getTitle();
				}
				else {
					fileContent5 = null;
					fileTitle5 = null;
				}
				if (file0 != null) {
					fileContent0 = file0.getContent();
					fileTitle0 = file0.getTitle();
				}
				else {
					fileTitle0 = null;
					fileContent0 = null;
				}
				if (file3 != null) {
					fileContent3 = file3.getContent();
					fileTitle3 = file3.getTitle();
				}
				else {
					fileTitle3 = null;
					fileContent3 = null;
				}
				if (file6 != null) {
					fileTitle6 = file6.getTitle();
					fileContent6 = file6.getContent();
				}
				else {
					fileContent6 = null;
					fileTitle6 = null;
				}
				if (file1 != null) {
					fileContent1 = file1.getContent();
					fileTitle1 = file1.getTitle();
				}
				else {
					fileTitle1 = null;
					fileContent1 = null;
				}
				if (file4 != null) {
					fileContent4 = file4.getContent();
					fileTitle4 = file4.getTitle();
				}
				else {
					fileTitle4 = null;
					fileContent4 = null;
				}
				if (file7 != null) {
					fileTitle7 = file7.getTitle();
					fileContent7 = file7.getContent();
				}
				else {
					fileContent7 = null;
					fileTitle7 = null;
				}
				if (file2 != null) {
					fileTitle2 = file2.getTitle();
					fileContent2 = file2.getContent();
				}
				else {
					fileContent2 = null;
					fileTitle2 = null;
				}
				if (term1 != null) {
					termContent1 = term1.getContent();
					termTitle1 = term1.getTitle();
				}
				else {
					termTitle1 = null;
					termContent1 = null;
				}
				if (term0 != null) {
					termContent0 = term0.getContent();
					termTitle0 = term0.getTitle();
				}
				else {
					termTitle0 = null;
					termContent0 = null;
				}
				if (term2 != null) {
					termTitle2 = term2.getTitle();
					termContent2 = term2.getContent();
				}
				else {
					termContent2 = null;
					termTitle2 = null;
				}
				// TextUtils.isEmpty is true for null or zero-length text. An entry that has a
				// title but no content still shows its title, while its content flag is false.
				boolean fileContent5Empty = TextUtils.isEmpty(fileContent5);
				boolean fileContent0Empty = TextUtils.isEmpty(fileContent0);
				boolean fileContent3Empty = TextUtils.isEmpty(fileContent3);
				boolean fileContent6Empty = TextUtils.isEmpty(fileContent6);
				boolean fileContent1Empty = TextUtils.isEmpty(fileContent1);
				boolean fileContent4Empty = TextUtils.isEmpty(fileContent4);
				boolean fileContent7Empty = TextUtils.isEmpty(fileContent7);
				boolean fileContent2Empty = TextUtils.isEmpty(fileContent2);
				hasFileContent5 = !fileContent5Empty;
				hasFileContent0 = !fileContent0Empty;
				hasFileContent3 = !fileContent3Empty;
				hasFileContent6 = !fileContent6Empty;
				hasFileContent1 = !fileContent1Empty;
				hasFileContent4 = !fileContent4Empty;
				hasFileContent7 = !fileContent7Empty;
				hasFileContent2 = !fileContent2Empty;
			}
			else {
				termContent2 = null;
				fileContent5 = null;
				fileContent2 = null;
				fileTitle4 = null;
				fileTitle3 = null;
				fileTitle5 = null;
				fileTitle0 = null;
				fileContent6 = null;
				fileTitle1 = null;
				fileContent7 = null;
				termTitle1 = null;
				termTitle0 = null;
				fileContent0 = null;
				fileContent3 = null;
				fileTitle6 = null;
				fileContent1 = null;
				fileContent4 = null;
				fileTitle7 = null;
				fileTitle2 = null;
				termContent1 = null;
				termContent0 = null;
				termTitle2 = null;
				hasFileContent5 = false;
				hasFileContent0 = false;
				hasFileContent3 = false;
				hasFileContent6 = false;
				hasFileContent1 = false;
				hasFileContent4 = false;
				hasFileContent7 = false;
				hasFileContent2 = false;
			}
			// The scale listener is read as a Kotlin Function2 and handed to the app bar's
			// offset-changed hook.
			if ((dirtyFlags & 0xc0020000L) != 0L) {
				ObservableField appBarActionField;
				if (model != null) {
					appBarActionField = model.getScaleListener();
				}
				else {
					appBarActionField = null;
				}
				updateRegistration(17, appBarActionField);
				if (appBarActionField != null) {
					appBarAction = (Function2) appBarActionField.get();
				}
				else {
					appBarAction = null;
				}
			}
			else {
				appBarAction = null;
			}
			// 0xd0040000 includes bit 28, so an activity change also re-reads this LiveData: the
			// option-layout click wiring needs both inputEnabled and the new clickHandler.
			if ((dirtyFlags & 0xd0040000L) != 0L) {
				MutableLiveData completedData;
				if (model != null) {
					completedData = model.getDepositLoaded();
				}
				else {
					completedData = null;
				}
				updateLiveDataRegistration(18, completedData);
				if (completedData != null) {
					completed = (Boolean) completedData.getValue();
				}
				else {
					completed = null;
				}
				// inputEnabled is derived from notCompleted, so the enabled state of the
				// checkboxes, overlay and inputs tracks the same value that shows the header row
				// and city input.
				notCompleted = !BaseDataBinding.safeUnbox(completed);
				inputEnabled = BaseDataBinding.safeUnbox(notCompleted);
			}
			else {
				completed = null;
				notCompleted = false;
				inputEnabled = false;
			}
			// The coin LiveData is read straight from the model's coinLiveData field rather than
			// through a getter.
			if ((dirtyFlags & 0xc0200000L) != 0L) {
				MutableLiveData coinData;
				if (model != null) {
					coinData = model.coinLiveData;
				}
				else {
					coinData = null;
				}
				updateLiveDataRegistration(21, coinData);
				Coin coin;
				if (coinData != null) {
					coin = (Coin) coinData.getValue();
				}
				else {
					coin = null;
				}
				ArrayList<SubCoin> subCoins;
				if (coin != null) {
					subCoins = coin.getSubCoins();
				}
				else {
					subCoins = null;
				}
				// Example: a coin whose sub-coin list has size 0 gives false, the same result as a
				// null coin or a null list. Only a list with at least one entry shows
				// formContainer.
				if (subCoins != null && subCoins.size() > 0) {
					hasSubCoins = true;
				}
				else {
					hasSubCoins = false;
				}
			}
			else {
				hasSubCoins = false;
			}
			// The tagged flag drives refundLabel and postcodeInput together.
			if ((dirtyFlags & 0xc0800000L) != 0L) {
				ObservableBoolean extraVisibleFlag;
				if (model != null) {
					extraVisibleFlag = model.getTagged();
				}
				else {
					extraVisibleFlag = null;
				}
				updateRegistration(23, extraVisibleFlag);
				if (extraVisibleFlag != null) {
					extraVisible = extraVisibleFlag.get();
				}
				else {
					extraVisible = false;
				}
			}
			else {
				extraVisible = false;
			}
			// Deposit values are split in two. Texts are recomputed under 0xc2000000 and the
			// enable flag under the wider 0xd2000000, which adds bit 28 because that flag gates a
			// click that needs the activity.
			if ((dirtyFlags & 0xd2000000L) != 0L) {
				MutableLiveData depositData;
				if (model != null) {
					depositData = model.getDepositLiveData();
				}
				else {
					depositData = null;
				}
				updateLiveDataRegistration(25, depositData);
				RefundDeposit deposit;
				if (depositData != null) {
					deposit = (RefundDeposit) depositData.getValue();
				}
				else {
					deposit = null;
				}
				if ((dirtyFlags & 0xc2000000L) != 0L) {
					if (deposit != null) {
						// Status text and transaction id are resolved with the root view's
						// context.
						depositStatus = deposit.statusText(getRoot().getContext());
						amount = deposit.getAmount();
						code = deposit.getCode();
						txId = deposit.getTxId(getRoot().getContext());
						txAddress = deposit.getTxAddress();
					}
					else {
						depositStatus = null;
						amount = null;
						code = null;
						txAddress = null;
						txId = null;
					}
					// Formatted with the deposit code, which is null when the deposit is missing.
					wrongAddressText = titleText.getResources().getString(R.string.wrong_address_coin, code);
				}
				else {
					wrongAddressText = null;
					amount = null;
					code = null;
					txAddress = null;
					txId = null;
					depositStatus = null;
				}
				// enable is read even when only bit 28 is set, so the txIdText click is rewired
				// with the current value after an activity change.
				if (deposit != null) {
					enable = deposit.getEnable();
				}
				else {
					enable = false;
				}
			}
			else {
				txId = null;
				amount = null;
				wrongAddressText = null;
				code = null;
				depositStatus = null;
				txAddress = null;
				enable = false;
			}
		}
		else {
			// None of the apply blocks below runs when this branch is taken, because each apply
			// mask contains at least one bit of 0xd2a61326.
			messageAlpha = 0.0F;
			inputEnabled = false;
			txId = null;
			amount = null;
			wrongAddressText = null;
			code = null;
			depositStatus = null;
			txAddress = null;
			enable = false;
			statusMessage = null;
			termContent2 = null;
			fileContent5 = null;
			fileContent2 = null;
			appBarAction = null;
			completed = null;
			iconShown = false;
			hasFileContent5 = false;
			hasFileContent0 = false;
			hasFileContent3 = false;
			hasFileContent6 = false;
			hasFileContent1 = false;
			hasFileContent4 = false;
			hasFileContent7 = false;
			hasFileContent2 = false;
			loading = false;
			notCompleted = false;
			hasSubCoins = false;
			extraVisible = false;
			fileTitle4 = null;
			fileTitle3 = null;
			buttonEnabled = false;
			fileTitle5 = null;
			fileTitle0 = null;
			fileContent6 = null;
			fileTitle1 = null;
			fileContent7 = null;
			termTitle1 = null;
			termTitle0 = null;
			fileContent0 = null;
			fileContent3 = null;
			fileTitle6 = null;
			fileContent1 = null;
			fileContent4 = null;
			fileTitle7 = null;
			fileTitle2 = null;
			termContent1 = null;
			termContent0 = null;
			termTitle2 = null;
		}
		// Deposit texts; the transaction id goes through setHtmlText while the others are set as
		// plain text.
		if ((dirtyFlags & 0xc2000000L) != 0L) {
			TextViewBindingAdapter.setText(titleText, wrongAddressText);
			TextViewBindingAdapter.setText(txAddressText, txAddress);
			TextViewBindingAdapter.setText(amountText, amount);
			TextViewBindingAdapter.setText(codeText, code);
			TextViewBindingAdapter.setText(depositStatusText, depositStatus);
			BindingAdapters.setHtmlText(txIdText, txId);
		}
		// Full rebind or activity change: click, checked-change and text-watcher listeners are
		// reattached together, with nulls if the activity is null.
		if ((0x90000000L & dirtyFlags) != 0L) {
			subtitleText.setOnClickListener(clickHandler);
			notSureCheckBox.setOnCheckedChangeListener(checkedChangeHandler);
			sameAsCheckBox.setOnCheckedChangeListener(checkedChangeHandler);
			this.checkBox.setOnCheckedChangeListener(checkedChangeHandler);
			infoIcon.setOnClickListener(clickHandler);
			labelOne.setOnClickListener(clickHandler);
			labelTwo.setOnClickListener(clickHandler);
			errorText.setOnClickListener(clickHandler);
			// Each address input gets its own watcher index: city 0, postcode 1, address 2, detail
			// 3.
			TextViewBindingAdapter.setTextWatcher(cityInput, firstTextWatcher, null);
			TextViewBindingAdapter.setTextWatcher(postcodeInput, secondTextWatcher, null);
			TextViewBindingAdapter.setTextWatcher(addressInput, thirdTextWatcher, null);
			TextViewBindingAdapter.setTextWatcher(detailInput, fourthTextWatcher, null);
		}
		// 0xc0040000 lacks bit 28. The enabled and visibility state follows only the loaded value
		// and the view model, while the option-layout click wiring under 0xd0040000 also reruns on
		// an activity change.
		if ((0xc0040000L & dirtyFlags) != 0L) {
			notSureCheckBox.setEnabled(inputEnabled);
			sameAsCheckBox.setEnabled(inputEnabled);
			this.checkBox.setEnabled(inputEnabled);
			// labelOne, headerRow and cityInput use notCompleted, while txAddressText uses the raw
			// completed value, so they show in opposite states.
			BindingAdapters.setVisible(labelOne, notCompleted);
			BindingAdapters.setVisible(headerRow, notCompleted);
			BindingAdapters.setVisible(txAddressText, completed);
			BindingAdapters.setVisible(cityInput, notCompleted);
			overlayFrame.setEnabled(inputEnabled);
			postcodeInput.setEnabled(inputEnabled);
			addressInput.setEnabled(inputEnabled);
			detailInput.setEnabled(inputEnabled);
		}
		if ((dirtyFlags & 0xd0040000L) != 0L) {
			// Each option layout gets the activity as its click handler together with
			// inputEnabled, the same value that enables the checkboxes.
			ViewBindingAdapter.setOnClick(this.optionOneLayout, clickHandler, inputEnabled);
			ViewBindingAdapter.setOnClick(optionTwoLayout, clickHandler, inputEnabled);
			ViewBindingAdapter.setOnClick(optionThreeLayout, clickHandler, inputEnabled);
		}
		if ((dirtyFlags & 0xc0000004L) != 0L) {
			// setVisibleOrInvisible is used here, unlike the setVisible calls elsewhere in this
			// method.
			BindingAdapters.setVisibleOrInvisible(infoIcon, iconShown);
		}
		if ((dirtyFlags & 0xc0000002L) != 0L) {
			// labelOne's enabled state follows the view model's pending flag, separately from its
			// visibility, which follows notCompleted.
			labelOne.setEnabled(buttonEnabled);
		}
		if ((dirtyFlags & 0xc0020000L) != 0L) {
			// A null scale listener or view model passes null to the app bar's offset-listener
			// hook.
			ViewExtensionsKt.setOffsetChangedListener(appBar, appBarAction);
		}
		// Bit 31 alone: the static texts and the reload callback are set once per full rebind.
		// Example: refundTitle becomes list_number formatted with 9 and the term_refund string;
		// personalInfoTitle and noticeTitle use 10 and 11 in the same way.
		if ((0x80000000L & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setTextWatcher(txAddressText, null, reloadClickHandler);
			AppCompatTextView refundTitle = this.refundTitle;
			TextViewBindingAdapter.setText(refundTitle,
					refundTitle.getResources()
					.getString(R.string.list_number, Integer.valueOf(9),
					this.refundTitle.getResources().getString(R.string.term_refund)));
			AppCompatTextView personalInfoTitle = this.personalInfoTitle;
			TextViewBindingAdapter.setText(personalInfoTitle,
					personalInfoTitle.getResources()
					.getString(R.string.list_number, Integer.valueOf(10),
					this.personalInfoTitle.getResources().getString(R.string.term_personal_info)));
			AppCompatTextView noticeTitle = this.noticeTitle;
			TextViewBindingAdapter.setText(noticeTitle,
					noticeTitle.getResources()
					.getString(R.string.list_number, Integer.valueOf(11),
					this.noticeTitle.getResources().getString(R.string.term_notice)));
		}
		if ((dirtyFlags & 0xc0800000L) != 0L) {
			// Both views receive the same flag, so they always share one visibility state.
			BindingAdapters.setVisible(refundLabel, extraVisible);
			BindingAdapters.setVisible(postcodeInput, extraVisible);
		}
		if ((dirtyFlags & 0xc0001000L) != 0L) {
			// Every file and term view is rewritten together whenever the terms LiveData changes,
			// even if only one entry differs.
			TextViewBindingAdapter.setText(fileTitleA, fileTitle0);
			BindingAdapters.setHtmlText(fileContentA, fileContent0);
			BindingAdapters.setVisible(fileContentA, hasFileContent0);
			TextViewBindingAdapter.setText(fileTitleB, fileTitle1);
			BindingAdapters.setHtmlText(fileContentB, fileContent1);
			BindingAdapters.setVisible(fileContentB, hasFileContent1);
			TextViewBindingAdapter.setText(fileTitleC, fileTitle2);
			BindingAdapters.setHtmlText(fileContentC, fileContent2);
			BindingAdapters.setVisible(fileContentC, hasFileContent2);
			TextViewBindingAdapter.setText(fileTitleD, fileTitle3);
			BindingAdapters.setHtmlText(fileContentD, fileContent3);
			BindingAdapters.setVisible(fileContentD, hasFileContent3);
			TextViewBindingAdapter.setText(fileTitleE, fileTitle4);
			BindingAdapters.setHtmlText(fileContentE, fileContent4);
			BindingAdapters.setVisible(fileContentE, hasFileContent4);
			TextViewBindingAdapter.setText(fileTitleF, fileTitle5);
			BindingAdapters.setHtmlText(fileContentF, fileContent5);
			BindingAdapters.setVisible(fileContentF, hasFileContent5);
			TextViewBindingAdapter.setText(fileTitleG, fileTitle6);
			BindingAdapters.setHtmlText(fileContentG, fileContent6);
			BindingAdapters.setVisible(fileContentG, hasFileContent6);
			TextViewBindingAdapter.setText(fileTitleH, fileTitle7);
			BindingAdapters.setHtmlText(fileContentH, fileContent7);
			BindingAdapters.setVisible(fileContentH, hasFileContent7);
			TextViewBindingAdapter.setText(termTitleA, termTitle0);
			BindingAdapters.setHtmlText(termContentA, termContent0);
			TextViewBindingAdapter.setText(termTitleB, termTitle1);
			BindingAdapters.setHtmlText(termContentB, termContent1);
			TextViewBindingAdapter.setText(termTitleC, termTitle2);
			BindingAdapters.setHtmlText(termContentC, termContent2);
		}
		// The alpha is applied only on API 11 and later. On older devices the value is dropped,
		// while the message text below is still set.
		if ((dirtyFlags & 0xc0000100L) != 0L && android.os.Build.VERSION.SDK_INT >= 11) {
			statusText.setAlpha(messageAlpha);
		}
		if ((dirtyFlags & 0xc0000020L) != 0L) {
			TextViewBindingAdapter.setText(statusText, statusMessage);
		}
		if ((dirtyFlags & 0xc0200000L) != 0L) {
			// formContainer shows only when the coin has at least one sub-coin.
			BindingAdapters.setVisible(formContainer, hasSubCoins);
		}
		if ((dirtyFlags & 0xc0000200L) != 0L) {
			// loadingBar's visibility follows the view model's loading flag.
			BindingAdapters.setVisible(loadingBar, loading);
		}
		if ((dirtyFlags & 0xd2000000L) != 0L) {
			// The txIdText click uses the activity as its handler, passed together with the
			// deposit's enable flag.
			ViewBindingAdapter.setOnClick(txIdText, clickHandler, enable);
		}
		// Included bindings are flushed unconditionally after this binding's own views, in the
		// same order used by setLifecycleOwner and invalidateAll.
		choiceCardOne.executePendingBindings();
		choiceIconOne.executePendingBindings();
		choiceCardTwo.executePendingBindings();
		choiceIconTwo.executePendingBindings();
		choiceCardThree.executePendingBindings();
		choiceIconThree.executePendingBindings();
		choiceCardFour.executePendingBindings();
		choiceIconFour.executePendingBindings();
		choiceIconFive.executePendingBindings();
		choiceIconSix.executePendingBindings();
		choiceCardFive.executePendingBindings();
		choiceCardSix.executePendingBindings();
		choiceIconSeven.executePendingBindings();
		choiceCardSeven.executePendingBindings();
		choiceIconEight.executePendingBindings();
		choiceCardEight.executePendingBindings();
		choiceIconNine.executePendingBindings();
	}

	/**
	 * Local id 7 maps to bit 0x80.
	 */
	public final boolean onChangeImageBinding7(int fieldId)
	{
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x80L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local id 6 maps to bit 0x40.
	 */
	public final boolean onChangeZoomBinding6(int fieldId)
	{
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local id 22 maps to bit 0x400000.
	 */
	public final boolean onChangeZoomBinding22(int fieldId)
	{
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x400000L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local id 26 maps to bit 0x4000000.
	 */
	public final boolean onChangeZoomBinding26(int fieldId)
	{
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4000000L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local id 15 maps to bit 0x8000.
	 */
	public final boolean onChangeZoomBinding15(int fieldId)
	{
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8000L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local id 19 maps to bit 0x80000.
	 */
	public final boolean onChangeZoomBinding19(int fieldId)
	{
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x80000L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local id 10 maps to bit 0x400.
	 */
	public final boolean onChangeZoomBinding10(int fieldId)
	{
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x400L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local id 13 maps to bit 0x2000.
	 */
	public final boolean onChangeZoomBinding13(int fieldId)
	{
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2000L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local id 0 maps to bit 1.
	 */
	public final boolean onChangeZoomBinding0(int fieldId)
	{
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Reads its own flags under the lock, then asks the seventeen included bindings in turn and
	 * returns true at the first one that has work.
	 */
	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		if (choiceCardOne.hasPendingBindings()) {
			return true;
		}
		if (choiceIconOne.hasPendingBindings()) {
			return true;
		}
		if (choiceCardTwo.hasPendingBindings()) {
			return true;
		}
		if (choiceIconTwo.hasPendingBindings()) {
			return true;
		}
		if (choiceCardThree.hasPendingBindings()) {
			return true;
		}
		if (choiceIconThree.hasPendingBindings()) {
			return true;
		}
		if (choiceCardFour.hasPendingBindings()) {
			return true;
		}
		if (choiceIconFour.hasPendingBindings()) {
			return true;
		}
		if (choiceIconFive.hasPendingBindings()) {
			return true;
		}
		if (choiceIconSix.hasPendingBindings()) {
			return true;
		}
		if (choiceCardFive.hasPendingBindings()) {
			return true;
		}
		if (choiceCardSix.hasPendingBindings()) {
			return true;
		}
		if (choiceIconSeven.hasPendingBindings()) {
			return true;
		}
		if (choiceCardSeven.hasPendingBindings()) {
			return true;
		}
		if (choiceIconEight.hasPendingBindings()) {
			return true;
		}
		if (choiceCardEight.hasPendingBindings()) {
			return true;
		}
		if (choiceIconNine.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Local id 4 maps to bit 0x10.
	 */
	public final boolean onChangeZoomBinding4(int fieldId)
	{
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local id 17 maps to bit 0x20000, which reattaches the app bar's offset listener on the next
	 * pass.
	 */
	public final boolean onChangeAppBarAction(int fieldId)
	{
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x20000L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local id 2 maps to bit 4, which redraws infoIcon's visibility.
	 */
	public final boolean onChangeIconShown(int fieldId)
	{
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 4L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local id 21 maps to bit 0x200000, which recomputes hasSubCoins.
	 */
	public final boolean onChangeCoin(int fieldId)
	{
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x200000L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local id 1 maps to bit 2, which rewrites labelOne's enabled state.
	 */
	public final boolean onChangeButtonEnabled(int fieldId)
	{
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 2L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Plain assignment, not OR. Any pending bits are replaced by the full-rebind bit, and every
	 * compute and apply mask in executeBindings contains that bit, so no pending update is
	 * skipped.
	 */
	@Override
	public final void invalidateAll()
	{
		synchronized (this) {
			mDirtyFlags = 2147483648L;
		}
		choiceCardOne.invalidateAll();
		choiceIconOne.invalidateAll();
		choiceCardTwo.invalidateAll();
		choiceIconTwo.invalidateAll();
		choiceCardThree.invalidateAll();
		choiceIconThree.invalidateAll();
		choiceCardFour.invalidateAll();
		choiceIconFour.invalidateAll();
		choiceIconFive.invalidateAll();
		choiceIconSix.invalidateAll();
		choiceCardFive.invalidateAll();
		choiceCardSix.invalidateAll();
		choiceIconSeven.invalidateAll();
		choiceCardSeven.invalidateAll();
		choiceIconEight.invalidateAll();
		choiceCardEight.invalidateAll();
		choiceIconNine.invalidateAll();
		// Requested after the included bindings are invalidated, so the scheduled pass sees all of
		// them dirty.
		requestRebind();
	}

	/**
	 * Local id 18 maps to bit 0x40000, which re-reads the deposit-loaded LiveData and the enabled
	 * and visibility state that depends on it.
	 */
	public final boolean onChangeCompleted(int fieldId)
	{
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x40000L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local id 9 maps to bit 0x200, which redraws loadingBar.
	 */
	public final boolean onChangeLoading(int fieldId)
	{
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x200L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local id 23 maps to bit 0x800000, which redraws refundLabel and postcodeInput.
	 */
	public final boolean onChangeExtraVisible(int fieldId)
	{
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x800000L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local id 25 maps to bit 0x2000000, which rewrites the deposit texts and the txIdText click.
	 */
	public final boolean onChangeDeposit(int fieldId)
	{
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2000000L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Dispatches on the local id given to updateRegistration, or on an included binding's slot, to
	 * the matching handler. Each handler sets bit 1<<localFieldId; ids outside 0 to 27 return
	 * false.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object)
	{
		boolean changed = false;
		switch (localFieldId)
		{
		case 0:
			{
				ItemImageZoomBinding zoomBinding = (ItemImageZoomBinding) object;
				return onChangeZoomBinding0(fieldId);
			}
		case 1:
			{
				ObservableBoolean flag = (ObservableBoolean) object;
				return onChangeButtonEnabled(fieldId);
			}
		case 2:
			{
				ObservableBoolean flag = (ObservableBoolean) object;
				return onChangeIconShown(fieldId);
			}
		case 3:
			{
				ItemImageBinding imageBinding = (ItemImageBinding) object;
				return onChangeImageBinding3(fieldId);
			}
		case 4:
			{
				ItemImageZoomBinding zoomBinding = (ItemImageZoomBinding) object;
				return onChangeZoomBinding4(fieldId);
			}
		case 5:
			{
				ObservableField field = (ObservableField) object;
				return onChangeStatusMessage(fieldId);
			}
		case 6:
			{
				ItemImageZoomBinding zoomBinding = (ItemImageZoomBinding) object;
				return onChangeZoomBinding6(fieldId);
			}
		case 7:
			{
				ItemImageBinding imageBinding = (ItemImageBinding) object;
				return onChangeImageBinding7(fieldId);
			}
		case 8:
			{
				ObservableFloat floatField = (ObservableFloat) object;
				return onChangeMessageAlpha(fieldId);
			}
		case 9:
			{
				ObservableBoolean flag = (ObservableBoolean) object;
				return onChangeLoading(fieldId);
			}
		case 10:
			{
				ItemImageZoomBinding zoomBinding = (ItemImageZoomBinding) object;
				return onChangeZoomBinding10(fieldId);
			}
		case 11:
			{
				ItemImageBinding imageBinding = (ItemImageBinding) object;
				return onChangeImageBinding11(fieldId);
			}
		case 12:
			{
				MutableLiveData liveValue = (MutableLiveData) object;
				return onChangeTerms(fieldId);
			}
		case 13:
			{
				ItemImageZoomBinding zoomBinding = (ItemImageZoomBinding) object;
				return onChangeZoomBinding13(fieldId);
			}
		case 14:
			{
				ItemImageBinding imageBinding = (ItemImageBinding) object;
				return onChangeImageBinding14(fieldId);
			}
		case 15:
			{
				ItemImageZoomBinding zoomBinding = (ItemImageZoomBinding) object;
				return onChangeZoomBinding15(fieldId);
			}
		case 16:
			{
				ItemImageBinding imageBinding = (ItemImageBinding) object;
				return onChangeImageBinding16(fieldId);
			}
		case 17:
			{
				ObservableField field = (ObservableField) object;
				return onChangeAppBarAction(fieldId);
			}
		case 18:
			{
				MutableLiveData liveValue = (MutableLiveData) object;
				return onChangeCompleted(fieldId);
			}
		case 19:
			{
				ItemImageZoomBinding zoomBinding = (ItemImageZoomBinding) object;
				return onChangeZoomBinding19(fieldId);
			}
		case 20:
			{
				ItemImageBinding imageBinding = (ItemImageBinding) object;
				return onChangeImageBinding20(fieldId);
			}
		case 21:
			{
				MutableLiveData liveValue = (MutableLiveData) object;
				return onChangeCoin(fieldId);
			}
		case 22:
			{
				ItemImageZoomBinding zoomBinding = (ItemImageZoomBinding) object;
				return onChangeZoomBinding22(fieldId);
			}
		case 23:
			{
				ObservableBoolean flag = (ObservableBoolean) object;
				return onChangeExtraVisible(fieldId);
			}
		case 24:
			{
				ItemImageBinding imageBinding = (ItemImageBinding) object;
				return onChangeImageBinding24(fieldId);
			}
		case 25:
			{
				MutableLiveData liveValue = (MutableLiveData) object;
				return onChangeDeposit(fieldId);
			}
		case 26:
			{
				ItemImageZoomBinding zoomBinding = (ItemImageZoomBinding) object;
				return onChangeZoomBinding26(fieldId);
			}
		case 27:
			{
				ItemImageBinding imageBinding = (ItemImageBinding) object;
				// Handled inline under the same rule: field id 0 sets 0x8000000, which is 1<<27.
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 0x8000000L;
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
	 * Local id 12 maps to bit 0x1000, which rebuilds every file and term text from the terms
	 * LiveData.
	 */
	public final boolean onChangeTerms(int fieldId)
	{
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1000L;
				return true;
			}
		}
		return false;
	}
}
