/*
 * Returns the ViewDataBinding for an inflated root view, for the 226 layouts this app registers. A
 * static SparseIntArray gives each R.layout id a local number from 1 to 226. getDataBinder looks
 * up that number, requires the root view to have a tag, and picks a block by (number - 1) / 50. It
 * builds a binding only when the tag equals "layout/<name>_0". Blocks 0 to 2 go to the static
 * helpers getGroup1Binding, getGroup2Binding and getGroup3Binding, while numbers 151 to 226 are
 * handled inline, a few of them assembled by hand from ViewDataBinding.mapBindings. getLayoutId
 * goes the other way, from a tag string to an int, through LayoutIdMap.layoutNames.
 */
package com.callaria.app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.walletconnect.CertificationCenterBinding;
import com.walletconnect.BankAccountCertifyBinding;
import com.walletconnect.CellTitleBinding2;
import com.walletconnect.QuestionCellBinding;
import com.walletconnect.QuestionAddBinding;
import com.walletconnect.ConclusionFilterBinding2;
import com.walletconnect.WebViewBinding2;
import com.walletconnect.ScrollFormBinding;
import com.walletconnect.ExchangeScrollBinding;
import com.walletconnect.IdentificationStep4Binding;
import com.walletconnect.VbankStep2Binding2;
import com.walletconnect.FidoActivityBinding;
import com.walletconnect.OcrCertificationBinding;
import com.walletconnect.IdentificationStep4_1Binding;
import com.walletconnect.IdentificationStep4Binding3;
import com.walletconnect.IdentificationStep3Binding2;
import com.walletconnect.IdentificationOutForeignerStep4Binding;
import com.walletconnect.IdentificationOutForeignerStep2Binding;
import com.walletconnect.InvestmentBinding;
import com.walletconnect.ForeignerStep3Binding;
import com.walletconnect.IdentificationStep2Binding4;
import com.walletconnect.IdentifyInfoBinding;
import com.walletconnect.RefundListBinding;
import com.walletconnect.FromAddressRefundBinding;
import com.walletconnect.DoAddressReturnWhoActivityBinding;
import com.walletconnect.DoAddressReturnMineBinding;
import com.walletconnect.TermsDepositBinding;
import com.walletconnect.RefundDepositBinding;
import com.walletconnect.EvidenceCenterMenu1Binding;
import com.walletconnect.SmsCodeBinding;
import com.walletconnect.LoginActivityBinding;
import com.walletconnect.ActivityPrivateWalletAddStep3Binding;
import com.walletconnect.OtpDeleteBinding;
import com.walletconnect.OtpCreateBinding;
import com.walletconnect.ActivityCoinDoWithdrawalStep2Binding;
import com.walletconnect.WithdrawalAddressListBinding;
import com.walletconnect.WithdrawalAddressAddBinding;
import com.walletconnect.WithdrawalAddressBindingImpl;
import com.walletconnect.DepositWaitingInfoBinding;
import com.walletconnect.KrwDepositBinding;
import com.walletconnect.CoinDoWithdrawalVaspBindingImpl;
import com.walletconnect.WithdrawalAddressBinding2;
import com.walletconnect.WithdrawalOtpBinding;
import com.walletconnect.WithdrawalCheckBinding2;
import com.walletconnect.CoinDoWithdrawalAmountBinding;
import com.walletconnect.CoinWithdrawalBinding;
import com.walletconnect.DepositBinding;
import com.walletconnect.CoinDwBinding;
import com.walletconnect.ActivityOtpInitBinding;
import com.walletconnect.ResetPasswordBinding2;
import com.walletconnect.SmsNewBinding;
import com.walletconnect.SignUpBinding;
import com.walletconnect.PriceAlarmBinding;
import com.walletconnect.ActivityOrderBinding;
import com.walletconnect.CollapsingTitleBindingImpl;
import com.walletconnect.FragmentOrderHistoryBindingImpl;
import com.walletconnect.ActivityPrivateWalletInfoBindingImpl;
import com.walletconnect.ItemBookBlueBindingImpl;
import com.walletconnect.ExchangeCoinItemBinding;
import com.walletconnect.OrderItemBinding;
import com.walletconnect.DialogInnerWithdrawalNoticeBindingImpl;
import com.walletconnect.WithdrawalAddressBinding;
import com.walletconnect.DialogPriceAlarmBindingImpl;
import com.walletconnect.CellExchangeQuickBindingImpl;
import com.walletconnect.IdentificationAssetStatusBinding;
import com.walletconnect.ActivityVbankStep4BindingImpl;
import com.walletconnect.DialogFeeInfoBindingImpl;
import com.walletconnect.ItemPercentBindingImpl;
import com.walletconnect.FragmentTradeBinding;
import com.walletconnect.ActivityPrivateWalletListBindingImpl;
import com.walletconnect.ListItemTradeHogaBinding;
import com.walletconnect.ListItemExchangeCoinBinding;
import com.walletconnect.ItemPopupDepositWaitingBindingImpl;
import com.walletconnect.JobLayoutBinding;
import com.walletconnect.DialogRedOneBindingImpl;
import com.walletconnect.FragmentConclusionListBindingImpl;
import com.walletconnect.ActivityIdentificationNoticeBindingImpl;
import com.walletconnect.ActivityOtpBindingImpl;
import com.walletconnect.ActivitySettingBindingImpl;
import com.walletconnect.ActivityWaitingRefundEtcListBindingImpl;
import androidx.databinding.DataBinderMapper;
import com.walletconnect.DialogForceResetPasswordBindingImpl;
import com.walletconnect.DialogReidentifyBindingImpl;
import com.walletconnect.TradeFragmentBinding;
import com.walletconnect.ActionCallback;
import com.walletconnect.ActivityCoinDoWithdrawalVerifyBindingImpl;
import com.walletconnect.FragmentOrderTransactionListBindingImpl;
import com.walletconnect.HogaItemBinding;
import com.walletconnect.ExchangeCoinItemBinding2;
import com.walletconnect.TickItemBinding;
import com.walletconnect.TodayCheckBoxBinding;
import com.walletconnect.FragmentContainerBindingImpl;
import com.walletconnect.LayoutIdMap;
import com.walletconnect.DialogAddOrderBindingImpl;
import com.walletconnect.DialogReidentifyNewBindingImpl;
import com.walletconnect.FragmentDailyConclusionBinding;
import com.walletconnect.RebaseListBinding;
import com.walletconnect.TradeHogaItemBinding;
import com.walletconnect.LoadingItemBinding;
import com.walletconnect.ItemQuestionBindingImpl;
import com.walletconnect.DialogLoginTypeSelectBindingImpl;
import com.walletconnect.CellMarkerTitleBindingImpl;
import com.walletconnect.TradeHeaderBinding;
import com.walletconnect.ActivityWebBindingImpl;
import com.walletconnect.DialogAddressAlreadyNoticeBindingImpl;
import com.walletconnect.DialogRequiredIdentifyBindingImpl;
import com.walletconnect.ItemCoinInfoFounderBindingImpl;
import androidx.databinding.ViewDataBinding;
import com.walletconnect.ItemRebaseBindingImpl;
import com.walletconnect.DialogMarketingBindingImpl;
import com.walletconnect.CellTitleBindingImpl;
import com.walletconnect.ActivityCoinDoWithdrawalAmountNewBindingImpl;
import com.walletconnect.ActivityEvidenceCenterBindingImpl;
import com.walletconnect.DepositWithdrawalBinding;
import com.walletconnect.DialogAmountOptionBindingImpl;
import com.walletconnect.ItemImageZoomBindingImpl;
import com.walletconnect.DialogResetPasswordBindingImpl;
import com.walletconnect.ActivityIdentificationOutforeignerStep3BindingImpl;
import com.walletconnect.FragmentMarketPriceBindingImpl;
import com.walletconnect.ActivityOtpNewBindingImpl;
import com.walletconnect.FragmentWaitingDwBindingImpl;
import com.walletconnect.ActivitySignUpCompleteBindingImpl;
import com.walletconnect.ItemConclusionBindingImpl;
import com.walletconnect.ItemTradeInitBindingImpl;
import com.walletconnect.DialogMemberWithdrawalBindingImpl;
import com.walletconnect.ExchangeCategoryBinding;
import com.walletconnect.ActivityKrwDoWithdrawalBindingImpl;
import com.walletconnect.SingleTextItemBinding;
import com.walletconnect.CheckedItemBinding;
import com.walletconnect.DualButtonItemBinding;
import com.walletconnect.OneButtonItemBinding;
import com.walletconnect.MyInfoFragmentBindingImpl;
import com.walletconnect.ActivityPersonalInfoBindingImpl;
import com.walletconnect.FragmentWebBindingImpl;
import com.walletconnect.ItemConnectionInfoBindingImpl;
import com.walletconnect.ItemTransferBindingImpl;
import com.walletconnect.DialogNoticeBindingImpl;
import com.walletconnect.ExchangeBtcListBinding;
import com.walletconnect.DialogBase2BindingImpl;
import com.walletconnect.ItemJobParentBindingImpl;
import com.walletconnect.DialogIdentifyCompleteBindingImpl;
import com.walletconnect.DialogStatusBindingImpl;
import com.walletconnect.CellConnectionInfoCategoryBindingImpl;
import com.walletconnect.ActivityEvidenceCenterMenu2BindingImpl;
import com.walletconnect.FragmentNotConclusionListBindingImpl;
import com.walletconnect.ActivitySplashBindingImpl;
import com.walletconnect.ItemDailyConclusionBindingImpl;
import com.walletconnect.ItemVaspChildBindingImpl;
import com.walletconnect.DialogOrderBindingImpl;
import com.walletconnect.FragmentExchangeFavListBindingImpl;
import com.walletconnect.ActivityIdentificationStep1BindingImpl;
import com.walletconnect.ActivityResetPasswordRequestBindingImpl;
import com.walletconnect.ActivityTempBaseBindingImpl;
import com.walletconnect.DialogBaseBindingImpl;
import com.walletconnect.AddressItemBinding;
import com.walletconnect.DialogVaspBindingImpl;
import com.walletconnect.CellEditTitleBindingImpl;
import com.walletconnect.ListItemEmptyBinding;
import com.walletconnect.ActivityPrivateWalletAddStep1BindingImpl;
import com.walletconnect.ActivityVbankCompleteBindingImpl;
import com.walletconnect.ItemDailyPriceBindingImpl;
import com.walletconnect.DialogIdentifyForeignerCompleteBindingImpl;
import com.walletconnect.ItemVaspParentBindingImpl;
import com.walletconnect.DialogOrderCancelBindingImpl;
import com.walletconnect.ActivityConnectionInfoListBindingImpl;
import com.walletconnect.FragmentExchangeKrwListBindingImpl;
import com.walletconnect.ActivityIdentificationStep2BindingImpl;
import com.walletconnect.FragmentOrderBookBindingImpl;
import com.walletconnect.ActivityLoginManagementBindingImpl;
import com.walletconnect.DialogCoinNoticeBindingImpl;
import com.walletconnect.ItemNotConclusionBindingImpl;
import com.walletconnect.DialogVerifyNameCompleteAsyncBindingImpl;
import com.walletconnect.ActivityCoinDoWithdrawalNoticeBindingImpl;
import com.walletconnect.ActivityPrivateWalletAddStep2BindingImpl;
import com.walletconnect.ActivityVbankDepositBindingImpl;
import com.walletconnect.PiePointBinding;
import com.walletconnect.ItemDepositWaitingBindingImpl;
import com.walletconnect.DialogIdentifyPreparationBindingImpl;
import com.walletconnect.ItemVaspSelectBindingImpl;
import com.walletconnect.DialogOrderErrorBindingImpl;
import com.walletconnect.ActivityCustomerServiceBindingImpl;
import com.walletconnect.ActivityFindIdBindingImpl;
import com.walletconnect.ActivityIdentificationStep32BindingImpl;
import com.walletconnect.FragmentTransactionDetailBindingImpl;
import com.walletconnect.ActivityVbankNoticeBindingImpl;
import com.walletconnect.DialogCoinWithdrawalBindingImpl;
import com.walletconnect.ItemNoticeBindingImpl;
import com.walletconnect.DialogWalletDeleteBindingImpl;
import com.walletconnect.ActivityBioAuthRegisterBindingImpl;
import com.walletconnect.FragmentExchangeUsdtListBindingImpl;
import com.walletconnect.BookOrderFragmentBinding;
import com.walletconnect.ActivityLoginNewBindingImpl;
import com.walletconnect.ItemAssetCoinBindingImpl;
import com.walletconnect.ItemDwCoinBindingImpl;
import com.walletconnect.DialogImageBindingImpl;
import com.walletconnect.ItemWaitingDwBindingImpl;
import com.walletconnect.DialogOtpInitBindingImpl;
import com.walletconnect.ActivityVbankStep1BindingImpl;
import com.walletconnect.DialogCoinWithdrawalNoticeBindingImpl;
import com.walletconnect.ItemOrderBookConclusionBindingImpl;
import com.walletconnect.DialogWalletOptionBindingImpl;
import com.walletconnect.TradeFragmentBinding2;
import com.walletconnect.ActivityDepositWaitingListBindingImpl;
import com.walletconnect.FragmentInvesmentBindingImpl;
import com.walletconnect.ActivityIdentificationStep332BindingImpl;
import com.walletconnect.FragmentOrderChartBindingImpl;
import com.walletconnect.ActivityMainBindingImpl;
import com.walletconnect.AssetStatusBinding2;
import com.walletconnect.DepositWithdrawalBinding2;
import com.walletconnect.KeypadDataBinding;
import com.walletconnect.DialogImageOptionBindingImpl;
import com.walletconnect.ItemWaitingRefundBindingImpl;
import com.walletconnect.DialogPercentBindingImpl;
import com.walletconnect.TextPairBinding;
import com.walletconnect.CellExchangeCategoryBinding;
import com.walletconnect.ActivityMemberWithdrawalBindingImpl;
import com.walletconnect.ActivityPrivateWalletAddStep4BindingImpl;
import com.walletconnect.DialogDenyBindingImpl;
import com.walletconnect.ItemOrderHistoryBindingImpl;
import com.walletconnect.CoinInfoBinding;
import com.walletconnect.ItemAssetOrderBindingImpl;
import com.walletconnect.BoardItemBinding;
import com.walletconnect.ItemOrderTabBindingImpl;
import com.walletconnect.DialogInnerWithdrawalInfoBindingImpl;
import com.walletconnect.ItemWithdrawalAddressBindingImpl;
import com.walletconnect.DialogPermissionCheckBindingImpl;
import com.walletconnect.DialogWithdrawalLimitOldBindingImpl;
import com.walletconnect.CellExchangeCategoryBindingImpl;
import com.walletconnect.ActivityIdentificationStep33BindingImpl;
import com.walletconnect.DialogEvaluationBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this app's R.layout ids to ViewDataBinding objects built from an inflated root view. Each registered
 * layout has a local id from 1 to 226 in layoutIds. b() chooses the constructor by that id, but
 * only after the root view's tag matches the string for the same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Keys are R.layout ids and values are the local numbers 1 to 226 put in the static block at
    * the end of the class. The 226 passed in is the starting capacity and equals the number of
    * entries, so the table does not grow while that block runs. SparseIntArray.get returns 0 for a
    * missing key, and no entry stores 0, so a result above 0 is the test for a registered layout
    * everywhere in this class. Every stored value must also match a case label in getDataBinder or
    * in one of the group helpers, or the lookup ends in null.
    */
   public static final SparseIntArray layoutIds = new SparseIntArray(226);

   /**
    * Holds no state of its own. The table is static and is filled once when the class initializes,
    * so every instance reads the same mapping.
    */
   public DataBinderMapperImpl() {
   }

   /**
    * Returns a new two-element list on each call: the androidx base-adapters mapper first, then
    * the mapper from com.jalroria.lib. getDataBinder returns null for layout ids this class does
    * not hold, so bindings for those layouts are left to other mappers such as these two.
    */
   @Override
   public final List<DataBinderMapper> collectDependencies() {
      // The capacity of 2 matches the two adds below. Nothing is cached, so each call builds a new
      // list and new mapper instances.
      ArrayList<DataBinderMapper> dependencies = new ArrayList<>(2);
      // Added first, so it comes first when a caller walks the list in order.
      dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      dependencies.add(new com.jalroria.lib.DataBinderMapperImpl());
      // The caller owns the returned list. Changing it does not affect later calls, because each
      // call builds its own.
      return dependencies;
   }

   /**
    * Looks up the local number for layoutId and, for a registered layout, returns a binding built
    * around view or throws. There are three outcomes. It returns null when layoutId is not in
    * layoutIds or the number falls in no case. It throws RuntimeException when the layout is
    * registered but view has no tag. It throws IllegalArgumentException when the tag is not the
    * exact string for that layout. The tag check comes before any binding is constructed, so a
    * view with a mismatched tag is never wrapped.
    */
   @Override
   public final ViewDataBinding getDataBinder(View view, int layoutId) {
      // SparseIntArray.get returns 0 for an id that was never put. For example,
      // R.layout.fragment_exchange yields 160, while any id not put in the static block yields 0.
      int localizedLayoutId = layoutIds.get(layoutId);
      // Only registered layouts reach the tag check. For an unregistered id the view is never
      // inspected, and the else branch at the end returns null.
      if(localizedLayoutId > 0) {
         // getTag reads the plain view tag. It is separate from the keyed tag that the hand-built
         // cases store under R.id.dataBinding, and it is the value every string comparison below
         // uses.
         Object tag = view.getTag();
         // A missing tag raises a plain RuntimeException before the block is chosen, so this check
         // applies to every registered layout alike.
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            // Layouts are dispatched in groups of 50 ids
            switch((localizedLayoutId - 1) / 50) {
            // The block index uses integer division, so each block covers 50 numbers. n = 50 gives
            // 49 / 50 = 0, n = 51 gives 50 / 50 = 1, n = 156 gives 155 / 50 = 3, and n = 226 gives
            // 225 / 50 = 4. Subtracting 1 first keeps each multiple of 50 at the top of its own
            // block instead of starting the next one.
            case 0:
               // Numbers 1 to 50 go to getGroup1Binding. It receives the local number, not the
               // R.layout id, along with the tag already read here.
               return getGroup1Binding(view, localizedLayoutId, tag);
            case 1:
               // Numbers 51 to 100. The helper repeats the same exact-string tag test for each of
               // its cases.
               return getGroup2Binding(view, localizedLayoutId, tag);
            case 2:
               // Numbers 101 to 150, handled by getGroup3Binding.
               return getGroup3Binding(view, localizedLayoutId, tag);
            // Block 3 is resolved inline rather than in a helper. It covers numbers 151 to 200,
            // and each of them has a case below.
            case 3:
               switch(localizedLayoutId) {
               case 151:
                  // Each inline case compares the tag with "layout/" plus the layout name plus
                  // "_0". equals is called on the literal, so a tag that is not a String simply
                  // fails the test. Only the _0 form is accepted, and any other tag on the same
                  // layout reaches the exception that follows.
                  if("layout/dialog_wallet_option_0".equals(tag)) {
                     return new DialogWalletOptionBindingImpl(view);
                  }

                  // The received tag is concatenated into the message, so the actual value appears
                  // in the exception text.
                  throw new IllegalArgumentException("The tag for dialog_wallet_option is invalid. Received: " + tag);
               case 152:
                  if("layout/dialog_withdrawal_limit_0".equals(tag)) {
                     // dialog_withdrawal_limit is served by TextPairBinding. The class name does
                     // not follow the layout name, and this case is the only place that pairs
                     // them, so renaming either side must be matched here.
                     return new TextPairBinding(view);
                  }

                  throw new IllegalArgumentException("The tag for dialog_withdrawal_limit is invalid. Received: " + tag);
               case 153:
                  if("layout/dialog_withdrawal_limit_old_0".equals(tag)) {
                     return new DialogWithdrawalLimitOldBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for dialog_withdrawal_limit_old is invalid. Received: " + tag);
               case 154:
                  if("layout/fragment_asset_status_0".equals(tag)) {
                     // fragment_asset_status is paired with IdentificationAssetStatusBinding,
                     // another binding whose name does not echo its layout.
                     return new IdentificationAssetStatusBinding(view);
                  }

                  throw new IllegalArgumentException("The tag for fragment_asset_status is invalid. Received: " + tag);
               case 155:
                  if("layout/fragment_conclusion_list_0".equals(tag)) {
                     return new FragmentConclusionListBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for fragment_conclusion_list is invalid. Received: " + tag);
               case 156:
                  // fragment_container is one of the layouts built by hand here instead of through
                  // a one-argument constructor. Every hand-built case follows the same order: map,
                  // construct, set flags, clear tags, attach to the root, invalidate.
                  if("layout/fragment_container_0".equals(tag)) {
                     // Bindings with bound child views are built from the mapped views here
                     FrameLayout container = (FrameLayout) ViewDataBinding.mapBindings(view, 1, null, null)[0];
                     // FragmentContainerBindingImpl gets null first, then the root view, then the FrameLayout from index 0
                     // of the array returned by ViewDataBinding.mapBindings(view, 1, null, null). The count 1 is the
                     // highest index read (0) plus one.
                     FragmentContainerBindingImpl containerBinding = new FragmentContainerBindingImpl(null, view, container);
                     // -1L sets all 64 bits of the dirty mask, so every bit the binding tracks is
                     // marked dirty before invalidateAll runs.
                     containerBinding.mDirtyFlags = -1L;
                     // The frame field's plain tag is set to null only after the binding has been
                     // constructed around it. This does not touch the keyed tag set on the next
                     // line.
                     containerBinding.frame.setTag(null);
                     // Stores the binding on the root view under the key R.id.dataBinding. This
                     // keyed tag is kept apart from the plain tag that getTag returned above.
                     view.setTag(R.id.dataBinding, containerBinding);
                     // Called last, once the flags, cleared tags and root link are in place, so
                     // the invalidation runs on a fully wired binding.
                     containerBinding.invalidateAll();
                     // The object returned is the same one just stored on the root under
                     // R.id.dataBinding.
                     return containerBinding;
                  }

                  throw new IllegalArgumentException("The tag for fragment_container is invalid. Received: " + tag);
               case 157:
                  if("layout/fragment_daily_conclusion_0".equals(tag)) {
                     // fragment_daily_conclusion uses FragmentDailyConclusionBinding, built with a
                     // one-argument constructor like most cases.
                     return new FragmentDailyConclusionBinding(view);
                  }

                  throw new IllegalArgumentException("The tag for fragment_daily_conclusion is invalid. Received: " + tag);
               case 158:
                  if("layout/fragment_daily_price_0".equals(tag)) {
                     // fragment_daily_price maps to TradeHeaderBinding, while item_daily_price,
                     // number 193, has its own class, ItemDailyPriceBindingImpl.
                     return new TradeHeaderBinding(view);
                  }

                  throw new IllegalArgumentException("The tag for fragment_daily_price is invalid. Received: " + tag);
               case 159:
                  if("layout/fragment_dw_0".equals(tag)) {
                     // fragment_dw uses DepositWithdrawalBinding, and the row header
                     // item_dw_header at 196 uses DepositWithdrawalBinding2.
                     return new DepositWithdrawalBinding(view);
                  }

                  throw new IllegalArgumentException("The tag for fragment_dw is invalid. Received: " + tag);
               case 160:
                  // fragment_exchange is the largest hand-built case. It maps sixteen slots, links
                  // one included binding, creates a callback, and clears seven tags.
                  if("layout/fragment_exchange_0".equals(tag)) {
                     Object includedLayouts = ExchangeCategoryBinding.INCLUDES;
                     // Sixteen slots are requested, and indexes 0 to 15 are read below. Unlike the
                     // other hand-built cases, ExchangeCategoryBinding.INCLUDES goes in as the
                     // third argument and ExchangeCategoryBinding.sViewsWithIds as the fourth.
                     Object[] boundViews = ViewDataBinding.mapBindings(view, 16, ExchangeCategoryBinding.INCLUDES, ExchangeCategoryBinding.sViewsWithIds);
                     AppBarLayout appBarLayout = (AppBarLayout) boundViews[9];
                     // Slot 13 holds the first TabLayout, which is the first view argument of the
                     // constructor.
                     TabLayout tabLayout = (TabLayout) boundViews[13];
                     ViewPager2 viewPager2 = (ViewPager2) boundViews[11];
                     // Slot 7 holds a binding object, not a view. It is cast to
                     // CellExchangeCategoryBinding and handed to the constructor, and a different
                     // object there would throw ClassCastException.
                     CellExchangeCategoryBinding includeBinding = (CellExchangeCategoryBinding) boundViews[7];
                     AppCompatImageView imageView = (AppCompatImageView) boundViews[6];
                     // Slot 0 is cast to RelativeLayout and passed to the constructor as
                     // rootLayout.
                     RelativeLayout rootLayout = (RelativeLayout) boundViews[0];
                     AppCompatTextView textView = (AppCompatTextView) boundViews[5];
                     AppCompatImageView secondImageView = (AppCompatImageView) boundViews[2];
                     Guideline guideline = (Guideline) boundViews[12];
                     LinearLayout thirdLinearLayout = (LinearLayout) boundViews[8];
                     LinearLayout linearLayout = (LinearLayout) boundViews[3];
                     LinearLayout secondLinearLayout = (LinearLayout) boundViews[4];
                     // Slot 1 is the AppCompatEditText, passed to the constructor just before the
                     // second TabLayout.
                     AppCompatEditText editText = (AppCompatEditText) boundViews[1];
                     // A second TabLayout, from slot 14, is passed separately from the one in slot
                     // 13.
                     TabLayout secondTabLayout = (TabLayout) boundViews[14];
                     LinearLayout fourthLinearLayout = (LinearLayout) boundViews[10];
                     // Slot 15 is a ViewPager from androidx.viewpager, a different class from the
                     // ViewPager2 in slot 11. Both are passed to the constructor.
                     ViewPager viewPager = (ViewPager) boundViews[15];
                     // The argument order is not the slot order. After null and the root, the
                     // constructor takes slots 13, 11, 7, 6, 0, 5, 2, 3, 4, 1, 14 and 15, so
                     // reordering either side means checking both lists.
                     ExchangeCategoryBinding exchangeBinding = new ExchangeCategoryBinding(null, view, tabLayout, viewPager2, includeBinding, imageView,
                           rootLayout, textView, secondImageView, linearLayout, secondLinearLayout, editText,
                           secondTabLayout, viewPager);
                     // The callback takes the new binding as its first argument, so it can only be
                     // created after the constructor returns. It is stored in textWatcherCallback
                     // before the dirty flags are set.
                     exchangeBinding.textWatcherCallback = new ActionCallback(exchangeBinding, 17);
                     // All bits set, as in the other hand-built cases. This class names the field
                     // dirtyFlags rather than mDirtyFlags.
                     exchangeBinding.dirtyFlags = -1L;
                     // The toolbar binding is read back from the new object, not from the slot
                     // array, and is checked for null before it is used.
                     ViewDataBinding includedBinding = exchangeBinding.toolbar;
                     if(includedBinding != null) {
                        // Links the toolbar binding to the binding that contains it, before the
                        // outer binding is invalidated.
                        includedBinding.mContainingBinding = exchangeBinding;
                     }

                     // Seven fields, backIcon through searchInput, have their plain tags cleared.
                     // This happens after the toolbar link and before the root gets its keyed tag.
                     exchangeBinding.backIcon.setTag(null);
                     exchangeBinding.searchBar.setTag(null);
                     exchangeBinding.titleText.setTag(null);
                     exchangeBinding.searchIcon.setTag(null);
                     exchangeBinding.leftContainer.setTag(null);
                     exchangeBinding.rightContainer.setTag(null);
                     exchangeBinding.searchInput.setTag(null);
                     // Keyed under R.id.dataBinding, as in every hand-built case, so the root view
                     // holds a reference to its binding.
                     view.setTag(R.id.dataBinding, exchangeBinding);
                     // invalidateAll comes after the root tag here too, the same order every
                     // hand-built case uses.
                     exchangeBinding.invalidateAll();
                     return exchangeBinding;
                  }

                  throw new IllegalArgumentException("The tag for fragment_exchange is invalid. Received: " + tag);
               case 161:
                  if("layout/fragment_exchange_btc_list_0".equals(tag)) {
                     Object boundViewIds = ExchangeBtcListBinding.viewIdMap;
                     // Three slots. The third argument is null because no include table is passed,
                     // and ExchangeBtcListBinding.viewIdMap goes in as the fourth.
                     Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, ExchangeBtcListBinding.viewIdMap);
                     // Slot 0 is cast to FrameLayout and is the first view the constructor takes.
                     FrameLayout frameLayout = (FrameLayout) boundViews[0];
                     LinearLayout linearLayout = (LinearLayout) boundViews[2];
                     // Slot 1 holds the LoadingBar and slot 2 the LinearLayout. The constructor
                     // wants the FrameLayout, then the LinearLayout, then the LoadingBar, so the
                     // reads go by slot and the call reorders them.
                     LoadingBar loadingBar = (LoadingBar) boundViews[1];
                     ExchangeBtcListBinding btcListBinding = new ExchangeBtcListBinding(null, view, frameLayout, linearLayout, loadingBar);
                     // This class names its flag field dirtyFlags, like the fragment_exchange
                     // binding, and it gets -1L like all the others.
                     btcListBinding.dirtyFlags = -1L;
                     // Only the container and loadingBar fields have their tags cleared for this
                     // layout.
                     btcListBinding.container.setTag(null);
                     btcListBinding.loadingBar.setTag(null);
                     // The root link is set before invalidateAll, as in the other list cases.
                     view.setTag(R.id.dataBinding, btcListBinding);
                     btcListBinding.invalidateAll();
                     return btcListBinding;
                  }

                  throw new IllegalArgumentException("The tag for fragment_exchange_btc_list is invalid. Received: " + tag);
               case 162:
                  if("layout/fragment_exchange_fav_list_0".equals(tag)) {
                     // fragment_exchange_fav_list is built through a one-argument constructor,
                     // unlike the BTC, KRW and USDT lists around it.
                     return new FragmentExchangeFavListBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for fragment_exchange_fav_list is invalid. Received: " + tag);
               case 163:
                  if("layout/fragment_exchange_krw_list_0".equals(tag)) {
                     Object boundViewIds = FragmentExchangeKrwListBindingImpl.sViewsWithIds;
                     // Same shape and indexes as the fragment_exchange_btc_list case, built with
                     // FragmentExchangeKrwListBindingImpl and FragmentExchangeKrwListBindingImpl.z.
                     Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, FragmentExchangeKrwListBindingImpl.sViewsWithIds);
                     // Reads follow the slot order of the BTC list: slot 0 FrameLayout, slot 2
                     // LinearLayout, slot 1 LoadingBar.
                     FrameLayout frameLayout = (FrameLayout) boundViews[0];
                     LinearLayout linearLayout = (LinearLayout) boundViews[2];
                     LoadingBar loadingBar = (LoadingBar) boundViews[1];
                     // Takes the same argument order as the BTC list: frame, linear layout,
                     // loading bar.
                     FragmentExchangeKrwListBindingImpl krwListBinding = new FragmentExchangeKrwListBindingImpl(null, view, frameLayout, linearLayout, loadingBar);
                     krwListBinding.mDirtyFlags = -1L;
                     // Here the frame field is called frameLayout rather than container. Only it
                     // and loadingBar have their tags cleared.
                     krwListBinding.frameLayout.setTag(null);
                     krwListBinding.loadingBar.setTag(null);
                     // Stores the binding on the root under R.id.dataBinding before invalidating,
                     // the same as the sibling list cases.
                     view.setTag(R.id.dataBinding, krwListBinding);
                     krwListBinding.invalidateAll();
                     return krwListBinding;
                  }

                  throw new IllegalArgumentException("The tag for fragment_exchange_krw_list is invalid. Received: " + tag);
               case 164:
                  if("layout/fragment_exchange_usdt_list_0".equals(tag)) {
                     // Four slots with no tables: both the third and fourth arguments are null for
                     // the USDT list.
                     Object[] boundViews = ViewDataBinding.mapBindings(view, 4, null, null);
                     // The Button sits in slot 2 but is the first view the constructor takes,
                     // followed by slots 0, 1 and 3.
                     Button button = (Button) boundViews[2];
                     FrameLayout frameLayout = (FrameLayout) boundViews[0];
                     LinearLayout linearLayout = (LinearLayout) boundViews[1];
                     LoadingBar loadingBar = (LoadingBar) boundViews[3];
                     // Built with null, the root, then Button, FrameLayout, LinearLayout and
                     // LoadingBar in that order.
                     FragmentExchangeUsdtListBindingImpl usdtListBinding = new FragmentExchangeUsdtListBindingImpl(null, view, button, frameLayout, linearLayout, loadingBar);
                     usdtListBinding.mDirtyFlags = -1L;
                     // All four views passed to the constructor have their plain tags cleared, in
                     // the same order as the arguments.
                     usdtListBinding.submitButton.setTag(null);
                     usdtListBinding.container.setTag(null);
                     usdtListBinding.listLayout.setTag(null);
                     usdtListBinding.loadingBar.setTag(null);
                     // The root link and invalidation close the case in the same order as the
                     // other hand-built bindings.
                     view.setTag(R.id.dataBinding, usdtListBinding);
                     usdtListBinding.invalidateAll();
                     return usdtListBinding;
                  }

                  throw new IllegalArgumentException("The tag for fragment_exchange_usdt_list is invalid. Received: " + tag);
               case 165:
                  if("layout/fragment_invesment_0".equals(tag)) {
                     Object boundViewIds = FragmentInvesmentBindingImpl.sViewsWithIds;
                     // Five views are requested, indexes 0 to 4, with FragmentInvesmentBindingImpl.y passed as the fourth
                     // argument.
                     Object[] boundViews = ViewDataBinding.mapBindings(view, 5, null, FragmentInvesmentBindingImpl.sViewsWithIds);
                     AppBarLayout appBarLayout = (AppBarLayout) boundViews[1];
                     // Slot 0 is a LinearLayout here, not a FrameLayout as in the list layouts,
                     // and becomes the constructor's rootLayout.
                     LinearLayout rootLayout = (LinearLayout) boundViews[0];
                     LinearLayout linearLayout = (LinearLayout) boundViews[2];
                     TabLayout tabLayout = (TabLayout) boundViews[3];
                     ViewPager2 viewPager2 = (ViewPager2) boundViews[4];
                     // The constructor receives the root LinearLayout from slot 0, the TabLayout
                     // from slot 3 and the ViewPager2 from slot 4.
                     FragmentInvesmentBindingImpl investmentBinding = new FragmentInvesmentBindingImpl(null, view, rootLayout, tabLayout, viewPager2);
                     investmentBinding.mDirtyFlags = -1L;
                     // tabContainer is the only field whose tag is cleared in this case.
                     investmentBinding.tabContainer.setTag(null);
                     view.setTag(R.id.dataBinding, investmentBinding);
                     investmentBinding.invalidateAll();
                     return investmentBinding;
                  }

                  throw new IllegalArgumentException("The tag for fragment_invesment is invalid. Received: " + tag);
               case 166:
                  if("layout/fragment_market_price_0".equals(tag)) {
                     return new FragmentMarketPriceBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for fragment_market_price is invalid. Received: " + tag);
               case 167:
                  if("layout/fragment_myinfo_0".equals(tag)) {
                     // fragment_myinfo is served by MyInfoFragmentBindingImpl.
                     return new MyInfoFragmentBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for fragment_myinfo is invalid. Received: " + tag);
               case 168:
                  if("layout/fragment_not_conclusion_list_0".equals(tag)) {
                     return new FragmentNotConclusionListBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for fragment_not_conclusion_list is invalid. Received: " + tag);
               case 169:
                  if("layout/fragment_order_book_0".equals(tag)) {
                     return new FragmentOrderBookBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for fragment_order_book is invalid. Received: " + tag);
               case 170:
                  if("layout/fragment_order_bookorder_0".equals(tag)) {
                     // fragment_order_bookorder maps to BookOrderFragmentBinding, while
                     // fragment_order_book at 169 has FragmentOrderBookBindingImpl. They are
                     // separate classes.
                     return new BookOrderFragmentBinding(view);
                  }

                  throw new IllegalArgumentException("The tag for fragment_order_bookorder is invalid. Received: " + tag);
               case 171:
                  if("layout/fragment_order_chart_0".equals(tag)) {
                     return new FragmentOrderChartBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for fragment_order_chart is invalid. Received: " + tag);
               case 172:
                  if("layout/fragment_order_coin_info_0".equals(tag)) {
                     // fragment_order_coin_info maps to CoinInfoBinding.
                     return new CoinInfoBinding(view);
                  }

                  throw new IllegalArgumentException("The tag for fragment_order_coin_info is invalid. Received: " + tag);
               case 173:
                  if("layout/fragment_order_history_0".equals(tag)) {
                     return new FragmentOrderHistoryBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
               case 174:
                  if("layout/fragment_order_trade_0".equals(tag)) {
                     // fragment_order_trade uses FragmentTradeBinding. This is a different class
                     // from TradeFragmentBinding, which serves cell_exchange_selling at 103.
                     return new FragmentTradeBinding(view);
                  }

                  throw new IllegalArgumentException("The tag for fragment_order_trade is invalid. Received: " + tag);
               case 175:
                  if("layout/fragment_order_transaction_list_0".equals(tag)) {
                     // Three slots and no tables for the transaction list.
                     Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, null);
                     FrameLayout frameLayout = (FrameLayout) boundViews[0];
                     LoadingBar loadingBar = (LoadingBar) boundViews[2];
                     // Slot 1 is cast to the app's PageRecyclerView. Any other view type in that
                     // slot would throw ClassCastException before a binding exists.
                     PageRecyclerView recyclerView = (PageRecyclerView) boundViews[1];
                     // The constructor order is slot 0, slot 2, slot 1: frame, loading bar, then
                     // the list.
                     FragmentOrderTransactionListBindingImpl transactionListBinding = new FragmentOrderTransactionListBindingImpl(null, view, frameLayout, loadingBar, recyclerView);
                     transactionListBinding.mDirtyFlags = -1L;
                     // All three views passed to the constructor have their tags cleared.
                     transactionListBinding.frameLayout.setTag(null);
                     transactionListBinding.loadingBar.setTag(null);
                     transactionListBinding.recyclerView.setTag(null);
                     // Attached under R.id.dataBinding and then invalidated, the same closing
                     // steps as the other hand-built cases.
                     view.setTag(R.id.dataBinding, transactionListBinding);
                     transactionListBinding.invalidateAll();
                     return transactionListBinding;
                  }

                  throw new IllegalArgumentException("The tag for fragment_order_transaction_list is invalid. Received: " + tag);
               case 176:
                  if("layout/fragment_rebase_list_0".equals(tag)) {
                     // fragment_rebase_list maps to RebaseListBinding, while the row layout
                     // item_rebase at 216 has ItemRebaseBindingImpl.
                     return new RebaseListBinding(view);
                  }

                  throw new IllegalArgumentException("The tag for fragment_rebase_list is invalid. Received: " + tag);
               case 177:
                  if("layout/fragment_temp_0".equals(tag)) {
                     // fragment_temp is served by ListItemEmptyBinding.
                     return new ListItemEmptyBinding(view);
                  }

                  throw new IllegalArgumentException("The tag for fragment_temp is invalid. Received: " + tag);
               case 178:
                  if("layout/fragment_transaction_detail_0".equals(tag)) {
                     return new FragmentTransactionDetailBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for fragment_transaction_detail is invalid. Received: " + tag);
               case 179:
                  if("layout/fragment_waiting_dw_0".equals(tag)) {
                     return new FragmentWaitingDwBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for fragment_waiting_dw is invalid. Received: " + tag);
               case 180:
                  if("layout/fragment_web_0".equals(tag)) {
                     return new FragmentWebBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
               case 181:
                  if("layout/item_asset_chart_name_0".equals(tag)) {
                     // item_asset_chart_name uses PiePointBinding.
                     return new PiePointBinding(view);
                  }

                  throw new IllegalArgumentException("The tag for item_asset_chart_name is invalid. Received: " + tag);
               case 182:
                  if("layout/item_asset_coin_0".equals(tag)) {
                     return new ItemAssetCoinBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for item_asset_coin is invalid. Received: " + tag);
               case 183:
                  if("layout/item_asset_header_0".equals(tag)) {
                     // item_asset_header uses AssetStatusBinding2, while fragment_asset_status at
                     // 154 uses IdentificationAssetStatusBinding.
                     return new AssetStatusBinding2(view);
                  }

                  throw new IllegalArgumentException("The tag for item_asset_header is invalid. Received: " + tag);
               case 184:
                  if("layout/item_asset_order_0".equals(tag)) {
                     return new ItemAssetOrderBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for item_asset_order is invalid. Received: " + tag);
               // The four book row layouts, 185 to 188, each have their own class:
               // ItemBookBlueBindingImpl, ListItemTradeHogaBinding, HogaItemBinding and
               // TradeHogaItemBinding.
               case 185:
                  if("layout/item_book_blue_0".equals(tag)) {
                     return new ItemBookBlueBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for item_book_blue is invalid. Received: " + tag);
               case 186:
                  if("layout/item_book_order_bule_0".equals(tag)) {
                     return new ListItemTradeHogaBinding(view);
                  }

                  throw new IllegalArgumentException("The tag for item_book_order_bule is invalid. Received: " + tag);
               case 187:
                  if("layout/item_book_order_red_0".equals(tag)) {
                     return new HogaItemBinding(view);
                  }

                  throw new IllegalArgumentException("The tag for item_book_order_red is invalid. Received: " + tag);
               case 188:
                  if("layout/item_book_red_0".equals(tag)) {
                     return new TradeHogaItemBinding(view);
                  }

                  throw new IllegalArgumentException("The tag for item_book_red is invalid. Received: " + tag);
               case 189:
                  if("layout/item_coin_info_founder_0".equals(tag)) {
                     return new ItemCoinInfoFounderBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for item_coin_info_founder is invalid. Received: " + tag);
               case 190:
                  if("layout/item_conclusion_0".equals(tag)) {
                     return new ItemConclusionBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for item_conclusion is invalid. Received: " + tag);
               case 191:
                  if("layout/item_connection_info_0".equals(tag)) {
                     return new ItemConnectionInfoBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for item_connection_info is invalid. Received: " + tag);
               case 192:
                  if("layout/item_daily_conclusion_0".equals(tag)) {
                     return new ItemDailyConclusionBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for item_daily_conclusion is invalid. Received: " + tag);
               case 193:
                  if("layout/item_daily_price_0".equals(tag)) {
                     return new ItemDailyPriceBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for item_daily_price is invalid. Received: " + tag);
               case 194:
                  if("layout/item_deposit_waiting_0".equals(tag)) {
                     return new ItemDepositWaitingBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for item_deposit_waiting is invalid. Received: " + tag);
               case 195:
                  if("layout/item_dw_coin_0".equals(tag)) {
                     return new ItemDwCoinBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for item_dw_coin is invalid. Received: " + tag);
               case 196:
                  if("layout/item_dw_header_0".equals(tag)) {
                     return new DepositWithdrawalBinding2(view);
                  }

                  throw new IllegalArgumentException("The tag for item_dw_header is invalid. Received: " + tag);
               case 197:
                  if("layout/item_exchange_banner_0".equals(tag)) {
                     return new BoardItemBinding(view);
                  }

                  throw new IllegalArgumentException("The tag for item_exchange_banner is invalid. Received: " + tag);
               // The three coin row layouts for BTC, KRW and USDT, 198 to 200, map to three
               // different classes: ExchangeCoinItemBinding, ListItemExchangeCoinBinding and
               // ExchangeCoinItemBinding2.
               case 198:
                  if("layout/item_exchange_coin_btc_0".equals(tag)) {
                     return new ExchangeCoinItemBinding(view);
                  }

                  throw new IllegalArgumentException("The tag for item_exchange_coin_btc is invalid. Received: " + tag);
               case 199:
                  if("layout/item_exchange_coin_krw_0".equals(tag)) {
                     return new ListItemExchangeCoinBinding(view);
                  }

                  throw new IllegalArgumentException("The tag for item_exchange_coin_krw is invalid. Received: " + tag);
               case 200:
                  if("layout/item_exchange_coin_usdt_0".equals(tag)) {
                     return new ExchangeCoinItemBinding2(view);
                  }

                  throw new IllegalArgumentException("The tag for item_exchange_coin_usdt is invalid. Received: " + tag);
               // A number in 151 to 200 that is added to the table without a matching case ends
               // here and yields null, the same result as an unregistered id.
               default:
                  return null;
               }
            // Block 4 spans 201 to 250, but the table stops at 226, so only 201 to 226 have cases
            // below.
            case 4:
               switch(localizedLayoutId) {
               case 201:
                  if("layout/item_image_0".equals(tag)) {
                     // item_image is served by LoadingItemBinding.
                     return new LoadingItemBinding(view);
                  }

                  throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
               case 202:
                  if("layout/item_image_zoom_0".equals(tag)) {
                     return new ItemImageZoomBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for item_image_zoom is invalid. Received: " + tag);
               case 203:
                  if("layout/item_job_child_0".equals(tag)) {
                     // Reads one slot straight from index 0 and casts it to CheckedTextView. A
                     // different view type there would throw ClassCastException before any binding
                     // exists.
                     CheckedTextView checkedTextView = (CheckedTextView) ViewDataBinding.mapBindings(view, 1, null, null)[0];
                     // item_job_child uses CheckedItemBinding, built with null, the root and the
                     // checked view.
                     CheckedItemBinding jobChildBinding = new CheckedItemBinding(null, view, checkedTextView);
                     // This class also names its flag field dirtyFlags.
                     jobChildBinding.dirtyFlags = -1L;
                     // The tag is cleared through field u. The item_vasp_child case at 219 repeats
                     // the same field name and step.
                     jobChildBinding.u.setTag(null);
                     // As in the other hand-built cases, the keyed root tag is set before
                     // invalidation.
                     view.setTag(R.id.dataBinding, jobChildBinding);
                     jobChildBinding.invalidateAll();
                     return jobChildBinding;
                  }

                  throw new IllegalArgumentException("The tag for item_job_child is invalid. Received: " + tag);
               case 204:
                  if("layout/item_job_parent_0".equals(tag)) {
                     return new ItemJobParentBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for item_job_parent is invalid. Received: " + tag);
               case 205:
                  if("layout/item_my_wallet_list_0".equals(tag)) {
                     // item_my_wallet_list is served by AddressItemBinding.
                     return new AddressItemBinding(view);
                  }

                  throw new IllegalArgumentException("The tag for item_my_wallet_list is invalid. Received: " + tag);
               case 206:
                  if("layout/item_not_conclusion_0".equals(tag)) {
                     return new ItemNotConclusionBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for item_not_conclusion is invalid. Received: " + tag);
               case 207:
                  if("layout/item_notice_0".equals(tag)) {
                     return new ItemNoticeBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
               case 208:
                  if("layout/item_order_book_conclusion_0".equals(tag)) {
                     return new ItemOrderBookConclusionBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for item_order_book_conclusion is invalid. Received: " + tag);
               case 209:
                  if("layout/item_order_history_0".equals(tag)) {
                     return new ItemOrderHistoryBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for item_order_history is invalid. Received: " + tag);
               case 210:
                  if("layout/item_order_tab_0".equals(tag)) {
                     return new ItemOrderTabBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for item_order_tab is invalid. Received: " + tag);
               case 211:
                  if("layout/item_order_transaction_list_0".equals(tag)) {
                     // item_order_transaction_list uses OrderItemBinding, while the screen layout
                     // fragment_order_transaction_list at 175 uses
                     // FragmentOrderTransactionListBindingImpl.
                     return new OrderItemBinding(view);
                  }

                  throw new IllegalArgumentException("The tag for item_order_transaction_list is invalid. Received: " + tag);
               case 212:
                  if("layout/item_percent_0".equals(tag)) {
                     return new ItemPercentBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for item_percent is invalid. Received: " + tag);
               case 213:
                  if("layout/item_popup_deposit_waiting_0".equals(tag)) {
                     return new ItemPopupDepositWaitingBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for item_popup_deposit_waiting is invalid. Received: " + tag);
               case 214:
                  if("layout/item_price_alarm_0".equals(tag)) {
                     // item_price_alarm uses TickItemBinding, while activity_price_alarm at 67
                     // uses PriceAlarmBinding.
                     return new TickItemBinding(view);
                  }

                  throw new IllegalArgumentException("The tag for item_price_alarm is invalid. Received: " + tag);
               case 215:
                  if("layout/item_question_0".equals(tag)) {
                     return new ItemQuestionBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for item_question is invalid. Received: " + tag);
               case 216:
                  if("layout/item_rebase_0".equals(tag)) {
                     return new ItemRebaseBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for item_rebase is invalid. Received: " + tag);
               case 217:
                  if("layout/item_trade_init_0".equals(tag)) {
                     return new ItemTradeInitBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for item_trade_init is invalid. Received: " + tag);
               case 218:
                  if("layout/item_transfer_0".equals(tag)) {
                     return new ItemTransferBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for item_transfer is invalid. Received: " + tag);
               case 219:
                  if("layout/item_vasp_child_0".equals(tag)) {
                     // Same steps as the item_job_child case, with ItemVaspChildBindingImpl instead of lm1.
                     CheckedTextView checkedTextView = (CheckedTextView) ViewDataBinding.mapBindings(view, 1, null, null)[0];
                     // Same constructor shape as CheckedItemBinding: null, the root view, then the
                     // CheckedTextView from slot 0.
                     ItemVaspChildBindingImpl vaspChildBinding = new ItemVaspChildBindingImpl(null, view, checkedTextView);
                     // Here the flag field is mDirtyFlags, unlike the dirtyFlags field in the
                     // item_job_child case.
                     vaspChildBinding.mDirtyFlags = -1L;
                     vaspChildBinding.u.setTag(null);
                     view.setTag(R.id.dataBinding, vaspChildBinding);
                     vaspChildBinding.invalidateAll();
                     return vaspChildBinding;
                  }

                  throw new IllegalArgumentException("The tag for item_vasp_child is invalid. Received: " + tag);
               case 220:
                  if("layout/item_vasp_parent_0".equals(tag)) {
                     return new ItemVaspParentBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for item_vasp_parent is invalid. Received: " + tag);
               case 221:
                  if("layout/item_vasp_select_0".equals(tag)) {
                     return new ItemVaspSelectBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for item_vasp_select is invalid. Received: " + tag);
               case 222:
                  if("layout/item_waiting_dw_0".equals(tag)) {
                     return new ItemWaitingDwBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for item_waiting_dw is invalid. Received: " + tag);
               case 223:
                  if("layout/item_waiting_refund_0".equals(tag)) {
                     return new ItemWaitingRefundBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for item_waiting_refund is invalid. Received: " + tag);
               case 224:
                  if("layout/item_withdrawal_address_0".equals(tag)) {
                     return new ItemWithdrawalAddressBindingImpl(view);
                  }

                  throw new IllegalArgumentException("The tag for item_withdrawal_address is invalid. Received: " + tag);
               case 225:
                  if("layout/item_withdrawal_address_new_0".equals(tag)) {
                     // Four slots and no tables.
                     Object[] boundViews = ViewDataBinding.mapBindings(view, 4, null, null);
                     AppCompatTextView textView = (AppCompatTextView) boundViews[2];
                     AppCompatTextView secondTextView = (AppCompatTextView) boundViews[1];
                     // Slot 0 is the root LinearLayout, and slots 1, 2 and 3 hold the three
                     // AppCompatTextViews.
                     LinearLayout rootLayout = (LinearLayout) boundViews[0];
                     AppCompatTextView thirdTextView = (AppCompatTextView) boundViews[3];
                     // This constructor takes the root view first and ends with null, where every
                     // other hand-built case starts with null. Its view order is slot 0, slot 2,
                     // slot 1, slot 3.
                     WithdrawalAddressBinding addressBinding = new WithdrawalAddressBinding(view, rootLayout, textView, secondTextView, thirdTextView, null);
                     addressBinding.mDirtyFlags = -1L;
                     // Four fields have their tags cleared: container, addressText, nameText and
                     // tagText.
                     addressBinding.container.setTag(null);
                     addressBinding.addressText.setTag(null);
                     addressBinding.nameText.setTag(null);
                     addressBinding.tagText.setTag(null);
                     // The binding is stored on the root and then invalidated, in the same order
                     // as the rest.
                     view.setTag(R.id.dataBinding, addressBinding);
                     addressBinding.invalidateAll();
                     return addressBinding;
                  }

                  throw new IllegalArgumentException("The tag for item_withdrawal_address_new is invalid. Received: " + tag);
               case 226:
                  if("layout/view_number_keypad_0".equals(tag)) {
                     // view_number_keypad has number 226, the last entry and the highest value any
                     // lookup can return.
                     return new KeypadDataBinding(view);
                  }

                  throw new IllegalArgumentException("The tag for view_number_keypad is invalid. Received: " + tag);
               // 227 to 250 would land here and yield null, as would any number in this block
               // added to the table without a case.
               default:
                  return null;
               }
            // A block index of 5 or more needs a number of 251 or above. Those come back null.
            default:
               return null;
            }
         }
      } else {
         // Unregistered R.layout ids return null without reading the view or its tag.
         return null;
      }
   }

   /**
    * Multi-root variant. It returns null at once for an empty array, and otherwise only checks
    * that the first root of a registered layout has a tag. No layout in this mapper is built from
    * several roots, so every path that does not throw ends in null.
    */
   @Override
   public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
      // Checked before views[0] is read, so an empty array never causes an index error.
      if(views.length == 0) {
         return null;
      }
      // Only the first view's tag is checked, and only when layoutIds holds a number above 0 for
      // layoutId. The other elements are never looked at.
      if(layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }
      // Reached for unregistered ids and for registered ones whose first root has a tag.
      return null;
   }

   /**
    * Turns a tag string into an int using LayoutIdMap.layoutNames. A null tag and an unknown tag both give 0, so the
    * caller cannot tell them apart.
    */
   @Override
   public final int getLayoutId(String tag) {
      // Handled before the lookup, so LayoutIdMap.layoutNames is never asked for a null key.
      if(tag == null) {
         return 0;
      }
      // The tag is the key into layoutNames, and the result is cast to Integer. A missing key
      // gives null, which the next line turns into 0.
      Integer id = (Integer) LayoutIdMap.layoutNames.get(tag);
      // A found value is returned as is, with no range check, so it is whatever int
      // LayoutIdMap.layoutNames holds.
      return id != null ? id.intValue() : 0;
   }

   /**
    * Builds the binding for local numbers 1 to 50. layoutId here is the local number from
    * layoutIds, not an R.layout id, and tag is the root tag that getDataBinder already read. Each
    * case throws IllegalArgumentException unless the tag equals "layout/<name>_0", and otherwise
    * returns a binding made by the single-view constructor. Because the method is public and
    * static, it can also be called with a null tag. equals then fails, and the exception message
    * ends in "Received: null".
    */
   public static ViewDataBinding getGroup1Binding(View view, int layoutId, Object tag) {
      // Assigned only in the matching case and returned at once, so no case falls through to
      // another.
      ViewDataBinding dataBinding;
      switch(layoutId) {
      case 1:
         // The negated test throws first, so the constructor below only runs on a matching tag.
         if(!"layout/activity_address_web_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_address_web is invalid. Received: " + tag);
         }

         // activity_address_web uses WebViewBinding2.
         dataBinding = new WebViewBinding2(view);
         return dataBinding;
      case 2:
         if(!"layout/activity_alislide_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_alislide is invalid. Received: " + tag);
         }

         // activity_alislide is built with ActivityWebBindingImpl, the same class used for
         // activity_web at 95. One class serves two layouts, so a change to it affects both.
         dataBinding = new ActivityWebBindingImpl(view);
         return dataBinding;
      case 3:
         if(!"layout/activity_bank_account_certify_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_bank_account_certify is invalid. Received: " + tag);
         }

         // activity_bank_account_certify uses BankAccountCertifyBinding.
         dataBinding = new BankAccountCertifyBinding(view);
         return dataBinding;
      case 4:
         if(!"layout/activity_bio_auth_register_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_bio_auth_register is invalid. Received: " + tag);
         }

         dataBinding = new ActivityBioAuthRegisterBindingImpl(view);
         return dataBinding;
      case 5:
         if(!"layout/activity_certification_center_new_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_certification_center_new is invalid. Received: " + tag);
         }

         // activity_certification_center_new uses CertificationCenterBinding.
         dataBinding = new CertificationCenterBinding(view);
         return dataBinding;
      case 6:
         if(!"layout/activity_coin_do_deposit_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_coin_do_deposit is invalid. Received: " + tag);
         }

         // activity_coin_do_deposit uses DepositBinding, while the KRW deposit layout at 50 uses
         // KrwDepositBinding.
         dataBinding = new DepositBinding(view);
         return dataBinding;
      case 7:
         if(!"layout/activity_coin_do_withdrawal_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_coin_do_withdrawal is invalid. Received: " + tag);
         }

         dataBinding = new CoinWithdrawalBinding(view);
         return dataBinding;
      case 8:
         if(!"layout/activity_coin_do_withdrawal_address_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_coin_do_withdrawal_address is invalid. Received: " + tag);
         }

         // activity_coin_do_withdrawal_address uses WithdrawalAddressBinding2, not
         // WithdrawalAddressBinding, which serves item_withdrawal_address_new at 225.
         dataBinding = new WithdrawalAddressBinding2(view);
         return dataBinding;
      case 9:
         if(!"layout/activity_coin_do_withdrawal_amount_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_coin_do_withdrawal_amount is invalid. Received: " + tag);
         }

         dataBinding = new CoinDoWithdrawalAmountBinding(view);
         return dataBinding;
      case 10:
         if(!"layout/activity_coin_do_withdrawal_amount_new_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_coin_do_withdrawal_amount_new is invalid. Received: " + tag);
         }

         dataBinding = new ActivityCoinDoWithdrawalAmountNewBindingImpl(view);
         return dataBinding;
      case 11:
         if(!"layout/activity_coin_do_withdrawal_check_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_coin_do_withdrawal_check is invalid. Received: " + tag);
         }

         // activity_coin_do_withdrawal_check uses WithdrawalCheckBinding2.
         dataBinding = new WithdrawalCheckBinding2(view);
         return dataBinding;
      case 12:
         if(!"layout/activity_coin_do_withdrawal_notice_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_coin_do_withdrawal_notice is invalid. Received: " + tag);
         }

         dataBinding = new ActivityCoinDoWithdrawalNoticeBindingImpl(view);
         return dataBinding;
      case 13:
         if(!"layout/activity_coin_do_withdrawal_otp_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_coin_do_withdrawal_otp is invalid. Received: " + tag);
         }

         // activity_coin_do_withdrawal_otp uses WithdrawalOtpBinding.
         dataBinding = new WithdrawalOtpBinding(view);
         return dataBinding;
      case 14:
         if(!"layout/activity_coin_do_withdrawal_step2_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_coin_do_withdrawal_step2 is invalid. Received: " + tag);
         }

         dataBinding = new ActivityCoinDoWithdrawalStep2Binding(view);
         return dataBinding;
      case 15:
         if(!"layout/activity_coin_do_withdrawal_vasp_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_coin_do_withdrawal_vasp is invalid. Received: " + tag);
         }

         dataBinding = new CoinDoWithdrawalVaspBindingImpl(view);
         return dataBinding;
      case 16:
         if(!"layout/activity_coin_do_withdrawal_verify_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_coin_do_withdrawal_verify is invalid. Received: " + tag);
         }

         dataBinding = new ActivityCoinDoWithdrawalVerifyBindingImpl(view);
         return dataBinding;
      case 17:
         if(!"layout/activity_coin_dw_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_coin_dw is invalid. Received: " + tag);
         }

         // activity_coin_dw uses CoinDwBinding.
         dataBinding = new CoinDwBinding(view);
         return dataBinding;
      case 18:
         if(!"layout/activity_conclusion_filter_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_conclusion_filter is invalid. Received: " + tag);
         }

         // activity_conclusion_filter uses ConclusionFilterBinding2.
         dataBinding = new ConclusionFilterBinding2(view);
         return dataBinding;
      case 19:
         if(!"layout/activity_connection_info_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_connection_info_list is invalid. Received: " + tag);
         }

         dataBinding = new ActivityConnectionInfoListBindingImpl(view);
         return dataBinding;
      case 20:
         if(!"layout/activity_customer_service_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
         }

         dataBinding = new ActivityCustomerServiceBindingImpl(view);
         return dataBinding;
      case 21:
         if(!"layout/activity_deposit_waiting_info_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_deposit_waiting_info is invalid. Received: " + tag);
         }

         // activity_deposit_waiting_info uses DepositWaitingInfoBinding, while the list at 22 uses
         // ActivityDepositWaitingListBindingImpl.
         dataBinding = new DepositWaitingInfoBinding(view);
         return dataBinding;
      case 22:
         if(!"layout/activity_deposit_waiting_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_deposit_waiting_list is invalid. Received: " + tag);
         }

         dataBinding = new ActivityDepositWaitingListBindingImpl(view);
         return dataBinding;
      case 23:
         if(!"layout/activity_do_address_return_mine_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_do_address_return_mine is invalid. Received: " + tag);
         }

         dataBinding = new DoAddressReturnMineBinding(view);
         return dataBinding;
      case 24:
         if(!"layout/activity_do_address_return_who_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_do_address_return_who is invalid. Received: " + tag);
         }

         dataBinding = new DoAddressReturnWhoActivityBinding(view);
         return dataBinding;
      case 25:
         if(!"layout/activity_do_for_deposit_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_do_for_deposit is invalid. Received: " + tag);
         }

         // activity_do_for_deposit uses TermsDepositBinding.
         dataBinding = new TermsDepositBinding(view);
         return dataBinding;
      case 26:
         if(!"layout/activity_do_from_address_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_do_from_address is invalid. Received: " + tag);
         }

         // activity_do_from_address uses FromAddressRefundBinding.
         dataBinding = new FromAddressRefundBinding(view);
         return dataBinding;
      case 27:
         if(!"layout/activity_evidence_center_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_evidence_center is invalid. Received: " + tag);
         }

         dataBinding = new ActivityEvidenceCenterBindingImpl(view);
         return dataBinding;
      case 28:
         if(!"layout/activity_evidence_center_main_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_evidence_center_main is invalid. Received: " + tag);
         }

         // activity_evidence_center_main uses RefundDepositBinding, while activity_evidence_center
         // at 27 has ActivityEvidenceCenterBindingImpl.
         dataBinding = new RefundDepositBinding(view);
         return dataBinding;
      case 29:
         if(!"layout/activity_evidence_center_menu1_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_evidence_center_menu1 is invalid. Received: " + tag);
         }

         dataBinding = new EvidenceCenterMenu1Binding(view);
         return dataBinding;
      case 30:
         if(!"layout/activity_evidence_center_menu2_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_evidence_center_menu2 is invalid. Received: " + tag);
         }

         dataBinding = new ActivityEvidenceCenterMenu2BindingImpl(view);
         return dataBinding;
      case 31:
         if(!"layout/activity_evidence_center_register_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_evidence_center_register is invalid. Received: " + tag);
         }

         // activity_evidence_center_register uses ScrollFormBinding.
         dataBinding = new ScrollFormBinding(view);
         return dataBinding;
      case 32:
         if(!"layout/activity_fido_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_fido is invalid. Received: " + tag);
         }

         // activity_fido uses FidoActivityBinding.
         dataBinding = new FidoActivityBinding(view);
         return dataBinding;
      case 33:
         if(!"layout/activity_find_id_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_find_id is invalid. Received: " + tag);
         }

         dataBinding = new ActivityFindIdBindingImpl(view);
         return dataBinding;
      case 34:
         if(!"layout/activity_identification_info_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_identification_info is invalid. Received: " + tag);
         }

         // activity_identification_info uses IdentifyInfoBinding.
         dataBinding = new IdentifyInfoBinding(view);
         return dataBinding;
      case 35:
         if(!"layout/activity_identification_inforeigner_step2_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_identification_inforeigner_step2 is invalid. Received: " + tag);
         }

         // activity_identification_inforeigner_step2 uses IdentificationStep2Binding4.
         dataBinding = new IdentificationStep2Binding4(view);
         return dataBinding;
      case 36:
         if(!"layout/activity_identification_inforeigner_step3_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_identification_inforeigner_step3 is invalid. Received: " + tag);
         }

         dataBinding = new ForeignerStep3Binding(view);
         return dataBinding;
      case 37:
         if(!"layout/activity_identification_inforeigner_step4_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_identification_inforeigner_step4 is invalid. Received: " + tag);
         }

         // activity_identification_inforeigner_step4 uses InvestmentBinding.
         dataBinding = new InvestmentBinding(view);
         return dataBinding;
      case 38:
         if(!"layout/activity_identification_notice_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_identification_notice is invalid. Received: " + tag);
         }

         dataBinding = new ActivityIdentificationNoticeBindingImpl(view);
         return dataBinding;
      case 39:
         if(!"layout/activity_identification_outforeigner_step2_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_identification_outforeigner_step2 is invalid. Received: " + tag);
         }

         dataBinding = new IdentificationOutForeignerStep2Binding(view);
         return dataBinding;
      case 40:
         if(!"layout/activity_identification_outforeigner_step3_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_identification_outforeigner_step3 is invalid. Received: " + tag);
         }

         dataBinding = new ActivityIdentificationOutforeignerStep3BindingImpl(view);
         return dataBinding;
      case 41:
         if(!"layout/activity_identification_outforeigner_step4_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_identification_outforeigner_step4 is invalid. Received: " + tag);
         }

         dataBinding = new IdentificationOutForeignerStep4Binding(view);
         return dataBinding;
      case 42:
         if(!"layout/activity_identification_step1_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_identification_step1 is invalid. Received: " + tag);
         }

         dataBinding = new ActivityIdentificationStep1BindingImpl(view);
         return dataBinding;
      case 43:
         if(!"layout/activity_identification_step2_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_identification_step2 is invalid. Received: " + tag);
         }

         dataBinding = new ActivityIdentificationStep2BindingImpl(view);
         return dataBinding;
      case 44:
         if(!"layout/activity_identification_step3_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_identification_step3 is invalid. Received: " + tag);
         }

         // activity_identification_step3 uses IdentificationStep3Binding2. The layouts at 45 to
         // 47, whose names extend step3, each have their own class.
         dataBinding = new IdentificationStep3Binding2(view);
         return dataBinding;
      case 45:
         if(!"layout/activity_identification_step3_2_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_identification_step3_2 is invalid. Received: " + tag);
         }

         dataBinding = new ActivityIdentificationStep32BindingImpl(view);
         return dataBinding;
      case 46:
         if(!"layout/activity_identification_step3_3_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_identification_step3_3 is invalid. Received: " + tag);
         }

         dataBinding = new ActivityIdentificationStep33BindingImpl(view);
         return dataBinding;
      case 47:
         if(!"layout/activity_identification_step3_3_2_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_identification_step3_3_2 is invalid. Received: " + tag);
         }

         dataBinding = new ActivityIdentificationStep332BindingImpl(view);
         return dataBinding;
      case 48:
         if(!"layout/activity_identification_step4_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_identification_step4 is invalid. Received: " + tag);
         }

         // activity_identification_step4 uses IdentificationStep4Binding3, a different class from
         // IdentificationStep4Binding at 91.
         dataBinding = new IdentificationStep4Binding3(view);
         return dataBinding;
      case 49:
         if(!"layout/activity_identification_step4_1_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_identification_step4_1 is invalid. Received: " + tag);
         }

         // activity_identification_step4_1 uses IdentificationStep4_1Binding.
         dataBinding = new IdentificationStep4_1Binding(view);
         return dataBinding;
      case 50:
         if(!"layout/activity_krw_do_deposit_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_krw_do_deposit is invalid. Received: " + tag);
         }

         // Number 50 is the last case here. 51 belongs to getGroup2Binding because (51 - 1) / 50 =
         // 1.
         dataBinding = new KrwDepositBinding(view);
         return dataBinding;
      // Reached only when the method is called with a number outside 1 to 50, which getDataBinder
      // never does.
      default:
         return null;
      }
   }

   /**
    * Same pattern as getGroup1Binding, for local numbers 51 to 100. An exact "layout/<name>_0"
    * match is required or IllegalArgumentException is thrown, and then a single-view constructor
    * builds the binding.
    */
   public static ViewDataBinding getGroup2Binding(View view, int layoutId, Object tag) {
      ViewDataBinding dataBinding;
      switch(layoutId) {
      case 51:
         if(!"layout/activity_krw_do_withdrawal_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_krw_do_withdrawal is invalid. Received: " + tag);
         }

         dataBinding = new ActivityKrwDoWithdrawalBindingImpl(view);
         return dataBinding;
      case 52:
         if(!"layout/activity_krw_do_withdrawal_step2_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_krw_do_withdrawal_step2 is invalid. Received: " + tag);
         }

         // activity_krw_do_withdrawal_step2 uses WithdrawalAddressBindingImpl.
         dataBinding = new WithdrawalAddressBindingImpl(view);
         return dataBinding;
      case 53:
         if(!"layout/activity_kyc_proof_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_kyc_proof is invalid. Received: " + tag);
         }

         // activity_kyc_proof uses ExchangeScrollBinding.
         dataBinding = new ExchangeScrollBinding(view);
         return dataBinding;
      case 54:
         if(!"layout/activity_login_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
         }

         // activity_login uses LoginActivityBinding, while activity_login_new at 56 has
         // ActivityLoginNewBindingImpl.
         dataBinding = new LoginActivityBinding(view);
         return dataBinding;
      case 55:
         if(!"layout/activity_login_management_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_login_management is invalid. Received: " + tag);
         }

         dataBinding = new ActivityLoginManagementBindingImpl(view);
         return dataBinding;
      case 56:
         if(!"layout/activity_login_new_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
         }

         dataBinding = new ActivityLoginNewBindingImpl(view);
         return dataBinding;
      case 57:
         if(!"layout/activity_main_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
         }

         dataBinding = new ActivityMainBindingImpl(view);
         return dataBinding;
      case 58:
         if(!"layout/activity_member_withdrawal_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_member_withdrawal is invalid. Received: " + tag);
         }

         dataBinding = new ActivityMemberWithdrawalBindingImpl(view);
         return dataBinding;
      case 59:
         if(!"layout/activity_ocr_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_ocr is invalid. Received: " + tag);
         }

         // activity_ocr uses OcrCertificationBinding.
         dataBinding = new OcrCertificationBinding(view);
         return dataBinding;
      case 60:
         if(!"layout/activity_order_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
         }

         dataBinding = new ActivityOrderBinding(view);
         return dataBinding;
      case 61:
         if(!"layout/activity_otp_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
         }

         dataBinding = new ActivityOtpBindingImpl(view);
         return dataBinding;
      case 62:
         if(!"layout/activity_otp_create_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_otp_create is invalid. Received: " + tag);
         }

         // activity_otp_create uses OtpCreateBinding, and activity_otp_delete at 63 uses
         // OtpDeleteBinding.
         dataBinding = new OtpCreateBinding(view);
         return dataBinding;
      case 63:
         if(!"layout/activity_otp_delete_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_otp_delete is invalid. Received: " + tag);
         }

         dataBinding = new OtpDeleteBinding(view);
         return dataBinding;
      case 64:
         if(!"layout/activity_otp_init_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_otp_init is invalid. Received: " + tag);
         }

         dataBinding = new ActivityOtpInitBinding(view);
         return dataBinding;
      case 65:
         if(!"layout/activity_otp_new_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_otp_new is invalid. Received: " + tag);
         }

         dataBinding = new ActivityOtpNewBindingImpl(view);
         return dataBinding;
      case 66:
         if(!"layout/activity_personal_info_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
         }

         dataBinding = new ActivityPersonalInfoBindingImpl(view);
         return dataBinding;
      case 67:
         if(!"layout/activity_price_alarm_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_price_alarm is invalid. Received: " + tag);
         }

         dataBinding = new PriceAlarmBinding(view);
         return dataBinding;
      case 68:
         if(!"layout/activity_private_wallet_add_step1_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_private_wallet_add_step1 is invalid. Received: " + tag);
         }

         dataBinding = new ActivityPrivateWalletAddStep1BindingImpl(view);
         return dataBinding;
      case 69:
         if(!"layout/activity_private_wallet_add_step2_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_private_wallet_add_step2 is invalid. Received: " + tag);
         }

         dataBinding = new ActivityPrivateWalletAddStep2BindingImpl(view);
         return dataBinding;
      case 70:
         if(!"layout/activity_private_wallet_add_step3_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_private_wallet_add_step3 is invalid. Received: " + tag);
         }

         // activity_private_wallet_add_step3 uses ActivityPrivateWalletAddStep3Binding, without
         // the Impl suffix that steps 1, 2 and 4 carry.
         dataBinding = new ActivityPrivateWalletAddStep3Binding(view);
         return dataBinding;
      case 71:
         if(!"layout/activity_private_wallet_add_step4_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_private_wallet_add_step4 is invalid. Received: " + tag);
         }

         dataBinding = new ActivityPrivateWalletAddStep4BindingImpl(view);
         return dataBinding;
      case 72:
         if(!"layout/activity_private_wallet_info_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_private_wallet_info is invalid. Received: " + tag);
         }

         dataBinding = new ActivityPrivateWalletInfoBindingImpl(view);
         return dataBinding;
      case 73:
         if(!"layout/activity_private_wallet_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_private_wallet_list is invalid. Received: " + tag);
         }

         dataBinding = new ActivityPrivateWalletListBindingImpl(view);
         return dataBinding;
      case 74:
         if(!"layout/activity_question_add_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_question_add is invalid. Received: " + tag);
         }

         // activity_question_add uses QuestionAddBinding.
         dataBinding = new QuestionAddBinding(view);
         return dataBinding;
      case 75:
         if(!"layout/activity_question_answer_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_question_answer is invalid. Received: " + tag);
         }

         // activity_question_answer uses QuestionCellBinding.
         dataBinding = new QuestionCellBinding(view);
         return dataBinding;
      case 76:
         if(!"layout/activity_question_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_question_list is invalid. Received: " + tag);
         }

         // activity_question_list uses CellTitleBinding2, separate from CellTitleBindingImpl,
         // which serves cell_title at 105.
         dataBinding = new CellTitleBinding2(view);
         return dataBinding;
      case 77:
         if(!"layout/activity_reset_password_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
         }

         // activity_reset_password uses ResetPasswordBinding2.
         dataBinding = new ResetPasswordBinding2(view);
         return dataBinding;
      case 78:
         if(!"layout/activity_reset_password_request_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_reset_password_request is invalid. Received: " + tag);
         }

         dataBinding = new ActivityResetPasswordRequestBindingImpl(view);
         return dataBinding;
      case 79:
         if(!"layout/activity_setting_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
         }

         dataBinding = new ActivitySettingBindingImpl(view);
         return dataBinding;
      case 80:
         if(!"layout/activity_sign_up_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
         }

         // activity_sign_up uses SignUpBinding.
         dataBinding = new SignUpBinding(view);
         return dataBinding;
      case 81:
         if(!"layout/activity_sign_up_complete_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_sign_up_complete is invalid. Received: " + tag);
         }

         dataBinding = new ActivitySignUpCompleteBindingImpl(view);
         return dataBinding;
      case 82:
         if(!"layout/activity_sms_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_sms is invalid. Received: " + tag);
         }

         // activity_sms uses SmsCodeBinding, while activity_sms_new at 83 uses SmsNewBinding.
         dataBinding = new SmsCodeBinding(view);
         return dataBinding;
      case 83:
         if(!"layout/activity_sms_new_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_sms_new is invalid. Received: " + tag);
         }

         dataBinding = new SmsNewBinding(view);
         return dataBinding;
      case 84:
         if(!"layout/activity_splash_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
         }

         dataBinding = new ActivitySplashBindingImpl(view);
         return dataBinding;
      case 85:
         if(!"layout/activity_temp_base_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_temp_base is invalid. Received: " + tag);
         }

         dataBinding = new ActivityTempBaseBindingImpl(view);
         return dataBinding;
      case 86:
         if(!"layout/activity_vbank_complete_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_vbank_complete is invalid. Received: " + tag);
         }

         dataBinding = new ActivityVbankCompleteBindingImpl(view);
         return dataBinding;
      case 87:
         if(!"layout/activity_vbank_deposit_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_vbank_deposit is invalid. Received: " + tag);
         }

         dataBinding = new ActivityVbankDepositBindingImpl(view);
         return dataBinding;
      case 88:
         if(!"layout/activity_vbank_notice_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_vbank_notice is invalid. Received: " + tag);
         }

         dataBinding = new ActivityVbankNoticeBindingImpl(view);
         return dataBinding;
      case 89:
         if(!"layout/activity_vbank_step1_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_vbank_step1 is invalid. Received: " + tag);
         }

         dataBinding = new ActivityVbankStep1BindingImpl(view);
         return dataBinding;
      case 90:
         if(!"layout/activity_vbank_step2_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_vbank_step2 is invalid. Received: " + tag);
         }

         // activity_vbank_step2 uses VbankStep2Binding2.
         dataBinding = new VbankStep2Binding2(view);
         return dataBinding;
      case 91:
         if(!"layout/activity_vbank_step3_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_vbank_step3 is invalid. Received: " + tag);
         }

         // activity_vbank_step3 uses IdentificationStep4Binding.
         dataBinding = new IdentificationStep4Binding(view);
         return dataBinding;
      case 92:
         if(!"layout/activity_vbank_step4_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_vbank_step4 is invalid. Received: " + tag);
         }

         dataBinding = new ActivityVbankStep4BindingImpl(view);
         return dataBinding;
      case 93:
         if(!"layout/activity_waiting_refund_etc_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_waiting_refund_etc_list is invalid. Received: " + tag);
         }

         dataBinding = new ActivityWaitingRefundEtcListBindingImpl(view);
         return dataBinding;
      case 94:
         if(!"layout/activity_waiting_refund_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_waiting_refund_list is invalid. Received: " + tag);
         }

         // activity_waiting_refund_list uses RefundListBinding.
         dataBinding = new RefundListBinding(view);
         return dataBinding;
      case 95:
         if(!"layout/activity_web_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
         }

         // This is the second layout served by ActivityWebBindingImpl. The first is
         // activity_alislide at 2.
         dataBinding = new ActivityWebBindingImpl(view);
         return dataBinding;
      case 96:
         if(!"layout/activity_withdrawal_address_add_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_withdrawal_address_add is invalid. Received: " + tag);
         }

         // activity_withdrawal_address_add uses WithdrawalAddressAddBinding.
         dataBinding = new WithdrawalAddressAddBinding(view);
         return dataBinding;
      case 97:
         if(!"layout/activity_withdrawal_address_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_withdrawal_address_list is invalid. Received: " + tag);
         }

         // activity_withdrawal_address_list uses WithdrawalAddressListBinding.
         dataBinding = new WithdrawalAddressListBinding(view);
         return dataBinding;
      case 98:
         if(!"layout/cell_connection_info_category_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for cell_connection_info_category is invalid. Received: " + tag);
         }

         dataBinding = new CellConnectionInfoCategoryBindingImpl(view);
         return dataBinding;
      case 99:
         if(!"layout/cell_edit_title_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for cell_edit_title is invalid. Received: " + tag);
         }

         dataBinding = new CellEditTitleBindingImpl(view);
         return dataBinding;
      case 100:
         if(!"layout/cell_exchange_buying_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for cell_exchange_buying is invalid. Received: " + tag);
         }

         // cell_exchange_buying uses TradeFragmentBinding2, while cell_exchange_selling at 103
         // uses TradeFragmentBinding.
         dataBinding = new TradeFragmentBinding2(view);
         return dataBinding;
      // Not reached from getDataBinder, which only passes 51 to 100 to this method.
      default:
         return null;
      }
   }

   /**
    * Handles local numbers 101 to 150, checking and building them the same way as the other two
    * helpers.
    */
   public static ViewDataBinding getGroup3Binding(View view, int layoutId, Object tag) {
      ViewDataBinding dataBinding;
      switch(layoutId) {
      case 101:
         if(!"layout/cell_exchange_category_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for cell_exchange_category is invalid. Received: " + tag);
         }

         // cell_exchange_category uses CellExchangeCategoryBindingImpl. fragment_exchange at 160
         // casts its included slot to CellExchangeCategoryBinding, a separate class name.
         dataBinding = new CellExchangeCategoryBindingImpl(view);
         return dataBinding;
      case 102:
         if(!"layout/cell_exchange_quick_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for cell_exchange_quick is invalid. Received: " + tag);
         }

         dataBinding = new CellExchangeQuickBindingImpl(view);
         return dataBinding;
      case 103:
         if(!"layout/cell_exchange_selling_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for cell_exchange_selling is invalid. Received: " + tag);
         }

         // cell_exchange_selling uses TradeFragmentBinding.
         dataBinding = new TradeFragmentBinding(view);
         return dataBinding;
      case 104:
         if(!"layout/cell_marker_title_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for cell_marker_title is invalid. Received: " + tag);
         }

         dataBinding = new CellMarkerTitleBindingImpl(view);
         return dataBinding;
      case 105:
         if(!"layout/cell_title_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for cell_title is invalid. Received: " + tag);
         }

         dataBinding = new CellTitleBindingImpl(view);
         return dataBinding;
      case 106:
         if(!"layout/collapsing_title_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for collapsing_title is invalid. Received: " + tag);
         }

         dataBinding = new CollapsingTitleBindingImpl(view);
         return dataBinding;
      case 107:
         if(!"layout/dialog_add_order_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_add_order is invalid. Received: " + tag);
         }

         dataBinding = new DialogAddOrderBindingImpl(view);
         return dataBinding;
      case 108:
         if(!"layout/dialog_address_already_notice_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_address_already_notice is invalid. Received: " + tag);
         }

         dataBinding = new DialogAddressAlreadyNoticeBindingImpl(view);
         return dataBinding;
      case 109:
         if(!"layout/dialog_amount_option_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_amount_option is invalid. Received: " + tag);
         }

         dataBinding = new DialogAmountOptionBindingImpl(view);
         return dataBinding;
      case 110:
         if(!"layout/dialog_asset_order_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_asset_order is invalid. Received: " + tag);
         }

         // dialog_asset_order uses SingleTextItemBinding.
         dataBinding = new SingleTextItemBinding(view);
         return dataBinding;
      case 111:
         if(!"layout/dialog_base_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_base is invalid. Received: " + tag);
         }

         dataBinding = new DialogBaseBindingImpl(view);
         return dataBinding;
      case 112:
         if(!"layout/dialog_base2_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_base2 is invalid. Received: " + tag);
         }

         dataBinding = new DialogBase2BindingImpl(view);
         return dataBinding;
      case 113:
         if(!"layout/dialog_coin_notice_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_coin_notice is invalid. Received: " + tag);
         }

         dataBinding = new DialogCoinNoticeBindingImpl(view);
         return dataBinding;
      case 114:
         if(!"layout/dialog_coin_withdrawal_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_coin_withdrawal is invalid. Received: " + tag);
         }

         dataBinding = new DialogCoinWithdrawalBindingImpl(view);
         return dataBinding;
      case 115:
         if(!"layout/dialog_coin_withdrawal_notice_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_coin_withdrawal_notice is invalid. Received: " + tag);
         }

         dataBinding = new DialogCoinWithdrawalNoticeBindingImpl(view);
         return dataBinding;
      case 116:
         if(!"layout/dialog_deny_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_deny is invalid. Received: " + tag);
         }

         dataBinding = new DialogDenyBindingImpl(view);
         return dataBinding;
      case 117:
         if(!"layout/dialog_evaluation_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_evaluation is invalid. Received: " + tag);
         }

         dataBinding = new DialogEvaluationBindingImpl(view);
         return dataBinding;
      case 118:
         if(!"layout/dialog_fee_info_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_fee_info is invalid. Received: " + tag);
         }

         dataBinding = new DialogFeeInfoBindingImpl(view);
         return dataBinding;
      case 119:
         if(!"layout/dialog_force_reset_password_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_force_reset_password is invalid. Received: " + tag);
         }

         dataBinding = new DialogForceResetPasswordBindingImpl(view);
         return dataBinding;
      case 120:
         if(!"layout/dialog_from_address_notice_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_from_address_notice is invalid. Received: " + tag);
         }

         // dialog_from_address_notice uses DualButtonItemBinding.
         dataBinding = new DualButtonItemBinding(view);
         return dataBinding;
      case 121:
         if(!"layout/dialog_identify_complete_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_identify_complete is invalid. Received: " + tag);
         }

         dataBinding = new DialogIdentifyCompleteBindingImpl(view);
         return dataBinding;
      case 122:
         if(!"layout/dialog_identify_foreigner_complete_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_identify_foreigner_complete is invalid. Received: " + tag);
         }

         dataBinding = new DialogIdentifyForeignerCompleteBindingImpl(view);
         return dataBinding;
      case 123:
         if(!"layout/dialog_identify_preparation_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_identify_preparation is invalid. Received: " + tag);
         }

         dataBinding = new DialogIdentifyPreparationBindingImpl(view);
         return dataBinding;
      case 124:
         if(!"layout/dialog_image_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_image is invalid. Received: " + tag);
         }

         dataBinding = new DialogImageBindingImpl(view);
         return dataBinding;
      case 125:
         if(!"layout/dialog_image_option_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_image_option is invalid. Received: " + tag);
         }

         dataBinding = new DialogImageOptionBindingImpl(view);
         return dataBinding;
      case 126:
         if(!"layout/dialog_inner_withdrawal_info_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_inner_withdrawal_info is invalid. Received: " + tag);
         }

         dataBinding = new DialogInnerWithdrawalInfoBindingImpl(view);
         return dataBinding;
      case 127:
         if(!"layout/dialog_inner_withdrawal_notice_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_inner_withdrawal_notice is invalid. Received: " + tag);
         }

         dataBinding = new DialogInnerWithdrawalNoticeBindingImpl(view);
         return dataBinding;
      case 128:
         if(!"layout/dialog_jobs_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_jobs is invalid. Received: " + tag);
         }

         // dialog_jobs uses JobLayoutBinding.
         dataBinding = new JobLayoutBinding(view);
         return dataBinding;
      case 129:
         if(!"layout/dialog_krw_deposit_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_krw_deposit is invalid. Received: " + tag);
         }

         // dialog_krw_deposit uses TodayCheckBoxBinding.
         dataBinding = new TodayCheckBoxBinding(view);
         return dataBinding;
      case 130:
         if(!"layout/dialog_login_type_select_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_login_type_select is invalid. Received: " + tag);
         }

         dataBinding = new DialogLoginTypeSelectBindingImpl(view);
         return dataBinding;
      case 131:
         if(!"layout/dialog_marketing_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_marketing is invalid. Received: " + tag);
         }

         dataBinding = new DialogMarketingBindingImpl(view);
         return dataBinding;
      case 132:
         if(!"layout/dialog_member_withdrawal_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_member_withdrawal is invalid. Received: " + tag);
         }

         dataBinding = new DialogMemberWithdrawalBindingImpl(view);
         return dataBinding;
      case 133:
         if(!"layout/dialog_notice_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
         }

         dataBinding = new DialogNoticeBindingImpl(view);
         return dataBinding;
      case 134:
         if(!"layout/dialog_order_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_order is invalid. Received: " + tag);
         }

         dataBinding = new DialogOrderBindingImpl(view);
         return dataBinding;
      case 135:
         if(!"layout/dialog_order_cancel_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_order_cancel is invalid. Received: " + tag);
         }

         dataBinding = new DialogOrderCancelBindingImpl(view);
         return dataBinding;
      case 136:
         if(!"layout/dialog_order_error_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_order_error is invalid. Received: " + tag);
         }

         dataBinding = new DialogOrderErrorBindingImpl(view);
         return dataBinding;
      case 137:
         if(!"layout/dialog_otp_init_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_otp_init is invalid. Received: " + tag);
         }

         dataBinding = new DialogOtpInitBindingImpl(view);
         return dataBinding;
      case 138:
         if(!"layout/dialog_percent_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_percent is invalid. Received: " + tag);
         }

         dataBinding = new DialogPercentBindingImpl(view);
         return dataBinding;
      case 139:
         if(!"layout/dialog_permission_check_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_permission_check is invalid. Received: " + tag);
         }

         dataBinding = new DialogPermissionCheckBindingImpl(view);
         return dataBinding;
      case 140:
         if(!"layout/dialog_price_alarm_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_price_alarm is invalid. Received: " + tag);
         }

         dataBinding = new DialogPriceAlarmBindingImpl(view);
         return dataBinding;
      case 141:
         if(!"layout/dialog_red_one_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_red_one is invalid. Received: " + tag);
         }

         dataBinding = new DialogRedOneBindingImpl(view);
         return dataBinding;
      case 142:
         if(!"layout/dialog_reidentify_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_reidentify is invalid. Received: " + tag);
         }

         dataBinding = new DialogReidentifyBindingImpl(view);
         return dataBinding;
      case 143:
         if(!"layout/dialog_reidentify_new_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_reidentify_new is invalid. Received: " + tag);
         }

         dataBinding = new DialogReidentifyNewBindingImpl(view);
         return dataBinding;
      case 144:
         if(!"layout/dialog_required_identify_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_required_identify is invalid. Received: " + tag);
         }

         dataBinding = new DialogRequiredIdentifyBindingImpl(view);
         return dataBinding;
      case 145:
         if(!"layout/dialog_reset_password_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_reset_password is invalid. Received: " + tag);
         }

         dataBinding = new DialogResetPasswordBindingImpl(view);
         return dataBinding;
      case 146:
         if(!"layout/dialog_signup_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_signup is invalid. Received: " + tag);
         }

         // dialog_signup uses OneButtonItemBinding.
         dataBinding = new OneButtonItemBinding(view);
         return dataBinding;
      case 147:
         if(!"layout/dialog_status_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_status is invalid. Received: " + tag);
         }

         dataBinding = new DialogStatusBindingImpl(view);
         return dataBinding;
      case 148:
         if(!"layout/dialog_vasp_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_vasp is invalid. Received: " + tag);
         }

         dataBinding = new DialogVaspBindingImpl(view);
         return dataBinding;
      case 149:
         if(!"layout/dialog_verify_name_complete_async_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_verify_name_complete_async is invalid. Received: " + tag);
         }

         dataBinding = new DialogVerifyNameCompleteAsyncBindingImpl(view);
         return dataBinding;
      case 150:
         if(!"layout/dialog_wallet_delete_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_wallet_delete is invalid. Received: " + tag);
         }

         // Number 150 is the last case in the helpers. 151 and up are handled inline in
         // getDataBinder.
         dataBinding = new DialogWalletDeleteBindingImpl(view);
         return dataBinding;
      // Not reached from getDataBinder, which only passes 101 to 150 to this method.
      default:
         return null;
      }
   }

   static {
      // Runs once when the class initializes, before any method can read layoutIds. Each put pairs
      // an R.layout id with its local number, and the numbers must match the case labels: 1 to 50
      // in getGroup1Binding, 51 to 100 in getGroup2Binding, 101 to 150 in getGroup3Binding, and
      // 151 to 226 inline. SparseIntArray.put replaces the value of a key that is already present,
      // so two puts for one layout leave only the later number.
      layoutIds.put(R.layout.activity_address_web, 1);
      layoutIds.put(R.layout.activity_alislide, 2);
      layoutIds.put(R.layout.activity_bank_account_certify, 3);
      layoutIds.put(R.layout.activity_bio_auth_register, 4);
      layoutIds.put(R.layout.activity_certification_center_new, 5);
      layoutIds.put(R.layout.activity_coin_do_deposit, 6);
      layoutIds.put(R.layout.activity_coin_do_withdrawal, 7);
      layoutIds.put(R.layout.activity_coin_do_withdrawal_address, 8);
      layoutIds.put(R.layout.activity_coin_do_withdrawal_amount, 9);
      layoutIds.put(R.layout.activity_coin_do_withdrawal_amount_new, 10);
      layoutIds.put(R.layout.activity_coin_do_withdrawal_check, 11);
      layoutIds.put(R.layout.activity_coin_do_withdrawal_notice, 12);
      layoutIds.put(R.layout.activity_coin_do_withdrawal_otp, 13);
      layoutIds.put(R.layout.activity_coin_do_withdrawal_step2, 14);
      layoutIds.put(R.layout.activity_coin_do_withdrawal_vasp, 15);
      layoutIds.put(R.layout.activity_coin_do_withdrawal_verify, 16);
      layoutIds.put(R.layout.activity_coin_dw, 17);
      layoutIds.put(R.layout.activity_conclusion_filter, 18);
      layoutIds.put(R.layout.activity_connection_info_list, 19);
      layoutIds.put(R.layout.activity_customer_service, 20);
      layoutIds.put(R.layout.activity_deposit_waiting_info, 21);
      layoutIds.put(R.layout.activity_deposit_waiting_list, 22);
      layoutIds.put(R.layout.activity_do_address_return_mine, 23);
      layoutIds.put(R.layout.activity_do_address_return_who, 24);
      layoutIds.put(R.layout.activity_do_for_deposit, 25);
      layoutIds.put(R.layout.activity_do_from_address, 26);
      layoutIds.put(R.layout.activity_evidence_center, 27);
      layoutIds.put(R.layout.activity_evidence_center_main, 28);
      layoutIds.put(R.layout.activity_evidence_center_menu1, 29);
      layoutIds.put(R.layout.activity_evidence_center_menu2, 30);
      layoutIds.put(R.layout.activity_evidence_center_register, 31);
      layoutIds.put(R.layout.activity_fido, 32);
      layoutIds.put(R.layout.activity_find_id, 33);
      layoutIds.put(R.layout.activity_identification_info, 34);
      layoutIds.put(R.layout.activity_identification_inforeigner_step2, 35);
      layoutIds.put(R.layout.activity_identification_inforeigner_step3, 36);
      layoutIds.put(R.layout.activity_identification_inforeigner_step4, 37);
      layoutIds.put(R.layout.activity_identification_notice, 38);
      layoutIds.put(R.layout.activity_identification_outforeigner_step2, 39);
      layoutIds.put(R.layout.activity_identification_outforeigner_step3, 40);
      layoutIds.put(R.layout.activity_identification_outforeigner_step4, 41);
      layoutIds.put(R.layout.activity_identification_step1, 42);
      layoutIds.put(R.layout.activity_identification_step2, 43);
      layoutIds.put(R.layout.activity_identification_step3, 44);
      layoutIds.put(R.layout.activity_identification_step3_2, 45);
      layoutIds.put(R.layout.activity_identification_step3_3, 46);
      layoutIds.put(R.layout.activity_identification_step3_3_2, 47);
      layoutIds.put(R.layout.activity_identification_step4, 48);
      layoutIds.put(R.layout.activity_identification_step4_1, 49);
      // Last number of block 0, since (50 - 1) / 50 = 0.
      layoutIds.put(R.layout.activity_krw_do_deposit, 50);
      // First number of block 1, since (51 - 1) / 50 = 1, so this layout goes to getGroup2Binding.
      layoutIds.put(R.layout.activity_krw_do_withdrawal, 51);
      layoutIds.put(R.layout.activity_krw_do_withdrawal_step2, 52);
      layoutIds.put(R.layout.activity_kyc_proof, 53);
      layoutIds.put(R.layout.activity_login, 54);
      layoutIds.put(R.layout.activity_login_management, 55);
      layoutIds.put(R.layout.activity_login_new, 56);
      layoutIds.put(R.layout.activity_main, 57);
      layoutIds.put(R.layout.activity_member_withdrawal, 58);
      layoutIds.put(R.layout.activity_ocr, 59);
      layoutIds.put(R.layout.activity_order, 60);
      layoutIds.put(R.layout.activity_otp, 61);
      layoutIds.put(R.layout.activity_otp_create, 62);
      layoutIds.put(R.layout.activity_otp_delete, 63);
      layoutIds.put(R.layout.activity_otp_init, 64);
      layoutIds.put(R.layout.activity_otp_new, 65);
      layoutIds.put(R.layout.activity_personal_info, 66);
      layoutIds.put(R.layout.activity_price_alarm, 67);
      layoutIds.put(R.layout.activity_private_wallet_add_step1, 68);
      layoutIds.put(R.layout.activity_private_wallet_add_step2, 69);
      layoutIds.put(R.layout.activity_private_wallet_add_step3, 70);
      layoutIds.put(R.layout.activity_private_wallet_add_step4, 71);
      layoutIds.put(R.layout.activity_private_wallet_info, 72);
      layoutIds.put(R.layout.activity_private_wallet_list, 73);
      layoutIds.put(R.layout.activity_question_add, 74);
      layoutIds.put(R.layout.activity_question_answer, 75);
      layoutIds.put(R.layout.activity_question_list, 76);
      layoutIds.put(R.layout.activity_reset_password, 77);
      layoutIds.put(R.layout.activity_reset_password_request, 78);
      layoutIds.put(R.layout.activity_setting, 79);
      layoutIds.put(R.layout.activity_sign_up, 80);
      layoutIds.put(R.layout.activity_sign_up_complete, 81);
      layoutIds.put(R.layout.activity_sms, 82);
      layoutIds.put(R.layout.activity_sms_new, 83);
      layoutIds.put(R.layout.activity_splash, 84);
      layoutIds.put(R.layout.activity_temp_base, 85);
      layoutIds.put(R.layout.activity_vbank_complete, 86);
      layoutIds.put(R.layout.activity_vbank_deposit, 87);
      layoutIds.put(R.layout.activity_vbank_notice, 88);
      layoutIds.put(R.layout.activity_vbank_step1, 89);
      layoutIds.put(R.layout.activity_vbank_step2, 90);
      layoutIds.put(R.layout.activity_vbank_step3, 91);
      layoutIds.put(R.layout.activity_vbank_step4, 92);
      layoutIds.put(R.layout.activity_waiting_refund_etc_list, 93);
      layoutIds.put(R.layout.activity_waiting_refund_list, 94);
      layoutIds.put(R.layout.activity_web, 95);
      layoutIds.put(R.layout.activity_withdrawal_address_add, 96);
      layoutIds.put(R.layout.activity_withdrawal_address_list, 97);
      layoutIds.put(R.layout.cell_connection_info_category, 98);
      layoutIds.put(R.layout.cell_edit_title, 99);
      // 100 still falls in block 1, since 99 / 50 = 1.
      layoutIds.put(R.layout.cell_exchange_buying, 100);
      // 101 starts block 2, handled by getGroup3Binding.
      layoutIds.put(R.layout.cell_exchange_category, 101);
      layoutIds.put(R.layout.cell_exchange_quick, 102);
      layoutIds.put(R.layout.cell_exchange_selling, 103);
      layoutIds.put(R.layout.cell_marker_title, 104);
      layoutIds.put(R.layout.cell_title, 105);
      layoutIds.put(R.layout.collapsing_title, 106);
      layoutIds.put(R.layout.dialog_add_order, 107);
      layoutIds.put(R.layout.dialog_address_already_notice, 108);
      layoutIds.put(R.layout.dialog_amount_option, 109);
      layoutIds.put(R.layout.dialog_asset_order, 110);
      layoutIds.put(R.layout.dialog_base, 111);
      layoutIds.put(R.layout.dialog_base2, 112);
      layoutIds.put(R.layout.dialog_coin_notice, 113);
      layoutIds.put(R.layout.dialog_coin_withdrawal, 114);
      layoutIds.put(R.layout.dialog_coin_withdrawal_notice, 115);
      layoutIds.put(R.layout.dialog_deny, 116);
      layoutIds.put(R.layout.dialog_evaluation, 117);
      layoutIds.put(R.layout.dialog_fee_info, 118);
      layoutIds.put(R.layout.dialog_force_reset_password, 119);
      layoutIds.put(R.layout.dialog_from_address_notice, 120);
      layoutIds.put(R.layout.dialog_identify_complete, 121);
      layoutIds.put(R.layout.dialog_identify_foreigner_complete, 122);
      layoutIds.put(R.layout.dialog_identify_preparation, 123);
      layoutIds.put(R.layout.dialog_image, 124);
      layoutIds.put(R.layout.dialog_image_option, 125);
      layoutIds.put(R.layout.dialog_inner_withdrawal_info, 126);
      layoutIds.put(R.layout.dialog_inner_withdrawal_notice, 127);
      layoutIds.put(R.layout.dialog_jobs, 128);
      layoutIds.put(R.layout.dialog_krw_deposit, 129);
      layoutIds.put(R.layout.dialog_login_type_select, 130);
      layoutIds.put(R.layout.dialog_marketing, 131);
      layoutIds.put(R.layout.dialog_member_withdrawal, 132);
      layoutIds.put(R.layout.dialog_notice, 133);
      layoutIds.put(R.layout.dialog_order, 134);
      layoutIds.put(R.layout.dialog_order_cancel, 135);
      layoutIds.put(R.layout.dialog_order_error, 136);
      layoutIds.put(R.layout.dialog_otp_init, 137);
      layoutIds.put(R.layout.dialog_percent, 138);
      layoutIds.put(R.layout.dialog_permission_check, 139);
      layoutIds.put(R.layout.dialog_price_alarm, 140);
      layoutIds.put(R.layout.dialog_red_one, 141);
      layoutIds.put(R.layout.dialog_reidentify, 142);
      layoutIds.put(R.layout.dialog_reidentify_new, 143);
      layoutIds.put(R.layout.dialog_required_identify, 144);
      layoutIds.put(R.layout.dialog_reset_password, 145);
      layoutIds.put(R.layout.dialog_signup, 146);
      layoutIds.put(R.layout.dialog_status, 147);
      layoutIds.put(R.layout.dialog_vasp, 148);
      layoutIds.put(R.layout.dialog_verify_name_complete_async, 149);
      // 150 is the last number handled by a helper.
      layoutIds.put(R.layout.dialog_wallet_delete, 150);
      // From 151 on, the cases are inline in getDataBinder.
      layoutIds.put(R.layout.dialog_wallet_option, 151);
      layoutIds.put(R.layout.dialog_withdrawal_limit, 152);
      layoutIds.put(R.layout.dialog_withdrawal_limit_old, 153);
      layoutIds.put(R.layout.fragment_asset_status, 154);
      layoutIds.put(R.layout.fragment_conclusion_list, 155);
      // Worked path: R.layout.fragment_container gives 156, (156 - 1) / 50 = 3, and case 156
      // builds FragmentContainerBindingImpl by hand.
      layoutIds.put(R.layout.fragment_container, 156);
      layoutIds.put(R.layout.fragment_daily_conclusion, 157);
      layoutIds.put(R.layout.fragment_daily_price, 158);
      layoutIds.put(R.layout.fragment_dw, 159);
      // 160 is the fragment_exchange case, the only one that passes an include table to
      // mapBindings.
      layoutIds.put(R.layout.fragment_exchange, 160);
      layoutIds.put(R.layout.fragment_exchange_btc_list, 161);
      layoutIds.put(R.layout.fragment_exchange_fav_list, 162);
      layoutIds.put(R.layout.fragment_exchange_krw_list, 163);
      layoutIds.put(R.layout.fragment_exchange_usdt_list, 164);
      layoutIds.put(R.layout.fragment_invesment, 165);
      layoutIds.put(R.layout.fragment_market_price, 166);
      layoutIds.put(R.layout.fragment_myinfo, 167);
      layoutIds.put(R.layout.fragment_not_conclusion_list, 168);
      layoutIds.put(R.layout.fragment_order_book, 169);
      layoutIds.put(R.layout.fragment_order_bookorder, 170);
      layoutIds.put(R.layout.fragment_order_chart, 171);
      layoutIds.put(R.layout.fragment_order_coin_info, 172);
      layoutIds.put(R.layout.fragment_order_history, 173);
      layoutIds.put(R.layout.fragment_order_trade, 174);
      layoutIds.put(R.layout.fragment_order_transaction_list, 175);
      layoutIds.put(R.layout.fragment_rebase_list, 176);
      layoutIds.put(R.layout.fragment_temp, 177);
      layoutIds.put(R.layout.fragment_transaction_detail, 178);
      layoutIds.put(R.layout.fragment_waiting_dw, 179);
      layoutIds.put(R.layout.fragment_web, 180);
      layoutIds.put(R.layout.item_asset_chart_name, 181);
      layoutIds.put(R.layout.item_asset_coin, 182);
      layoutIds.put(R.layout.item_asset_header, 183);
      layoutIds.put(R.layout.item_asset_order, 184);
      layoutIds.put(R.layout.item_book_blue, 185);
      layoutIds.put(R.layout.item_book_order_bule, 186);
      layoutIds.put(R.layout.item_book_order_red, 187);
      layoutIds.put(R.layout.item_book_red, 188);
      layoutIds.put(R.layout.item_coin_info_founder, 189);
      layoutIds.put(R.layout.item_conclusion, 190);
      layoutIds.put(R.layout.item_connection_info, 191);
      layoutIds.put(R.layout.item_daily_conclusion, 192);
      layoutIds.put(R.layout.item_daily_price, 193);
      layoutIds.put(R.layout.item_deposit_waiting, 194);
      layoutIds.put(R.layout.item_dw_coin, 195);
      layoutIds.put(R.layout.item_dw_header, 196);
      layoutIds.put(R.layout.item_exchange_banner, 197);
      layoutIds.put(R.layout.item_exchange_coin_btc, 198);
      layoutIds.put(R.layout.item_exchange_coin_krw, 199);
      layoutIds.put(R.layout.item_exchange_coin_usdt, 200);
      // 201 starts block 4, the last block in use.
      layoutIds.put(R.layout.item_image, 201);
      layoutIds.put(R.layout.item_image_zoom, 202);
      layoutIds.put(R.layout.item_job_child, 203);
      layoutIds.put(R.layout.item_job_parent, 204);
      layoutIds.put(R.layout.item_my_wallet_list, 205);
      layoutIds.put(R.layout.item_not_conclusion, 206);
      layoutIds.put(R.layout.item_notice, 207);
      layoutIds.put(R.layout.item_order_book_conclusion, 208);
      layoutIds.put(R.layout.item_order_history, 209);
      layoutIds.put(R.layout.item_order_tab, 210);
      layoutIds.put(R.layout.item_order_transaction_list, 211);
      layoutIds.put(R.layout.item_percent, 212);
      layoutIds.put(R.layout.item_popup_deposit_waiting, 213);
      layoutIds.put(R.layout.item_price_alarm, 214);
      layoutIds.put(R.layout.item_question, 215);
      layoutIds.put(R.layout.item_rebase, 216);
      layoutIds.put(R.layout.item_trade_init, 217);
      layoutIds.put(R.layout.item_transfer, 218);
      layoutIds.put(R.layout.item_vasp_child, 219);
      layoutIds.put(R.layout.item_vasp_parent, 220);
      layoutIds.put(R.layout.item_vasp_select, 221);
      layoutIds.put(R.layout.item_waiting_dw, 222);
      layoutIds.put(R.layout.item_waiting_refund, 223);
      layoutIds.put(R.layout.item_withdrawal_address, 224);
      layoutIds.put(R.layout.item_withdrawal_address_new, 225);
      // 226 is the highest number and matches the capacity given to layoutIds. A 227th entry would
      // grow the array, and it would need a case in block 4 to return anything but null.
      layoutIds.put(R.layout.view_number_keypad, 226);
   }
}
