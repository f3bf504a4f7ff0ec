/*
 * User profile with server fields plus nested fee, auth, config, account and due-diligence
 * sections. Helpers turn "Y"/code strings into booleans and mask contact data based on the server
 * version. Nested sections and several strings start with defaults, so most helpers work on an
 * unfilled instance. The Parcel form carries the BaseModel part followed by the token alone, while
 * Serializable covers the whole object.
 */
package com.callaria.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.callaria.app.FConstant;
import com.callaria.app.util.FPreference;
import com.callaria.app.util.VerificationUtils;
import com.walletconnect.MyInfoParcelCreator;
import com.walletconnect.AmountFormat;

import java.io.Serializable;
import java.math.BigDecimal;

public class MyInfo extends BaseModel implements Serializable {

    /**
     * Android uses this creator to rebuild instances from a Parcel, and only the token is restored
     * beyond the BaseModel part.
     */
    public static final Parcelable.Creator<MyInfo> CREATOR = new MyInfoParcelCreator();

    public String token;

    public int id;
    public int uuidx;
    public int groupId;
    public int countryId;
    public String nickname;
    public String[] supportedMeans;

    public int tlWithdrawalTime;

    /**
     * Nested sections exist from construction, so hasOtp, isTrade, getVBank and similar helpers
     * can run before the server fills them.
     */
    public Fee fee = new Fee();
    public AuthInfo authInfo = new AuthInfo();
    public Meta meta = new Meta();
    public String foreignYn = "N";
    public String name = "";
    public String mId = "";
    public String mPhone = "";
    public ConfigInfo configInfo = new ConfigInfo();
    public Accounts accounts = new Accounts();
    public DueDiligenceInfo dueDiligenceInfo = new DueDiligenceInfo();
    public boolean isLogin;
    public int level;
    public String cntidx;
    public String passwordExpiredYn;
    public String status;

    /**
     * Returns the int as text, so 42 gives "42".
     */
    public String getUuidx() {
        return String.valueOf(uuidx);
    }

    /**
     * Mirrors writeToParcel: the superclass part is read first, then the token at the position
     * where it was written.
     */
    private MyInfo(Parcel parcel) {
        super(parcel);
        readFromParcel(parcel);
    }

    /**
     * The MyInfoParcelCreator argument is ignored.
     */
    public MyInfo(Parcel parcel, MyInfoParcelCreator creator) {
        this(parcel);
    }

