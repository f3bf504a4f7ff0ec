/*
 * Forwards a view click to the onClick method of one activity, chosen by an index that is fixed
 * when the listener is built. The caller creates the listener with an index and then assigns
 * target. When Android delivers a click, onClick casts target to the activity class that matches
 * the index and passes the same View through unchanged. One class can thus serve as the click
 * listener for many screens, and the index is the only link between a listener and the activity
 * type it expects.
 */
package com.walletconnect;

import android.view.View;

import com.callaria.app.base.BaseActivity;
import com.callaria.app.ui.certification.IdentificationOutForeignerStep2Activity;
import com.callaria.app.ui.certification.IdentificationOutForeignerStep3Activity;
import com.callaria.app.ui.certification.IdentificationOutForeignerStep4Activity;
import com.callaria.app.ui.certification.IdentificationStep1Activity;
import com.callaria.app.ui.certification.IdentificationStep2Activity;
import com.callaria.app.ui.certification.IdentificationStep3Activity;
import com.callaria.app.ui.certification.IdentificationStep3_2Activity;
import com.callaria.app.ui.certification.IdentificationStep3_3Activity;
import com.callaria.app.ui.certification.IdentificationStep3_3_2Activity;
import com.callaria.app.ui.certification.IdentificationStep4Activity;
import com.callaria.app.ui.certification.OcrActivity;
import com.callaria.app.ui.login.LoginManagementActivity;
import com.callaria.app.ui.login.LoginNewActivity;
import com.callaria.app.ui.login.OTPNewActivity;
import com.callaria.app.ui.login.OtpInitActivity;
import com.callaria.app.ui.login.oldLogin.LoginActivity;
import com.callaria.app.ui.login.oldLogin.OtpActivity;
import com.callaria.app.ui.main.MainActivity;
import com.callaria.app.ui.main.dw.oldDw.KrwDoDepositActivity;
import com.callaria.app.ui.main.dw.oldDw.KrwDoWithdrawalActivity;
import com.callaria.app.ui.main.dw.oldDw.KrwDoWithdrawalStep2Activity;
import com.callaria.app.ui.main.myInfo.MemberWithdrawalActivity;
import com.callaria.app.ui.main.myInfo.OtpCreateActivity;
import com.callaria.app.ui.main.myInfo.OtpDeleteActivity;
import com.callaria.app.ui.main.myInfo.PersonInfoActivity;
import com.callaria.app.ui.main.myInfo.PrivateWalletAddStep1Activity;
import com.callaria.app.ui.main.myInfo.PrivateWalletAddStep2Activity;
import com.callaria.app.ui.main.myInfo.PrivateWalletAddStep3Activity;
import com.callaria.app.ui.main.myInfo.PrivateWalletAddStep4Activity;
import com.callaria.app.ui.order.OrderActivity;

/**
 * Implements View.OnClickListener itself, so an instance can be passed straight to
 * setOnClickListener; it keeps no state beyond the index and the target.
 */
public final class ActivityClickListener implements android.view.View.OnClickListener {
    /**
     * Chooses the switch branch: indexes 0 to 28 each name one activity class, and every other
     * value, negative ones included, falls to the default branch. Matching is by number alone, so
     * renumbering a case changes the cast that every existing listener with that index performs.
     */
    public final int clickIndex;

    /**
     * Must be set before the first click and must be an instance of the class that clickIndex
     * selects. The field is public and can be replaced at any time, and each click uses whatever
     * it holds at that moment.
     */
    public BaseActivity target;

    public ActivityClickListener(int clickIndex) {
        this.clickIndex = clickIndex;
    }

    @Override
    public final void onClick(View view) {
        // Each branch casts at runtime, so a target of another activity type throws
        // ClassCastException. A null target passes the cast but throws NullPointerException on the
        // onClick call. Example: clickIndex 16 with a MainActivity target calls
        // MainActivity.onClick(view).
        switch (this.clickIndex) {
            case 0:
                ((IdentificationOutForeignerStep2Activity)this.target).onClick(view);
                break;
            case 1:
                ((IdentificationOutForeignerStep3Activity)this.target).onClick(view);
                break;
            case 2:
                ((IdentificationOutForeignerStep4Activity)this.target).onClick(view);
                break;
            case 3:
                ((IdentificationStep1Activity)this.target).onClick(view);
                break;
            case 4:
                ((IdentificationStep2Activity)this.target).onClick(view);
                break;
            case 5:
                ((IdentificationStep3_2Activity)this.target).onClick(view);
                break;
            case 6:
                ((IdentificationStep3_3_2Activity)this.target).onClick(view);
                break;
            case 7:
                ((IdentificationStep3_3Activity)this.target).onClick(view);
                break;
            case 8:
                ((IdentificationStep3Activity)this.target).onClick(view);
                break;
            case 9:
                ((IdentificationStep4Activity)this.target).onClick(view);
                break;
            case 10:
                ((KrwDoDepositActivity)this.target).onClick(view);
                break;
            case 11:
                ((KrwDoWithdrawalActivity)this.target).onClick(view);
                break;
            case 12:
                ((KrwDoWithdrawalStep2Activity)this.target).onClick(view);
                break;
            case 13:
                ((LoginActivity)this.target).onClick(view);
                break;
            case 14:
                ((LoginManagementActivity)this.target).onClick(view);
                break;
            case 15:
                ((LoginNewActivity)this.target).onClick(view);
                break;
            case 16:
                ((MainActivity)this.target).onClick(view);
                break;
            case 17:
                ((MemberWithdrawalActivity)this.target).onClick(view);
                break;
            case 18:
                ((OcrActivity)this.target).onClick(view);
                break;
            case 19:
                ((OrderActivity)this.target).onClick(view);
                break;
            case 20:
                ((OtpActivity)this.target).onClick(view);
                break;
            case 21:
                ((OtpCreateActivity)this.target).onClick(view);
                break;
            case 22:
                ((OtpDeleteActivity)this.target).onClick(view);
                break;
            case 23:
                ((OtpInitActivity)this.target).onClick(view);
                break;
            case 24:
                ((OTPNewActivity)this.target).onClick(view);
                break;
            case 25:
                ((PersonInfoActivity) this.target).onClick(view);
                break;
            case 26:
                ((PrivateWalletAddStep1Activity)this.target).onClick(view);
                break;
            case 27:
                ((PrivateWalletAddStep2Activity)this.target).onClick(view);
                break;
            case 28:
                ((PrivateWalletAddStep3Activity)this.target).onClick(view);
                break;
            // Reached for any index other than 0 to 28, so an index such as 40 is treated as
            // PrivateWalletAddStep4Activity rather than ignored.
            default:
                ((PrivateWalletAddStep4Activity)this.target).onClick(view);
                break;
        }
    }
}
