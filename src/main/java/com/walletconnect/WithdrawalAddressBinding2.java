/*
 * Binds the withdrawal-address screen's views to three variables (a WithdrawalAddress, the
 * activity and the view model) and keeps them in step with the view model's observable fields and
 * LiveData. Setting a variable, or a change in any watched value, sets a bit in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and writes only to the views
 * whose masks they hit. Each observed value is registered under a local field id, and
 * onFieldChange routes callbacks by that id to a handler that sets the matching bit. Text typed
 * into the two edit boxes flows back to the view model through the inverse listeners. The included
 * cell_title binding receives the activity and view model and is flushed at the end of each pass.
 */
package com.walletconnect;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.databinding.InverseBindingListener;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.callaria.app.BR;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.callaria.app.R;
import com.callaria.app.base.FObservableArrayList;
import com.callaria.app.data.model.Vasp;
import com.callaria.app.data.model.WithdrawalAddress;
import com.callaria.app.ui.main.dw.CoinDoWithdrawalAddressActivity;
import com.callaria.app.ui.main.dw.CoinDoWithdrawalAddressViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Holds 32 view slots from the inflated layout. Slot 0 is the root FrameLayout, slot 1 the
 * LinearLayout holding the include, slot 28 the included binding, and slots 29 to 31 views found
 * by id rather than by binding tag.
 */
public final class WithdrawalAddressBinding2 extends ActivityCoinDoWithdrawalAddressBinding {
   /**
    * Describes the include: layout index 1 owns a single cell_title include, placed in slot 28. It
    * is filled in the static block before any instance is built.
    */
   public static final IncludedLayouts INCLUDES = new IncludedLayouts(32);
   /**
    * Maps ids of views that carry no binding tag to fixed slots, so mapBindings can still place
    * them in the array.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Cached text watchers, created on the first bind that has an activity and reused afterwards.
    * Later binds only swap the activity they point at, so the same watcher object stays attached
    * to its edit box.
    */
   public WithdrawalAddressWatcher memoCheckedListener;
   public WithdrawalAddressWatcher favoriteCheckedListener;
   public final AppCompatTextView memoHintText;
   public final AppCompatTextView addressTitleText;
   public final LinearLayout emptyLayout;
   public final AppCompatTextView emptyText;
   /**
    * Binding of the included cell_title layout. It gets the activity and view model as variables
    * and is invalidated, flushed and given the lifecycle owner together with this binding.
    */
   public final CellTitleBinding cellTitle;
   public final LinearLayout listLayout;
   public final LinearLayout privateSectionLayout;
   /** Two-way bindings: the typed address and memo go to the view model. */
   public final InverseBindingListener memoTextListener = () -> {
      // Does nothing while no view model is set, so text typed before setViewModel is not stored
      // anywhere.
      if (this.viewModel != null) this.viewModel.getAddress().setValue(String.valueOf(this.addressEdit.getText()));
   };
   public final InverseBindingListener favoriteTextListener = () -> {
      if (this.viewModel != null) this.viewModel.getMemo().setValue(String.valueOf(this.memoEdit.getText()));
   };
   // Bits 0x1000 address, 0x2000 activity, 0x4000 view model, 0x8000 full rebind; lower bits are observed fields.
   public long dirtyFlags;

   static {
      // Index 1 of the layout is the LinearLayout in views[1]; its one include, cell_title, fills
      // slot 28.
      String[] layouts = {"cell_title"};
      INCLUDES.setIncludes(1, new int[]{28}, layouts, new int[]{R.layout.cell_title});
      sViewsWithIds = new SparseIntArray();
      // These three ids become slots 29, 30 and 31 and reach the super constructor as plain views.
      sViewsWithIds.put(R.id.address_notice_, 29);
      sViewsWithIds.put(R.id.exchange_select_layout_, 30);
      sViewsWithIds.put(R.id.exchange_select_, 31);
   }

   public WithdrawalAddressBinding2(View view) {
      // Fills a 32-slot array from the view tree before handing it to the private constructor.
      this(view, mapBindings(view, 32, INCLUDES, sViewsWithIds));
   }