    /**
     * Sets only isLogin; every other field keeps its declared default.
     */
    public MyInfo(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public Bank getDepositBank() {
        // Falls back to a placeholder Bank of "0", 0 and empty strings. The placeholder is created
        // on each call and never stored.
        return accounts.deposit != null ? accounts.deposit : new Bank("0", 0, "", "", "", "", "", "");
    }

    public String getDepositBankAndName() {
        // Joins name, masked number and holder with " / ", giving "" when no deposit account is
        // set.
        return accounts.deposit != null ? accounts.deposit.getName() + " / " + accounts.deposit.getMaskingNumber() + " / " + accounts.deposit.getHolder() : "";
    }

    public int getAuthLevel() {
        // Gives 1 once sbStatus is "E" or "RE", otherwise 0.
        return isIdentify() ? 1 : 0;
    }

    public String getMaskingEmail() {
        // From server version 10 on, mId is returned unchanged. Older versions mask it locally
        // through VerificationUtils.
        if (FPreference.getServerVersion() >= 10) {
            return mId;
        } else {
            return VerificationUtils.maskEmailLocal(mId);
        }
    }

    public String getMaskingPhone() {
        // A null or empty phone gives "". Otherwise, version 10 or later returns the raw value and
        // older versions mask its tail digits.
        if (mPhone == null || mPhone.isEmpty()) {
            return "";
        } else {
            if (FPreference.getServerVersion() >= 10) {
                return mPhone;
            }
            return VerificationUtils.maskTailDigits(mPhone);
        }
    }

    public String getName() {
        // Turns null into ""; any other name is returned unchanged.
        return name == null || name.isEmpty() ? "" : name;
    }

    public Bank getVBank() {
        // Same placeholder fallback as getDepositBank when no virtual account is set.
        if (accounts.vrAccount != null) {
            return accounts.vrAccount;
        }
        return new Bank("0", 0, "", "", "", "", "", "");
    }

    public boolean hasOtp() {
        // Case-sensitive, unlike the other flags: only exactly "Y" counts, and "y" gives false.
        return "Y".equals(authInfo.otp);
    }

    public Boolean isBan() {
        // Boxed result that is false when meta is null and otherwise true only for banWithdrawal
        // "Y" in any case.
        if (meta != null) {
            return "Y".equalsIgnoreCase(meta.banWithdrawal);
        }
        return false;
    }

    public boolean isCorporation() {
        // A corpCode of "C", ignoring case, marks a corporation. A null info section gives false.
        return dueDiligenceInfo != null && "C".equalsIgnoreCase(dueDiligenceInfo.corpCode);
    }

    public boolean isForeign() {
        return "Y".equalsIgnoreCase(foreignYn);
    }

    public boolean isFoundation() {
        // Compares corpCode with the code of the FOUNDATION user type, ignoring case.
        return dueDiligenceInfo != null && FConstant.UserType.FOUNDATION.getCode().equalsIgnoreCase(dueDiligenceInfo.corpCode);
    }

    public boolean isIdentify() {
        // Status "E" or "RE" counts as identified. Because "RE" also counts as pending, isIdentify
        // and isPending can both be true.
        return dueDiligenceInfo != null && ("E".equalsIgnoreCase(dueDiligenceInfo.sbStatus) || "RE".equalsIgnoreCase(this.dueDiligenceInfo.sbStatus));
    }

    public boolean isPending() {
        // Pending for "R" or "RE"; the default "N" is neither, so a fresh instance is not pending.
        return dueDiligenceInfo != null && ("R".equalsIgnoreCase(dueDiligenceInfo.sbStatus) || "RE".equalsIgnoreCase(this.dueDiligenceInfo.sbStatus));
    }

    public Boolean isTrade() {
        // ConfigInfo starts with tradeYn "Y", so trading is allowed on a fresh instance. A null
        // configInfo gives false.
        if (configInfo != null) {
            return "Y".equalsIgnoreCase(configInfo.tradeYn);
        }
        return false;
    }

    public boolean isWlf() {
        if (dueDiligenceInfo != null) {
            return "Y".equalsIgnoreCase(dueDiligenceInfo.wlfYn);
        }
        return false;
    }

    public void readFromParcel(Parcel parcel) {
        // Reads only the token, so after a Parcel round trip all other fields, including the
        // nested sections, hold their defaults.
        token = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(token);
    }

    public static class AuthInfo implements Serializable {
        public String mpAltertime;
        public String mpRegtime;
        public String otp = "";
        public String residence = "";
        public String otpDate;
        public String authStep;
    }

    public static class ConfigInfo implements Serializable {
        public String emailSend = "";
        public String smsSend = "";
        public String servicePushSend = "";
        public String pushSend = "";
        public String tradeYn = "Y";
        public int failCount;
        public int authFailCount;
    }

    public static class Fee implements Serializable {
        /**
         * Both rates start at zero, so getMax returns 0 for an unfilled fee.
         */
        public BigDecimal taker = BigDecimal.ZERO;
        public BigDecimal maker = BigDecimal.ZERO;

        public String getMaker() {
            return AmountFormat.percentText(maker);
        }

        public BigDecimal getMax() {
            // Larger of the two rates, so taker 0.25 with maker 0.1 gives 0.25.
            return taker.max(maker);
        }

        public String getTaker() {
            return AmountFormat.percentText(taker);
        }
    }

    public static class DueDiligenceInfo implements Serializable {
        public String sbStatus;
        public String inIdNum;
        public String foreignYn;
        public String wlfYn;
        public String wlfContents;
        public String reAuthDate;
        public String reAuthDateTradeRejectTime;
        public String mBirth;
        public String corpCode;
        public String regDate;

        /**
         * A status of "N" makes isIdentify and isPending false, and wlfYn "N" makes isWlf false,
         * until the server fills them.
         */
        public DueDiligenceInfo() {
            sbStatus = "N";
            foreignYn = "N";
            wlfYn = "N";
            wlfContents = "";
            reAuthDate = "";
            reAuthDateTradeRejectTime = "";
            mBirth = "";
            corpCode = "";
            regDate = "";
        }

        @Override
        public String toString() {
            return "DueDiligenceInfo{" +
                    "sbStatus='" + sbStatus + '\'' +
                    ", inIdNum='" + inIdNum + '\'' +
                    ", foreignYn='" + foreignYn + '\'' +
                    ", wlfYn='" + wlfYn + '\'' +
                    ", wlfContents='" + wlfContents + '\'' +
                    ", reAuthDate='" + reAuthDate + '\'' +
                    ", reAuthDateTradeRejectTime='" + reAuthDateTradeRejectTime + '\'' +
                    ", mBirth='" + mBirth + '\'' +
                    ", corpCode='" + corpCode + '\'' +
                    ", regDate='" + regDate + '\'' +
                    '}';
        }
    }

    public static class Meta implements Serializable {
        /**
         * Defaults to "N", so isBan is false until set.
         */
        public String banWithdrawal = "N";
    }

    /**
     * Accounts start null, which is why the deposit and virtual account getters fall back to
     * placeholders.
     */
    public static class Accounts implements Serializable {
        public Bank deposit;
        public Bank vrAccount;
        public Bank withdraw;
    }
}
