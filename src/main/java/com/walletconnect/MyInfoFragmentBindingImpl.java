/*
 * Fills a profile-style layout from a MyInfoViewModel and a MyInfoFragment: level title and icon,
 * several texts, an HTML pair, a loading bar, visibility toggles and one shared click router. Each
 * observable read from the view model is registered under an id from 0 to 8. When one changes,
 * onFieldChange routes it to a handler that ORs that field's bit into dirtyFlags and returns true
 * so a rebind is scheduled. setVariable and setViewModel mark bits 0x200 and 0x400 for the
 * fragment and view model. executeBindings takes and clears the bits under the lock, recomputes
 * only the values whose mask matches, then pushes them into the views; bit 0x800 from
 * invalidateAll forces every section.
 */
package com.walletconnect;



import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.callaria.app.R;
import com.callaria.app.ui.main.myInfo.MyInfoFragment;
import com.callaria.app.ui.main.myInfo.MyInfoViewModel;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Views handed to MyInfoBindingBase live in the base class; the five text views at slots 1, 10, 2,
 * 6 and 7 are held in this class's own final fields below.
 */
public final class MyInfoFragmentBindingImpl extends MyInfoBindingBase
{
    /**
     * Cached ClickRouter, created on the first pass that has a fragment and reused afterward; each
     * pass that rebinds clicks points it at the current fragment again.
     */
    public ClickRouter clickHandler;
    // One bit per observed field or variable; invalidateAll sets 0x800 to rebind everything.
    public long dirtyFlags = -1L;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView balanceText;
    public final AppCompatTextView levelText;
    public final AppCompatTextView limitText;

    /**
     * Maps the 27 tagged views under view into slots 0 to 26 with no included layouts, then hands
     * that array to the private constructor.
     */
    public MyInfoFragmentBindingImpl(View view)
    {
        this(view, mapBindings(view, 27, null, null));
    }