   private WithdrawalAddressBinding2(final View view, Object[] views) {
      // Each array index passed here must match the position mapBindings gave that view, or the
      // casts fail or fields point at the wrong widgets.
      super(null, view, (AppCompatTextView)views[24], (AppCompatEditText)views[10], (LinearLayout)views[8], (AppCompatTextView)views[29], (AppCompatTextView)views[7], (MaterialButtonToggleGroup)views[2], (AppCompatTextView)views[26], (MaterialButton)views[3], (AppCompatTextView)views[31], (AppCompatImageView)views[19], (LinearLayout)views[30], (LinearLayout)views[18], (AppCompatTextView)views[9], (AppCompatTextView)views[13], (LinearLayout)views[11], (AppCompatTextView)views[12], (MaterialButton)views[4], (LoadingBar)views[27], (AppCompatTextView)views[6], (PageRecyclerView)views[25], (AppCompatEditText)views[16], (AppCompatTextView)views[15], (AppCompatImageView)views[21]);
      // All bits stay set until invalidateAll at the end of the constructor replaces them with the
      // single full-rebind bit.
      this.dirtyFlags = -1L;
      // Tags on bound views are cleared once each view has its slot.
      this.topActionText.setTag((Object)null);
      this.addressEdit.setTag((Object)null);
      this.exchangeLayout.setTag((Object)null);
      this.exchangeActionText.setTag((Object)null);
      this.addressTypeGroup.setTag((Object)null);
      this.submitText.setTag((Object)null);
      this.exchangeButton.setTag((Object)null);
      this.vaspImage.setTag((Object)null);
      this.selectLayout.setTag((Object)null);
      ((FrameLayout)views[0]).setTag((Object)null);
      ((LinearLayout)views[1]).setTag((Object)null);
      // Slot 28 holds the include's binding; linking it back marks this binding as its container.
      this.cellTitle = (CellTitleBinding)views[28];
      if (this.cellTitle != null) {
         this.cellTitle.mContainingBinding = this;
      }

      this.listLayout = (LinearLayout)views[14];
      this.listLayout.setTag((Object)null);
      this.memoHintText = (AppCompatTextView)views[17];
      this.memoHintText.setTag((Object)null);
      this.addressTitleText = (AppCompatTextView)views[20];
      this.addressTitleText.setTag((Object)null);
      this.emptyLayout = (LinearLayout)views[22];
      this.emptyLayout.setTag((Object)null);
      this.emptyText = (AppCompatTextView)views[23];
      this.emptyText.setTag((Object)null);
      this.privateSectionLayout = (LinearLayout)views[5];
      this.privateSectionLayout.setTag((Object)null);
      this.privateLabelText.setTag((Object)null);
      this.privateWalletText.setTag((Object)null);
      this.privateLayout.setTag((Object)null);
      this.privateLabelValueText.setTag((Object)null);
      this.privateButton.setTag((Object)null);
      this.loadingBar.setTag((Object)null);
      this.listActionText.setTag((Object)null);
      this.addressList.setTag((Object)null);
      this.memoEdit.setTag((Object)null);
      this.memoActionText.setTag((Object)null);
      this.scanImage.setTag((Object)null);
      // Stores this binding on the root view so it can be found from the view later.
      view.setTag(R.id.dataBinding, this);
      // Schedules the first full pass, with only bit 0x8000 set.
      this.invalidateAll();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      // Forwarding the owner keeps the include's LiveData observers on the same lifecycle as this
      // binding's own.
      super.setLifecycleOwner(owner);
      this.cellTitle.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Ids 1, 2 and 3 select address, activity and view model; any other id returns false so the
      // caller knows the variable is not handled here. For example, id 3 with a view model calls
      // setViewModel, which sets bit 0x4000.
      boolean handled = true;
      if (1 == variableId) {
         this.address = (WithdrawalAddress)value;
         // The lock guards dirtyFlags, which observer callbacks also update through the handlers
         // below.
         synchronized (this) {
            this.dirtyFlags |= 4096L;
         }

         this.notifyPropertyChanged(1);
         this.requestRebind();
      } else if (2 == variableId) {
         this.setActivity((CoinDoWithdrawalAddressActivity)value);
      } else if (3 == variableId) {
         this.setViewModel((CoinDoWithdrawalAddressViewModel)value);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void executeBindings() {
      // Works in two stages: first compute each value whose group bit is set, registering
      // observers along the way, then write to views only under the same masks. Each mask pairs a
      // group's own bit with 0xc000 (view model replaced, or full rebind), so a new view model
      // refreshes every view it feeds.
      long flags;
      // Taking and zeroing the flags in one locked step means a change that arrives mid-pass sets
      // a fresh bit for the next pass instead of being lost.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      WithdrawalAddress address = this.address;
      CoinDoWithdrawalAddressActivity activity = this.activity;
      CoinDoWithdrawalAddressViewModel viewModel = this.viewModel;
      String memoHint;
      boolean addressTypeVisible;
      // 0x9000 is the address variable bit or full rebind. With a null address, local reads false,
      // so the address type group is shown.
      if ((flags & 0x9000L) != 0L) {
         String name;
         boolean local;
         if (address != null) {
            name = address.getName();
            local = address.getLocal();
         } else {
            local = false;
            name = null;
         }

         // memo_hint is formatted with the address name as its argument; name is null when no
         // address is set.
         memoHint = this.memoHintText.getResources().getString(R.string.memo_hint, name);
         addressTypeVisible = !local;
      } else {
         addressTypeVisible = false;
         memoHint = null;
      }

      View.OnClickListener clickHandler;
      ItemListAdapter listAdapter;
      WithdrawalAddressWatcher memoWatcher;
      WithdrawalAddressWatcher favoriteWatcher;
      // 0xa000 is the activity bit or full rebind. With no activity, the click handler, adapter
      // and both watchers stay null, and the apply step below clears them from the views.
      if ((flags & 0xa000L) != 0L && activity != null) {
         clickHandler = activity;
         // A new adapter is built on each such pass; its item click listener also routes to the
         // activity.
         listAdapter = new ItemListAdapter(7, activity, new AddressClickListener(activity, 0));
         // Reuses the cached watcher and only updates its activity.
         memoWatcher = this.memoCheckedListener;
         if (memoWatcher == null) {
            memoWatcher = new WithdrawalAddressWatcher(1);
            this.memoCheckedListener = memoWatcher;
         }

         memoWatcher.activity = activity;
         favoriteWatcher = this.favoriteCheckedListener;
         if (favoriteWatcher == null) {
            favoriteWatcher = new WithdrawalAddressWatcher(0);
            this.favoriteCheckedListener = favoriteWatcher;
         }

         favoriteWatcher.activity = activity;
      } else {
         memoWatcher = null;
         clickHandler = null;
         listAdapter = null;
         favoriteWatcher = null;
      }

      boolean listEmpty;
      boolean loading;
      boolean privateMode;
      boolean notPrivateMode;
      boolean privateButtonEnabled;
      String memo;
      boolean hasPrivateLabel;
      boolean submitEnabled;
      boolean listVisible;
      String vaspUrl;
      boolean hasSymbol;
      boolean hasVasp;
      boolean addressListVisible;
      FObservableArrayList addresses;
      int privateWalletTextColor;
      String emptyMessage;
      MutableLiveData addressData;
      String listTitle;
      String addressText;
      String privateLabel;
      // 0xcfff covers the view model bit, full rebind and the twelve observed-field bits 0x1 to
      // 0x800. If only the address or activity changed, this whole block is skipped and the
      // defaults in the else branch apply.
      if ((flags & 0xcfffL) != 0L) {
         if ((flags & 0xc001L) != 0L) {
            ObservableBoolean listVisibleField;
            if (viewModel != null) {
               listVisibleField = viewModel.getListVisible();
            } else {
               listVisibleField = null;
            }

            // updateRegistration attaches a listener under local id 0 and detaches the one on any
            // earlier observable in that slot; passing null just detaches it.
            this.updateRegistration(0, listVisibleField);
            if (listVisibleField != null) {
               listVisible = listVisibleField.get();
            } else {
               listVisible = false;
            }
         } else {
            listVisible = false;
         }

         if ((flags & 0xc002L) != 0L) {
            MutableLiveData vaspData;
            if (viewModel != null) {
               vaspData = viewModel.getVasp();
            } else {
               vaspData = null;
            }

            // LiveData registrations are observed through the lifecycle owner set on this binding.
            this.updateLiveDataRegistration(1, vaspData);
            Vasp vasp;
            if (vaspData != null) {
               vasp = (Vasp)vaspData.getValue();
            } else {
               vasp = null;
            }

            // hasVasp enables privateWalletText, while hasSymbol shows the vasp image. A vasp with
            // a null symbol therefore enables the text but hides the image.
            hasVasp = vasp != null;
            String symbol;
            if (vasp != null) {
               vaspUrl = vasp.getUrl();
               symbol = vasp.getSymbol();
            } else {
               symbol = null;
               vaspUrl = null;
            }

            hasSymbol = symbol != null;
         } else {
            hasSymbol = false;
            hasVasp = false;
            vaspUrl = null;
         }

         if ((flags & 0xc004L) != 0L) {
            ObservableBoolean submitEnabledField;
            if (viewModel != null) {
               submitEnabledField = viewModel.getSubmitEnabled();
            } else {
               submitEnabledField = null;
            }

            this.updateRegistration(2, submitEnabledField);
            if (submitEnabledField != null) {
               submitEnabled = submitEnabledField.get();
            } else {
               submitEnabled = false;
            }
         } else {
            submitEnabled = false;
         }

         if ((flags & 0xc008L) != 0L) {
            MutableLiveData privateEnabledData;
            if (viewModel != null) {
               privateEnabledData = viewModel.getPrivateEnabled();
            } else {
               privateEnabledData = null;
            }

            this.updateLiveDataRegistration(3, privateEnabledData);
            // safeUnbox maps a null Boolean to false, so an unset LiveData leaves the private
            // button disabled.
            privateButtonEnabled = safeUnbox(privateEnabledData != null ? (Boolean)privateEnabledData.getValue() : null);
         } else {
            privateButtonEnabled = false;
         }

         if ((flags & 0xc010L) != 0L) {
            if (viewModel != null) {
               // addressData is kept outside the block because the 0x80000 step below may reuse
               // it.
               addressData = viewModel.getAddress();
            } else {
               addressData = null;
            }

            this.updateLiveDataRegistration(4, addressData);
            addressText = addressData != null ? (String)addressData.getValue() : null;
         } else {
            addressText = null;
            addressData = null;
         }

         // The list block runs for its own bit 0x20, the empty-visible bit 0x100, or 0xc000.
         long listFlags = flags & 0xc120L;
         if (listFlags != 0L) {
            if (viewModel != null) {
               addresses = viewModel.getAddresses();
            } else {
               addresses = null;
            }

            this.updateRegistration(5, addresses);
            int size;
            if (addresses != null) {
               size = addresses.size();
            } else {
               size = 0;
            }

            // An empty list sets 0x2000000, which later triggers the read of emptyVisible; a
            // non-empty list sets 0x1000000 instead.
            listEmpty = size == 0;
            if (listFlags != 0L) {
               if (listEmpty) {
                  flags |= 0x2000000L;
               } else {
                  flags |= 0x1000000L;
               }
            }

            // Example: three items with bit 0x20 set make the list visible; zero items hide it.
            addressListVisible = (flags & 0xc020L) != 0L && size > 0;
         } else {
            addresses = null;
            addressListVisible = false;
            listEmpty = false;
         }

         if ((flags & 0xc040L) != 0L) {
            ObservableBoolean loadingField;
            if (viewModel != null) {
               loadingField = viewModel.getLoading();
            } else {
               loadingField = null;
            }

            this.updateRegistration(6, loadingField);
            if (loadingField != null) {
               loading = loadingField.get();
            } else {
               loading = false;
            }
         } else {
            loading = false;
         }

         if ((flags & 0xc080L) != 0L) {
            ObservableBoolean privateModeField;
            if (viewModel != null) {
               privateModeField = viewModel.getPrivateMode();
            } else {
               privateModeField = null;
            }

            this.updateRegistration(7, privateModeField);
            if (privateModeField != null) {
               privateMode = privateModeField.get();
            } else {
               privateMode = false;
            }

            // notPrivateMode drives the exchange and private-section layouts, and privateMode
            // drives privateLayout, so exactly one side is shown.
            notPrivateMode = !privateMode;
         } else {
            privateMode = false;
            notPrivateMode = false;
         }

         if ((flags & 0xc200L) != 0L) {
            MutableLiveData memoData;
            if (viewModel != null) {
               memoData = viewModel.getMemo();
            } else {
               memoData = null;
            }

            this.updateLiveDataRegistration(9, memoData);
            if (memoData != null) {
               memo = (String)memoData.getValue();
            } else {
               memo = null;
            }
         } else {
            memo = null;
         }

         // 0xc410 includes 0x10, so a changed address also recomputes the label flag that decides
         // what the wallet text shows.
         long privateLabelFlags = flags & 0xc410L;
         if (privateLabelFlags != 0L) {
            ObservableField privateLabelField;
            if (viewModel != null) {
               privateLabelField = viewModel.getPrivateLabel();
            } else {
               privateLabelField = null;
            }

            this.updateRegistration(10, privateLabelField);
            if (privateLabelField != null) {
               privateLabel = (String)privateLabelField.get();
            } else {
               privateLabel = null;
            }

            // An empty string counts as no label, the same as null.
            hasPrivateLabel = privateLabel != null && privateLabel.length() > 0;
            if (privateLabelFlags != 0L) {
               if (hasPrivateLabel) {
                  flags |= 0x80000L;
               } else {
                  flags |= 0x40000L;
               }
            }

            if ((flags & 0xc400L) != 0L) {
               flags |= hasPrivateLabel ? 8388608L : 4194304L;
            }

            if ((flags & 0xc400L) != 0L) {
               if (hasPrivateLabel) {
                  // The color is picked only under 0xc400 and is written only under that same
                  // mask, so a pass driven by 0x10 alone leaves it at 0 without ever applying it.
                  privateWalletTextColor = getColorFromResource(this.privateWalletText, R.color.black_700);
               } else {
                  privateWalletTextColor = getColorFromResource(this.privateWalletText, R.color.black_400);
               }
            } else {
               privateWalletTextColor = 0;
            }
         } else {
            privateWalletTextColor = 0;
            privateLabel = null;
            hasPrivateLabel = false;
         }

         long privateModeFlags = flags & 0xc800L;
         // Local field 11 is a second registration of viewModel.getPrivateMode() next to field 7 at
         // 373. Bit 0x80 drives section visibility, and bit 0x800 drives the list title and empty
         // message, so each group rebinds on its own bit.
         if (privateModeFlags != 0L) {
            ObservableBoolean privateModeField;
            if (viewModel != null) {
               privateModeField = viewModel.getPrivateMode();
            } else {
               privateModeField = null;
            }

            this.updateRegistration(11, privateModeField);
            boolean isPrivate;
            if (privateModeField != null) {
               isPrivate = privateModeField.get();
            } else {
               isPrivate = false;
            }

            if (privateModeFlags != 0L) {
               flags |= isPrivate ? 2228224L : 1114112L;
            }

            // Private mode picks the private-wallet title and empty message; otherwise the list
            // and favorite-wallet strings are used.
            if (isPrivate) {
               listTitle = this.addressTitleText.getResources().getString(R.string.private_wallet_address);
            } else {
               listTitle = this.addressTitleText.getResources().getString(R.string.withdrawal_address_list);
            }

            emptyMessage = this.emptyText.getResources()
                  .getString(isPrivate ? R.string.nothing_private_wallet : R.string.nothing_favorite_wallet);
         } else {
            listTitle = null;
            emptyMessage = null;
         }
      } else {
         // These defaults apply when no view-model bit is set. The apply stage tests the same
         // masks, so none of them reach a view.
         listTitle = null;
         emptyMessage = null;
         submitEnabled = false;
         hasVasp = false;
         vaspUrl = null;
         addresses = null;
         loading = false;
         addressListVisible = false;
         hasPrivateLabel = false;
         hasSymbol = false;
         listVisible = false;
         privateWalletTextColor = 0;
         addressText = null;
         privateLabel = null;
         listEmpty = false;
         privateMode = false;
         notPrivateMode = false;
         addressData = null;
         memo = null;
         privateButtonEnabled = false;
      }

      // Bit 0x80000 is set only when the private label is non-empty. It forces a fresh read of
      // viewModel.getAddress() even when bit 0x10 is clear, because the wallet text then shows the
      // address. For example, if only the label changes (0x400), the 0xc010 block is skipped and
      // addressText would stay null without this step.
      if ((flags & 0x80000L) != 0L) {
         if (viewModel != null) {
            addressData = viewModel.getAddress();
         }

         this.updateLiveDataRegistration(4, addressData);
         if (addressData != null) {
            addressText = (String)addressData.getValue();
         }
      }

      boolean emptyVisible;
      // Only read when the list is empty; with items present, emptyVisible stays false.
      if ((flags & 0x2000000L) != 0L) {
         MutableLiveData emptyVisibleData;
         if (viewModel != null) {
            emptyVisibleData = viewModel.getEmptyVisible();
         } else {
            emptyVisibleData = null;
         }

         // Registered as local field 8, whose handler sets bit 0x100 and so re-enters the list
         // block on the next pass.
         this.updateLiveDataRegistration(8, emptyVisibleData);
         emptyVisible = safeUnbox(emptyVisibleData != null ? (Boolean)emptyVisibleData.getValue() : null);
      } else {
         emptyVisible = false;
      }

      long privateWalletFlags = flags & 0xc410L;
      String privateWalletLabel;
      if (privateWalletFlags != 0L) {
         // Example: a label of "Cold" makes privateWalletText show the address text; an empty
         // label shows the select_private_wallet_address prompt instead.
         if (hasPrivateLabel) {
            privateWalletLabel = addressText;
         } else {
            privateWalletLabel = this.privateWalletText.getResources().getString(R.string.select_private_wallet_address);
         }
      } else {
         privateWalletLabel = null;
      }

      long emptyFlags = flags & 0xc120L;
      // Example: an empty list with emptyVisible true shows the empty layout; a non-empty list
      // hides it whatever emptyVisible holds.
      boolean emptyLayoutVisible = emptyFlags != 0L && listEmpty && emptyVisible;
      if ((flags & 0xa000L) != 0L) {
         this.topActionText.setOnClickListener(clickHandler);
         // Each setTextWatcher pairs a cached watcher with the inverse listener that writes the
         // text back to the view model.
         TextViewBindingAdapter.setTextWatcher(this.addressEdit, memoWatcher, this.memoTextListener);
         this.exchangeActionText.setOnClickListener(clickHandler);
         this.submitText.setOnClickListener(clickHandler);
         this.exchangeButton.setOnClickListener(clickHandler);
         this.selectLayout.setOnClickListener(clickHandler);
         // The include gets the activity as its view variable here and the view model in the
         // 0xc000 block below.
         this.cellTitle.setVariable(BR.view, activity);
         this.privateButton.setOnClickListener(clickHandler);
         this.listActionText.setOnClickListener(clickHandler);
         this.addressList.setAdapter(listAdapter);
         TextViewBindingAdapter.setTextWatcher(this.memoEdit, favoriteWatcher, this.favoriteTextListener);
         this.memoActionText.setOnClickListener(clickHandler);
         this.scanImage.setOnClickListener(clickHandler);
      }

      if ((flags & 0xc010L) != 0L) {
         // Runs on 0x10, so text typed into addressEdit updates the address LiveData through
         // memoTextListener, and that change sets bit 0x10 and lands here on the next pass.
         TextViewBindingAdapter.setText(this.addressEdit, addressText);
      }

      if ((flags & 0xc080L) != 0L) {
         this.exchangeLayout.setVisibility(notPrivateMode ? View.VISIBLE : View.GONE);
         this.privateSectionLayout.setVisibility(notPrivateMode ? View.VISIBLE : View.GONE);
         this.privateLayout.setVisibility(privateMode ? View.VISIBLE : View.GONE);
      }

      if ((flags & 0x9000L) != 0L) {
         this.addressTypeGroup.setVisibility(addressTypeVisible ? View.VISIBLE : View.GONE);
         ViewExtensionsKt.setHtmlText(this.memoHintText, memoHint);
      }

      if ((flags & 0xc004L) != 0L) {
         this.submitText.setEnabled(submitEnabled);
      }

      if ((flags & 0xc002L) != 0L) {
         this.vaspImage.setVisibility(hasSymbol ? View.VISIBLE : View.GONE);
         // loadImage receives null when there is no vasp or it has no url.
         ViewExtensionsKt.loadImage(this.vaspImage, vaspUrl);
         this.privateWalletText.setEnabled(hasVasp);
      }

      // 0xc000 only: these depend on the view model object itself, not on any of its fields.
      if ((flags & 0xc000L) != 0L) {
         this.cellTitle.setVariable(BR.viewModel, viewModel);
         ViewExtensionsKt.bindObservable(this.addressList, viewModel);
      }

      if ((flags & 0xc001L) != 0L) {
         this.listLayout.setVisibility(listVisible ? View.VISIBLE : View.GONE);
      }

      if ((flags & 0xc800L) != 0L) {
         TextViewBindingAdapter.setText(this.addressTitleText, listTitle);
         TextViewBindingAdapter.setText(this.emptyText, emptyMessage);
      }

      if (emptyFlags != 0L) {
         this.emptyLayout.setVisibility(emptyLayoutVisible ? View.VISIBLE : View.GONE);
      }

      // The label text, its visibility and the wallet text color all follow 0xc400 together.
      if ((flags & 0xc400L) != 0L) {
         TextViewBindingAdapter.setText(this.privateLabelText, privateLabel);
         this.privateLabelText.setVisibility(hasPrivateLabel ? View.VISIBLE : View.GONE);
         this.privateWalletText.setTextColor(privateWalletTextColor);
         this.privateLabelValueText.setVisibility(hasPrivateLabel ? View.VISIBLE : View.GONE);
         TextViewBindingAdapter.setText(this.privateLabelValueText, privateLabel);
      }

      // Runs on 0xc410: with a label, the wallet text follows the address; without one, it shows
      // the prompt string.
      if (privateWalletFlags != 0L) {
         TextViewBindingAdapter.setText(this.privateWalletText, privateWalletLabel);
      }

      if ((flags & 0xc008L) != 0L) {
         this.privateButton.setEnabled(privateButtonEnabled);
      }

      if ((flags & 0xc040L) != 0L) {
         this.loadingBar.setVisibility(loading ? View.VISIBLE : View.GONE);
      }

      if ((flags & 0xc020L) != 0L) {
         this.addressList.setVisibility(addressListVisible ? View.VISIBLE : View.GONE);
         ViewExtensionsKt.setItems(this.addressList, addresses);
      }

      if ((flags & 0xc200L) != 0L) {
         TextViewBindingAdapter.setText(this.memoEdit, memo);
      }

      // Flushes the include after this binding's own writes, so the variables set on it above take
      // effect in the same pass.
      this.cellTitle.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      // Reports pending work if this binding has any dirty bit or its include does.
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return this.cellTitle.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs. 0x8000 is part of every group mask tested on the snapshot, so
         // this one bit is enough to rebuild all views.
         this.dirtyFlags = 32768L;
      }

      this.cellTitle.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      switch (localFieldId) {
         case 0: {
            ObservableBoolean observable = (ObservableBoolean)object;
            return this.onChangeViewModelName(fieldId);
         }
         case 1: {
            MutableLiveData data = (MutableLiveData)object;
            return this.onChangeViewModelUrl(fieldId);
         }
         case 2: {
            ObservableBoolean observable = (ObservableBoolean)object;
            return this.onChangeViewModelLoading(fieldId);
         }
         case 3: {
            MutableLiveData data = (MutableLiveData)object;
            return this.onChangeViewModelTitle(fieldId);
         }
         case 4: {
            MutableLiveData data = (MutableLiveData)object;
            return this.onChangeViewModelMemo(fieldId);
         }
         case 5: {
            ObservableArrayList list = (ObservableArrayList)object;
            return this.onChangeViewModelAddresses(fieldId);
         }
         case 6: {
            ObservableBoolean observable = (ObservableBoolean)object;
            return this.onChangeViewModelEnabled(fieldId);
         }
         case 7: {
            ObservableBoolean observable = (ObservableBoolean)object;
            return this.onChangeViewModelSelected(fieldId);
         }
         case 8: {
            MutableLiveData data = (MutableLiveData)object;
            return this.onChangeViewModelVasp(fieldId);
         }
         case 9: {
            MutableLiveData data = (MutableLiveData)object;
            return this.onChangeViewModelExchange(fieldId);
         }
         case 10: {
            ObservableField field = (ObservableField)object;
            return this.onChangeViewModelPrivateLabel(fieldId);
         }
         case 11: {
            ObservableBoolean observable = (ObservableBoolean)object;
            // Follows the same rule as the handlers: only fieldId 0 counts. It sets 0x800, which
            // refreshes the list title and empty message.
            if (fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 2048L;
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
    * Local field 5, viewModel.getAddresses(); sets bit 0x20. As in all handlers below, only fieldId 0
    * marks a change.
    */
   public final boolean onChangeViewModelAddresses(int fieldId) {
      boolean changed = true;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 32L;
         }
      } else {
         changed = false;
      }

      return changed;
   }

   /**
    * Local field 6, viewModel.getLoading(); sets bit 0x40.
    */
   public final boolean onChangeViewModelEnabled(int fieldId) {
      boolean changed = true;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 64L;
         }
      } else {
         changed = false;
      }

      return changed;
   }

   /**
    * Local field 9, viewModel.getMemo(); sets bit 0x200.
    */
   public final boolean onChangeViewModelExchange(int fieldId) {
      boolean changed = true;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 512L;
         }
      } else {
         changed = false;
      }

      return changed;
   }

   /**
    * Local field 2, viewModel.getSubmitEnabled(); sets bit 0x4.
    */
   public final boolean onChangeViewModelLoading(int fieldId) {
      boolean changed = true;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }
      } else {
         changed = false;
      }

      return changed;
   }

   /**
    * Local field 4, viewModel.getAddress(); sets bit 0x10.
    */
   public final boolean onChangeViewModelMemo(int fieldId) {
      boolean changed = true;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
         }
      } else {
         changed = false;
      }

      return changed;
   }

   /**
    * Local field 0, viewModel.getListVisible(); sets bit 0x1.
    */
   public final boolean onChangeViewModelName(int fieldId) {
      boolean changed = true;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }
      } else {
         changed = false;
      }

      return changed;
   }

   /**
    * Local field 10, viewModel.getPrivateLabel(); sets bit 0x400.
    */
   public final boolean onChangeViewModelPrivateLabel(int fieldId) {
      boolean changed = true;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1024L;
         }
      } else {
         changed = false;
      }

      return changed;
   }

   /**
    * Local field 7, viewModel.getPrivateMode(); sets bit 0x80.
    */
   public final boolean onChangeViewModelSelected(int fieldId) {
      boolean changed = true;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 128L;
         }
      } else {
         changed = false;
      }

      return changed;
   }

   /**
    * Local field 3, viewModel.getPrivateEnabled(); sets bit 0x8.
    */
   public final boolean onChangeViewModelTitle(int fieldId) {
      boolean changed = true;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
         }
      } else {
         changed = false;
      }

      return changed;
   }

   /**
    * Local field 1, viewModel.getVasp(); sets bit 0x2.
    */
   public final boolean onChangeViewModelUrl(int fieldId) {
      boolean changed = true;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }
      } else {
         changed = false;
      }

      return changed;
   }

   /**
    * Local field 8, viewModel.getEmptyVisible(); sets bit 0x100.
    */
   public final boolean onChangeViewModelVasp(int fieldId) {
      boolean changed = true;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 256L;
         }
      } else {
         changed = false;
      }

      return changed;
   }

   public final void setActivity(CoinDoWithdrawalAddressActivity activity) {
      // Sets bit 0x2000, which rebinds listeners, the adapter and the watchers.
      // notifyPropertyChanged(2) reports the change to any property observers of this binding.
      this.activity = activity;
      synchronized(this) {
         this.dirtyFlags |= 8192L;
      }

      this.notifyPropertyChanged(2);
      this.requestRebind();
   }

   public final void setViewModel(CoinDoWithdrawalAddressViewModel viewModel) {
      // Bit 0x4000 is in every view-model mask, so a new or null view model re-reads and
      // re-registers its observed fields. The empty-visible LiveData is re-read only when the list
      // is empty.
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 16384L;
      }

      this.notifyPropertyChanged(3);
      this.requestRebind();
   }
}