    private MyInfoFragmentBindingImpl(View view, Object[] bindings)
    {
        // Each slot index picks the view the base class expects in that position; slot 0 is the
        // root FrameLayout.
        super(null, view, (LinearLayout)bindings[12], (LinearLayout)bindings[18], (FrameLayout)bindings[0], (LinearLayout)bindings[15],
                (LinearLayout)bindings[13], (AppCompatTextView)bindings[25], (LinearLayout)bindings[22], (AppCompatImageView)bindings[5],
                (AppCompatTextView)bindings[3], (LinearLayout)bindings[17], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[24],
                (AppCompatTextView)bindings[23], (LinearLayout)bindings[11], (LinearLayout)bindings[21], (LoadingBar)bindings[26],
                (LinearLayout)bindings[16], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[9], (LinearLayout)bindings[20],
                (LinearLayout)bindings[19], (LinearLayout)bindings[14]);
        // Each setTag(null) clears the layout tag that the slot lookup used to find that view.
        this.layoutItemOne.setTag(null);
        this.layoutItemTwo.setTag(null);
        this.frameContainer.setTag(null);
        this.layoutItemThree.setTag(null);
        this.layoutItemFour.setTag(null);
        this.textItemOne.setTag(null);
        this.layoutItemFive.setTag(null);
        this.imageIcon.setTag(null);
        this.textItemTwo.setTag(null);
        this.layoutItemSix.setTag(null);
        this.textItemThree.setTag(null);
        this.textItemFour.setTag(null);
        this.titleText = (AppCompatTextView)bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView)bindings[10];
        this.subtitleText.setTag(null);
        this.balanceText = (AppCompatTextView)bindings[2];
        this.balanceText.setTag(null);
        this.levelText = (AppCompatTextView)bindings[6];
        this.levelText.setTag(null);
        this.limitText = (AppCompatTextView)bindings[7];
        this.limitText.setTag(null);
        this.textItemFive.setTag(null);
        this.layoutItemSeven.setTag(null);
        this.layoutItemEight.setTag(null);
        this.loadingBar.setTag(null);
        this.layoutItemNine.setTag(null);
        this.textItemSix.setTag(null);
        this.textItemSeven.setTag(null);
        this.layoutItemTen.setTag(null);
        this.layoutItemEleven.setTag(null);
        this.layoutItemTwelve.setTag(null);
        // Storing this binding under R.id.dataBinding lets it be found again from its root view.
        view.setTag(R.id.dataBinding, this);
        // dirtyFlags starts at -1 (every bit set); invalidateAll replaces it with 0x800 and
        // schedules the first full pass.
        invalidateAll();
    }

    /**
     * Registration 2, the view model's getLevelText field shown in subtitleText. Only fieldId 0,
     * the value as a whole, counts: it sets bit 0x4 and returns true so a rebind is scheduled,
     * while any other id returns false and changes nothing.
     */
    public final boolean onChangeViewModelSubtitle(int fieldId)
    {
        if(fieldId != 0)
        {
            return false;
        }
        else
        {
            synchronized(this)
            {
                dirtyFlags = dirtyFlags | 4L;
            }

            return true;
        }
    }

    /**
     * Registration 3, the getMakerFee field rendered as HTML into textItemThree; fieldId 0 sets
     * bit 0x8.
     */
    public final boolean onChangeViewModelPrimaryHtmlText(int fieldId)
    {
        if(fieldId != 0)
        {
            return false;
        }
        else
        {
            synchronized(this)
            {
                dirtyFlags = dirtyFlags | 8L;
            }

            return true;
        }
    }

    /**
     * Sets bit 0x40 for registration 6, which drives textItemThree, limitText and textItemSeven.
     */
    public final boolean onChangeViewModelDetailsVisible(int fieldId)
    {
        if(fieldId != 0)
        {
            return false;
        }
        else
        {
            synchronized(this)
            {
                dirtyFlags = dirtyFlags | 64L;
            }

            return true;
        }
    }

    /**
     * Sets bit 0x80 for registration 7. It observes the same detailsVisible field as registration
     * 6, so one change sets both bits. This bit drives textItemTwo and textItemSix.
     */
    public final boolean onChangeViewModelDetailsHidden(int fieldId)
    {
        if(fieldId != 0)
        {
            return false;
        }
        else
        {
            synchronized(this)
            {
                dirtyFlags = dirtyFlags | 128L;
            }

            return true;
        }
    }

    /**
     * Registration 0, the ObservableInt level; fieldId 0 sets bit 0x1, which belongs to mask 0xe01
     * that drives the level icon and level title.
     */
    public final boolean onChangeViewModelLevel(int fieldId)
    {
        if(fieldId != 0)
        {
            return false;
        }
        else
        {
            synchronized(this)
            {
                dirtyFlags = dirtyFlags | 1L;
            }

            return true;
        }
    }

    /**
     * Registration 4, the loading flag; fieldId 0 sets bit 0x10, which controls loadingBar
     * visibility.
     */
    public final boolean onChangeViewModelIsLoading(int fieldId)
    {
        if(fieldId != 0)
        {
            return false;
        }
        else
        {
            synchronized(this)
            {
                dirtyFlags = dirtyFlags | 16L;
            }

            return true;
        }
    }

    /**
     * Registration 5, the getTakerFee field rendered as HTML into textItemSeven; fieldId 0 sets
     * bit 0x20.
     */
    public final boolean onChangeViewModelSecondaryHtmlText(int fieldId)
    {
        if(fieldId != 0)
        {
            return false;
        }
        else
        {
            synchronized(this)
            {
                dirtyFlags = dirtyFlags | 32L;
            }

            return true;
        }
    }

    /**
     * Each section below tests a mask made of its own bit plus 0x400 (view model) and 0x800 (full
     * rebind), for example 0xc02 for the title. The level section also adds 0x200 (fragment),
     * giving 0xe01, because its strings and icon need the fragment's resources.
     */
    @Override
    public final void executeBindings()
    {
        long flags;
        // The bits are copied and cleared under the same lock the change handlers use, so a change
        // that arrives while views are being updated sets a fresh bit and leads to another pass
        // instead of being lost.
        synchronized(this)
        {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        MyInfoFragment currentFragment = fragment;
        MyInfoViewModel viewModel1 = viewModel;
        long levelFlags = 0xe01L & flags;
        ClickRouter clickRouter;
        // Because 0xa00 lies inside 0xe01, this test holds exactly when the fragment bit or the
        // full-rebind bit is set and a fragment exists. Otherwise clickRouter stays null, and when
        // 0xa00 is set with no fragment, the listeners below are cleared.
        if(levelFlags != 0L && (flags & 0xa00L) != 0L && currentFragment != null)
        {
            clickRouter = clickHandler;
            // The router is built once and kept in clickHandler, so later passes only retarget it.
            if(clickRouter == null)
            {
                clickRouter = new ClickRouter(2);
                clickHandler = clickRouter;
            }
            clickRouter.setTarget(currentFragment);
        }
        else
        {
            clickRouter = null;
        }

        String titleValue;
        String subtitleValue;
        boolean loading;
        boolean detailsVisible;
        boolean showLimit;
        boolean showAlternate;
        int levelTitle;
        String balanceValue;
        String primaryHtml;
        Drawable levelIcon;
        String secondaryHtml;
        // 0xfff covers bits 0 through 11, so this block is skipped only when none of those bits is
        // set; all values then fall back to null, false or 0.
        if((0xfffL & flags) != 0L)
        {
            if(levelFlags != 0L)
            {
                ObservableInt level;
                if(viewModel1 != null)
                {
                    level = viewModel1.getLevel();
                }
                else
                {
                    level = null;
                }
                // Registering the current ObservableInt under id 0 makes its later changes arrive
                // in onFieldChange with localFieldId 0.
                updateRegistration(0, level);
                // A missing view model or level reads as 0, which shows the minus string and the
                // supreme_partner_bg drawable.
                int levelValue = level != null ? level.get() : 0;
                if(currentFragment != null)
                {
                    // Levels 1 to 6 each have their own title, 0 gets the minus string, and any
                    // other value, including negatives or 7 and above, falls to level_title_7. For
                    // example, level 3 gives level_title_3 with the silver icon, and 9 gives
                    // level_title_7 with the vvip icon.
                    switch(levelValue) {
                        case 0: {
                            levelTitle = R.string.minus;
                            break;}
                        case 1: {
                            levelTitle = R.string.level_title_1;
                            break;}
                        case 2: {
                            levelTitle = R.string.level_title_2;
                            break;}
                        case 3: {
                            levelTitle = R.string.level_title_3;
                            break;}
                        case 4: {
                            levelTitle = R.string.level_title_4;
                            break;}
                        case 5: {
                            levelTitle = R.string.level_title_5;
                            break;}
                        case 6: {
                            levelTitle = R.string.level_title_6;
                            break;}
                        default: {
                            levelTitle = R.string.level_title_7;
                            break;}
                    }

                    Resources resources;
                    int drawableId;
                    switch(levelValue) {
                        case 0: {
                            resources = currentFragment.getResources();
                            drawableId = R.drawable.supreme_partner_bg;
                            break;}
                        case 1: {
                            resources = currentFragment.getResources();
                            drawableId = R.drawable.supreme_partner_normal_ic;
                            break;}
                        case 2: {
                            resources = currentFragment.getResources();
                            drawableId = R.drawable.supreme_partner_bronze_ic;
                            break;}
                        case 3: {
                            resources = currentFragment.getResources();
                            drawableId = R.drawable.supreme_partner_silver_ic;
                            break;}
                        case 4: {
                            resources = currentFragment.getResources();
                            drawableId = R.drawable.supreme_partner_platinum_ic;
                            break;}
                        case 5: {
                            resources = currentFragment.getResources();
                            drawableId = R.drawable.supreme_partner_diamond_ic;
                            break;}
                        case 6: {
                            resources = currentFragment.getResources();
                            drawableId = R.drawable.supreme_partner_vip_ic;
                            break;}
                        default: {
                            resources = currentFragment.getResources();
                            drawableId = R.drawable.supreme_partner_vvip_ic;
                            break;}
                    }
                    // The drawable is loaded from the fragment's resources with a null theme.
                    levelIcon = ResourcesCompat.getDrawable(resources, drawableId, null);
                }
                else
                {
                    // With no fragment there are no resources to load from, so the title id is 0
                    // and the icon is null; the steps below then clear levelText and imageIcon.
                    levelTitle = 0;
                    levelIcon = null;
                }
            }
            else
            {
                levelTitle = 0;
                levelIcon = null;
            }

            if((flags & 0xc02L) != 0L)
            {
                ObservableField<String> title;
                if(viewModel1 != null)
                {
                    title = viewModel1.getLoginTitle();
                }
                else
                {
                    title = null;
                }
                // Registration 1 is the getLoginTitle field, which is shown in titleText.
                updateRegistration(1, title);
                if(title != null)
                {
                    titleValue = title.get();
                }
                else
                {
                    titleValue = null;
                }
            }
            else
            {
                titleValue = null;
            }

            if((flags & 0xc04L) != 0L)
            {
                ObservableField<String> subtitle;
                if(viewModel1 != null)
                {
                    subtitle = viewModel1.getLevelText();
                }
                else
                {
                    subtitle = null;
                }
                updateRegistration(2, subtitle);
                if(subtitle != null)
                {
                    subtitleValue = subtitle.get();
                }
                else
                {
                    subtitleValue = null;
                }
            }
            else
            {
                subtitleValue = null;
            }

            if((flags & 0xc08L) != 0L)
            {
                ObservableField<String> primaryHtmlText;
                if(viewModel1 != null)
                {
                    primaryHtmlText = viewModel1.getMakerFee();
                }
                else
                {
                    primaryHtmlText = null;
                }
                updateRegistration(3, primaryHtmlText);
                if(primaryHtmlText != null)
                {
                    primaryHtml = primaryHtmlText.get();
                }
                else
                {
                    primaryHtml = null;
                }
            }
            else
            {
                primaryHtml = null;
            }

            if((flags & 0xc10L) != 0L)
            {
                ObservableBoolean isLoading;
                if(viewModel1 != null)
                {
                    isLoading = viewModel1.getLoading();
                }
                else
                {
                    isLoading = null;
                }
                // Registration 4; a missing view model or flag counts as not loading.
                updateRegistration(4, isLoading);
                if(isLoading != null)
                {
                    loading = isLoading.get();
                }
                else
                {
                    loading = false;
                }
            }
            else
            {
                loading = false;
            }

            if((flags & 0xc20L) != 0L)
            {
                ObservableField<String> secondaryHtmlText;
                if(viewModel1 != null)
                {
                    secondaryHtmlText = viewModel1.getTakerFee();
                }
                else
                {
                    secondaryHtmlText = null;
                }
                updateRegistration(5, secondaryHtmlText);
                if(secondaryHtmlText != null)
                {
                    secondaryHtml = secondaryHtmlText.get();
                }
                else
                {
                    secondaryHtml = null;
                }
            }
            else
            {
                secondaryHtml = null;
            }

            if((flags & 0xc40L) != 0L)
            {
                ObservableBoolean detailsFlag;
                if(viewModel1 != null)
                {
                    detailsFlag = viewModel1.isLoggedIn();
                }
                else
                {
                    detailsFlag = null;
                }
                // Registration 6 reads isLoggedIn, and limitText gets the opposite value. For
                // example, true shows textItemThree and textItemSeven and hides limitText; with no
                // view model the flag is false, so limitText is shown.
                updateRegistration(6, detailsFlag);
                if(detailsFlag != null)
                {
                    detailsVisible = detailsFlag.get();
                }
                else
                {
                    detailsVisible = false;
                }
                showLimit = !detailsVisible;
            }
            else
            {
                detailsVisible = false;
                showLimit = false;
            }

            if((flags & 0xc80L) != 0L)
            {
                ObservableBoolean detailsFlag;
                if(viewModel1 != null)
                {
                    detailsFlag = viewModel1.isLoggedIn();
                }
                else
                {
                    detailsFlag = null;
                }
                // The same isLoggedIn field is registered again under id 7 and negated. With true,
                // textItemTwo and textItemSix get false; with no view model, both get true.
                updateRegistration(7, detailsFlag);
                showAlternate = !(detailsFlag != null ? detailsFlag.get() : false);
            }
            else
            {
                showAlternate = false;
            }

            if((flags & 0xd00L) != 0L)
            {
                ObservableField<String> balance;
                if(viewModel1 != null)
                {
                    balance = viewModel1.getAuthLevelText();
                }
                else
                {
                    balance = null;
                }
                // Registration 8, the getAuthLevelText field shown in balanceText; its changes are
                // handled inline in onFieldChange case 8.
                updateRegistration(8, balance);
                if(balance != null)
                {
                    balanceValue = balance.get();
                }
                else
                {
                    balanceValue = null;
                }
            }
            else
            {
                balanceValue = null;
            }
        }
        else
        {
            showAlternate = false;
            detailsVisible = false;
            showLimit = false;
            primaryHtml = null;
            subtitleValue = null;
            levelTitle = 0;
            titleValue = null;
            levelIcon = null;
            balanceValue = null;
            loading = false;
            secondaryHtml = null;
        }

        // Runs when the fragment changes or on a full rebind; every clickable view gets the same
        // router, or null when no fragment is set.
        if((flags & 0xa00L) != 0L)
        {
            layoutItemOne.setOnClickListener(clickRouter);
            layoutItemTwo.setOnClickListener(clickRouter);
            layoutItemThree.setOnClickListener(clickRouter);
            layoutItemFour.setOnClickListener(clickRouter);
            textItemOne.setOnClickListener(clickRouter);
            textItemTwo.setOnClickListener(clickRouter);
            layoutItemSix.setOnClickListener(clickRouter);
            textItemFour.setOnClickListener(clickRouter);
            textItemFive.setOnClickListener(clickRouter);
            layoutItemSeven.setOnClickListener(clickRouter);
            layoutItemEight.setOnClickListener(clickRouter);
            layoutItemNine.setOnClickListener(clickRouter);
            textItemSix.setOnClickListener(clickRouter);
            layoutItemTen.setOnClickListener(clickRouter);
            layoutItemEleven.setOnClickListener(clickRouter);
            layoutItemTwelve.setOnClickListener(clickRouter);
            // This view is not held in a field, so it is looked up by id from the root on each
            // such pass.
            getRoot().findViewById(R.id.matamask_test_).setOnClickListener(clickRouter);
        }

        // Only a full rebind reaches this step, which passes false for both views; no observable
        // bit leads here.
        if((flags & 0x800L) != 0L)
        {
            LinearLayout layout = layoutItemFive;
            Boolean hidden = Boolean.FALSE;
            ViewExtensionsKt.setVisibleOrGone(layout, hidden);
            ViewExtensionsKt.setVisibleOrGone(titleText, hidden);
        }

        // Icon and title are written together, even when only the fragment changed, because both
        // come from the same level lookup.
        if(levelFlags != 0L)
        {
            imageIcon.setImageDrawable(levelIcon);
            // levelTitle is a string resource id, or 0 when no fragment is bound.
            if(levelTitle != 0)
            {
                levelText.setText(levelTitle);
            }
            else
            {
                levelText.setText("");
            }
        }

        if((flags & 0xc80L) != 0L)
        {
            // Both views take showAlternate, but textItemTwo goes through setVisibleOrGone and
            // textItemSix through setVisibleOrInvisible.
            ViewExtensionsKt.setVisibleOrGone(textItemTwo, showAlternate);
            ViewExtensionsKt.setVisibleOrInvisible(textItemSix, showAlternate);
        }

        if((flags & 0xc08L) != 0L)
        {
            ViewExtensionsKt.setHtmlText(textItemThree, primaryHtml);
        }

        // textItemThree gets its text under 0xc08, while its visibility follows detailsVisible here.
        if((flags & 0xc40L) != 0L)
        {
            ViewExtensionsKt.setVisibleOrGone(textItemThree, detailsVisible);
            ViewExtensionsKt.setVisibleOrGone(limitText, showLimit);
            ViewExtensionsKt.setVisibleOrGone(textItemSeven, detailsVisible);
        }

        if((flags & 0xc02L) != 0L)
        {
            TextViewBindingAdapter.setText(titleText, titleValue);
        }

        if((flags & 0xc04L) != 0L)
        {
            TextViewBindingAdapter.setText(subtitleText, subtitleValue);
        }

        if((0xd00L & flags) != 0L)
        {
            TextViewBindingAdapter.setText(balanceText, balanceValue);
        }

        if((flags & 0xc10L) != 0L)
        {
            ViewExtensionsKt.setVisibleOrGone(loadingBar, loading);
        }

        if((flags & 0xc20L) != 0L)
        {
            // textItemSeven gets its HTML text here, while its visibility follows the 0xc40 block
            // above.
            ViewExtensionsKt.setHtmlText(textItemSeven, secondaryHtml);
        }
    }

    /**
     * Registration 1, the title field; fieldId 0 sets bit 0x2, and any other id returns false.
     */
    public final boolean onChangeViewModelTitle(int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized(this)
            {
                dirtyFlags = dirtyFlags | 2L;

            }
            return true;
        }
        return false;
    }

    /**
     * Delegates to onChangeViewModelSecondaryHtmlText, so it sets the same bit 0x20.
     */
    public final boolean onChangeViewModelSecondaryHtml(int fieldId)
    {
        return onChangeViewModelSecondaryHtmlText(fieldId);
    }

    /**
     * Stores the view model in the base class and marks bit 0x400, so every view-model section
     * reruns and registers against the new object's observables. It then notifies property id 3
     * and schedules a rebind.
     */
    public final void setViewModel(final MyInfoViewModel viewModel)
    {
        super.viewModel = viewModel;
        synchronized(this)
        {
            dirtyFlags = dirtyFlags | 1024L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    /**
     * Id 2 is the fragment (bit 0x200) and id 3 the view model. Any other id returns false, which
     * tells the caller this layout does not use that variable.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        if (2 == variableId)
        {
            fragment = (MyInfoFragment)variable;
            synchronized(this)
            {
                dirtyFlags = dirtyFlags | 512L;
            }

            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        else if(3 != variableId)
        {
            return false;
        }
        else
        {
            setViewModel((MyInfoViewModel)variable);
            return true;
        }
    }


    /**
     * Any set bit counts as pending, including the initial -1.
     */
    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(dirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }


    /**
     * Routes a change from registration localFieldId to its handler; a true result schedules a
     * rebind. Ids 6 and 7 both watch isLoggedIn, so one change sets both 0x40 and 0x80.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object)
    {
        switch(localFieldId) {
            case 0: {
                // an ObservableField (the level: an ObservableInt)
                return onChangeViewModelLevel(fieldId);}
            case 1: {
                // an ObservableField (the level: an ObservableInt)
                return onChangeViewModelTitle(fieldId);}
            case 2: {
                // an ObservableField (the level: an ObservableInt)
                return onChangeViewModelSubtitle(fieldId);}
            case 3: {
                // an ObservableField (the level: an ObservableInt)
                return onChangeViewModelPrimaryHtmlText(fieldId);}
            case 4: {
                ObservableBoolean flag = (ObservableBoolean)object;
                return onChangeViewModelIsLoading(fieldId);
            }
            case 5: {
                // an ObservableField (the level: an ObservableInt)
                return onChangeViewModelSecondaryHtmlText(fieldId);}
            case 6: {
                ObservableBoolean flag = (ObservableBoolean)object;
                return onChangeViewModelDetailsVisible(fieldId);}
            case 7: {
                ObservableBoolean flag = (ObservableBoolean)object;
                return onChangeViewModelDetailsHidden(fieldId);
            }
            // Registration 8 (balance) is handled inline: fieldId 0 sets bit 0x100, and other ids
            // return false.
            case 8: {
                // an ObservableField (the level: an ObservableInt)
                if(fieldId == 0)
                {
                    synchronized(this)
                    {
                        dirtyFlags = dirtyFlags | 256L;
                        return true;
                    }
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Assigns 0x800 instead of ORing it, which drops other bits; every section mask includes
     * 0x800, so the next pass rebinds all views anyway.
     */
    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            dirtyFlags = 2048L;
        }
        requestRebind();
    }
}
