/*
 * Holds one member's identity-verification record: personal, job, business, address and bank
 * details, plus verification dates and status codes. It is filled from JSON through Gson (several
 * fields accept an alternate key), from a MyInfo profile, or piece by piece by setNicePhone,
 * setForeignerNice and setOcr as each verification step finishes. Display getters turn raw values
 * into masked or reformatted text, several of them by handing the value to VerificationUtils. The
 * record crosses component boundaries as a Parcelable, so writeToParcel and readFromParcel must
 * list the same fields in the same order, each after BaseModel's own part.
 */
package com.callaria.app.data.model

import android.os.Parcel
import android.os.Parcelable
import com.callaria.app.util.VerificationUtils
import com.google.gson.annotations.SerializedName
import com.walletconnect.IdentifyParcelCreator
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

@Suppress("MemberVisibilityCanBePrivate", "unused")
open class Identify : BaseModel {

    /**
     * Copied from MyInfo.uuidx, while midx takes MyInfo.id; both travel as ints at the head of
     * this class's part of the parcel.
     */
    @JvmField var uuidx = 0
    @JvmField var midx = 0
    @JvmField var name: String? = null

    /**
     * The MyInfo constructor sets this to either "RE" or "R".
     */
    @JvmField var sbStatus: String? = null

    /**
     * Gson reads this from either the mobNumber or the mobileNumber key; the phone getter exposes
     * it only through VerificationUtils.maskTailDigits.
     */
    @SerializedName(value = "mobNumber", alternate = ["mobileNumber"])
    @JvmField var mobNumber: String? = null
    /**
     * cntLocalCode and certificationNum are set only by the three-argument constructor and are
     * never parcelled, so an unparcelled copy has them null.
     */
    @JvmField var cntLocalCode: String? = null
    @JvmField var certificationNum: String? = null

    @JvmField var bizNm: String? = null

    /**
     * Builds a record from phone-verification inputs only; every other field keeps its declared
     * default, such as domesticYn "Y" and contractYn "N".
     */
    constructor(mobNumber: String?, cntLocalCode:String?, certificationNum: String?) {
        this.mobNumber = mobNumber
        this.cntLocalCode = cntLocalCode
        this.certificationNum = certificationNum
    }

    /**
     * For sbStatus, a present dueDiligenceInfo whose sbStatus is "e" or "E" gives "RE"; a missing
     * dueDiligenceInfo or any other status gives "R".
     */
    constructor(info: MyInfo) {
        uuidx = info.uuidx
        midx = info.id
        name = info.name

        val dueDiligenceInfo = info.dueDiligenceInfo
        sbStatus = if (dueDiligenceInfo != null && "E".equals(dueDiligenceInfo.sbStatus, ignoreCase = true)) "RE" else "R"
    }

    @JvmField var bizIdNumber: String? = null
    @JvmField var inIdNum: String? = null
    @JvmField var inIdCerDate: String? = null
    /**
     * This "Y" default, like those of realOwnerYn, cddYn and koreanYn, makes isDomestic and
     * isKorea return true until the value is overwritten.
     */
    @JvmField var domesticYn: String? = "Y"
    @JvmField var firstRegDate: String? = null
    @JvmField var sbDate: String? = null
    @JvmField var reAuthDate: String? = null
    @JvmField var addr1: String? = null
    @JvmField var addr2: String? = null
    @JvmField var addr3: String? = null
    @JvmField var realOwnerYn: String? = "Y"
    @JvmField var contractYn: String? = "N"
    @JvmField var bank: String? = null
    @JvmField var bankStr: String? = null
    @JvmField var bankCode: String? = null
    @JvmField var bankAccount: String? = null
    @JvmField var bankName: String? = null
    @JvmField var regDate: String? = null
    @JvmField var cddYn: String? = "Y"
    @JvmField var idSe: String? = null
    @JvmField var joinChannelSe: String? = "AA" // 기본으로 AA
    @JvmField var phoneCerDate: String? = null
    @JvmField var accountCerDate: String? = null
    /**
     * Parcelled as the int 1 or 0; readFromParcel rebuilds nationality as "Y" or "N" from it.
     */
    @JvmField var s_nationality = true
    @JvmField var state: String? = ""
    @JvmField var trdNo: String? = null
    @JvmField var mchtTrdNo: String? = null
    @JvmField var orgTrdDt: String? = null
    @JvmField var bizAddr1: String? = null
    @JvmField var bizAddr2: String? = null
    @JvmField var bizAddr3: String? = null
    @JvmField var kycCode: String? = null
    @JvmField var koreanYn: String? = "Y"             // 내국인여부
    @JvmField var frIdRegDate: String? = null         // 외국인등록날짜
    @JvmField var frIdExpDate: String? = null         // 외국인등록번호 발급일이나 만료일
    /**
     * Empty by default, so hasDriver stays false until setOcr fills it.
     */
    @JvmField var driverLicenseNo: String? = ""         // 면허번호
    @JvmField var serialNo: String? = ""              // 일련번호
    @JvmField var national_danger = false    // 국가 위험 여부

    /**
     * Like cerCi, the fields cerDi, memberSex, birth and file1 below each accept the alternate
     * JSON key named in their annotation.
     */
    @SerializedName(value = "cerCi", alternate = ["ci"])
    @JvmField var cerCi: String? = null

    @SerializedName(value = "cerDi", alternate = ["di"])
    @JvmField var cerDi: String? = null

    @SerializedName(value = "memberSex", alternate = ["gender"])
    @JvmField var memberSex: String? = null

    @SerializedName(value = "birth", alternate = ["dateOfBirth"])
    @JvmField var birth: String? = null

    /**
     * Parcelled with writeByteArray and read back with createByteArray, so a null array comes back
     * as null.
     */
    @SerializedName(value = "file1", alternate = ["image"])
    @JvmField var file1: ByteArray? = null

    @JvmField var file2: ByteArray? = null

    @JvmField var nation: String? = null
    @JvmField var nationCode: String? = null
    @JvmField var residenceNation: String? = null
    @JvmField var engName1: String? = null
    @JvmField var engName2: String? = null
    @JvmField var passportNum: String? = null

    @JvmField var job: String? = null
    @JvmField var jobTitle: String? = null
    @JvmField var jobName: String? = null
    @JvmField var jobCategory: String? = null
    @JvmField var jobDanger: String? = null
    @JvmField var jobNumber: String? = null
    @JvmField var jobAddr1: String? = null
    @JvmField var jobAddr2: String? = null
    @JvmField var jobAddr3: String? = null

    @JvmField var deptName: String? = null            // 부서명
    @JvmField var position: String? = null            // 직위
    @JvmField var tradePur: String? = null
    @JvmField var capiOrigin: String? = null

    /**
     * Not parcelled directly: after unparceling it is derived from s_nationality, and setNicePhone
     * copies nationalInfo into it.
     */
    @JvmField var nationality: String? = null
    @JvmField var foundDate: String? = null
    @JvmField var bizNumber: String? = null

    @JvmField var induty: String? = null

    /**
     * Maps jobCategory "1" to 1 and "0" to 0; null or any other text, such as "2" or "", gives 2.
     */
    fun getCategory(): Int {
        return when {
            "1".equals(jobCategory, ignoreCase = true) -> 1
            "0".equals(jobCategory, ignoreCase = true) -> 0
            else -> 2
        }
    }

    /**
     * All three compare with "Y" ignoring case, so null, "" or "N" returns false.
     */
    fun isKorea(): Boolean = "Y".equals(koreanYn, ignoreCase = true)
    fun isDomestic(): Boolean = "Y".equals(domesticYn, ignoreCase = true)
    fun isNationality(): Boolean = "Y".equals(nationality, ignoreCase = true)


    /**
     * Keeps the text before the first space, so a "yyyy-MM-dd HH:mm:ss" value yields its
     * "yyyy-MM-dd" part. A value without a space comes back whole, and null gives "". reDate and
     * lastDate do the same for reAuthDate and sbDate.
     */
    fun firstDate(): String {
        return firstRegDate?.split(" ")?.get(0) ?: ""
    }

    fun reDate(): String {
        return reAuthDate?.split(" ")?.get(0) ?: ""
    }

    fun lastDate(): String {
        return sbDate?.split(" ")?.get(0) ?: ""
    }

    /**
     * Drops the first two characters, so an eight-character yyyyMMdd birth becomes the
     * six-character yyMMdd form. Null or empty gives "", and a one-character value makes substring
     * throw.
     */
    val privateBirth: String
        get() {
            return if (birth != null && birth!!.isNotEmpty()) {
                birth!!.substring(2)
            } else ""
        }

    val phone: String?
        get() {
            return VerificationUtils.maskTailDigits(mobNumber)
        }

    /**
     * Reparses birth as yyyyMMdd and prints it as yyyy-MM-dd; null gives "", while text not
     * matching the input pattern makes Joda throw IllegalArgumentException.
     */
    val formattingBirth: String?
        get() {
            birth?.let {
                val dtParser = DateTimeFormat.forPattern("yyyyMMdd")
                val result = dtParser.parseDateTime(it)
                val dtfOut = DateTimeFormat.forPattern("yyyy-MM-dd")
                return dtfOut.print(result)
            }
            return ""
        }

    /**
     * True only for a non-null, non-empty inIdNum; privateNumber below hands inIdNum to
     * VerificationUtils.maskFrom with 6 as its first argument.
     */
    fun hasPrivateNumber(): Boolean = inIdNum?.isNotEmpty() == true

    val privateNumber: String?
        get() {
            return VerificationUtils.maskFrom(6, inIdNum)
        }

    /**
     * Chooses bizNumber whenever bizIdNumber is non-empty, even if bizNumber itself is null;
     * otherwise it uses jobNumber. The chosen value then goes to maskTailDigits.
     */
    val jobPhone: String?
        get() {
            val phone = if (bizIdNumber != null && bizIdNumber!!.isNotEmpty()) {
                bizNumber
            } else {
                jobNumber
            }
            return VerificationUtils.maskTailDigits(phone)
        }

    /**
     * Puts the masked account in parentheses after bankStr; a null bankStr appears as the text
     * "null", because Kotlin string templates print null that way.
     */
    fun getBankStr(): String {
        return "$bankStr(${VerificationUtils.maskFrom(6, bankAccount)})"
    }

    /**
     * Keeps bizAddr2 up to and including its last "로", or else its last "길", or else its last "동",
     * and replaces every later character with "*". An 8-character value whose last "로" is at index
     * 3 becomes its first 4 characters plus 4 asterisks. Text with none of the three becomes all
     * asterisks, and null gives "".
     */
    fun getBizAddress(): String {
        var sb = StringBuilder()
        bizAddr2?.let {
            if (it.contains("로")) {
                val location = it.lastIndexOf("로")
                sb = StringBuilder(it.substring(0, location + 1))
            } else if (it.contains("길")) {
                val location = it.lastIndexOf("길")
                sb = StringBuilder(it.substring(0, location + 1))
            } else if (it.contains("동")) {
                val location = it.lastIndexOf("동")
                sb = StringBuilder(it.substring(0, location + 1))
            }

            // Pads back to the input's length, so the masked text is always exactly as long as the
            // original.
            val add = it.length - sb.length
            for (j in 0 until add) {
                sb.append("*")
            }
        }

        return sb.toString()
    }

    /**
     * Same cut-and-pad rule as getBizAddress, applied to jobAddr2.
     */
    fun getJobAddress(): String {
        var sb = StringBuilder()
        jobAddr2?.let {
            if (it.contains("로")) {
                val location = it.lastIndexOf("로")
                sb = StringBuilder(it.substring(0, location + 1))
            } else if (it.contains("길")) {
                val location = it.lastIndexOf("길")
                sb = StringBuilder(it.substring(0, location + 1))
            } else if (it.contains("동")) {
                val location = it.lastIndexOf("동")
                sb = StringBuilder(it.substring(0, location + 1))
            }

            val add = it.length - sb.length
            for (j in 0 until add) {
                sb.append("*")
            }
        }

        return sb.toString()
    }

    /**
     * Same cut-and-pad rule again, applied to addr2.
     */
    fun getAddress(): String {
        var sb = StringBuilder()
        addr2?.let {
            if (it.contains("로")) {
                val location = it.lastIndexOf("로")
                sb = StringBuilder(it.substring(0, location + 1))
            } else if (it.contains("길")) {
                val location = it.lastIndexOf("길")
                sb = StringBuilder(it.substring(0, location + 1))
            } else if (it.contains("동")) {
                val location = it.lastIndexOf("동")
                sb = StringBuilder(it.substring(0, location + 1))
            }

            val add = it.length - sb.length
            for (j in 0 until add) {
                sb.append("*")
            }
        }

        return sb.toString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Identify> = IdentifyParcelCreator()
    }

    /**
     * BaseModel's constructor consumes its own part of the parcel first, which is why
     * writeToParcel calls super before writing any field of this class.
     */
    private constructor(parcel: Parcel): super(parcel) {
        readFromParcel(parcel)
    }

    // Entry point for the parcel creator
    constructor(parcel: Parcel, creator: IdentifyParcelCreator) : this(parcel)

    /**
     * Reads in exactly the order writeToParcel writes; inserting, removing or reordering one field
     * shifts every later read onto the wrong value. Fields that are never written, such as
     * koreanYn, firstRegDate, sbDate and reAuthDate, keep their declared initial values.
     */
    @SuppressWarnings("unused")
    fun readFromParcel(parcel: Parcel){
        uuidx = parcel.readInt()
        midx = parcel.readInt()
        /** 0 */birth = parcel.readString()
        /** 1 */domesticYn = parcel.readString()
        /** 2 */nation = parcel.readString()
        /** 3 */nationCode = parcel.readString()
        /** 4 */memberSex = parcel.readString()
        /** 5 */residenceNation = parcel.readString()
        /** 6 */kycCode = parcel.readString()
        /** 7 */name = parcel.readString()
        /** 8 */engName1 = parcel.readString()
        /** 9 */engName2 = parcel.readString()
        /** 10 */inIdNum = parcel.readString()
        /** 11 */passportNum = parcel.readString()
        /** 12 */mobNumber = parcel.readString()

        /** 13 */addr1 = parcel.readString()
        /** 14 */addr2 = parcel.readString()
        /** 15 */addr3 = parcel.readString()

        /** 16 */tradePur = parcel.readString()
        /** 17 */capiOrigin = parcel.readString()
        /** 18 */realOwnerYn = parcel.readString()

        /** 19 */file1 = parcel.createByteArray()
        /** 20 */file2 = parcel.createByteArray()
        /** 21 */cerCi = parcel.readString()
        /** 22 */cerDi = parcel.readString()

        /** 23 */job = parcel.readString()
        /** 24 */jobTitle = parcel.readString()
        /** 25 */jobCategory = parcel.readString()
        /** 26 */jobName = parcel.readString()
        /** 27 */jobNumber = parcel.readString()     // 직업타입 전화번호

        /** 28 */jobAddr1 = parcel.readString()
        /** 29 */jobAddr2 = parcel.readString()
        /** 30 */jobAddr3 = parcel.readString()

        /** 31 */deptName = parcel.readString()
        /** 32 */position = parcel.readString()
        /** 33 */bizIdNumber = parcel.readString()   // 사업자번호
        /** 34 */induty = parcel.readString()

        /** 35 */bizNm = parcel.readString()         // 사업자명

        /** 36 */foundDate = parcel.readString()
        /** 37 */frIdRegDate = parcel.readString()   // 외국인등록날짜
        /** 38 */frIdExpDate = parcel.readString()   // 외국인등록번호 발급일이나 만료일
        /** 39 */bizNumber = parcel.readString()
        /** 40 */bizAddr1 = parcel.readString()
        /** 41 */bizAddr2 = parcel.readString()
        /** 42 */bizAddr3 = parcel.readString()

        /** 43 */contractYn = parcel.readString()
        /** 44 */bank = parcel.readString()
        /** 45 */bankStr = parcel.readString()
        /** 46 */bankCode = parcel.readString()
        /** 47 */bankAccount = parcel.readString()
        /** 48 */bankName = parcel.readString()
        /** 49 */regDate = parcel.readString()
        /** 50 */cddYn = parcel.readString()
        /** 51 */idSe = parcel.readString()
        /** 52 */joinChannelSe = parcel.readString()
        /** 53 */state = parcel.readString()
        /** 54 */s_nationality = parcel.readInt() == 1
        /** 55 */inIdCerDate = parcel.readString()
        /** 56 */phoneCerDate = parcel.readString()
        /** 57 */accountCerDate =  parcel.readString()

        /** 58 */sbStatus =  parcel.readString()
        /** 59 */trdNo =  parcel.readString()
        /** 60 */mchtTrdNo =  parcel.readString()
        /** 61 */orgTrdDt =  parcel.readString()
        /** 62 */driverLicenseNo =  parcel.readString()

        /** 63 */serialNo =  parcel.readString()

        // Consumes nothing from the parcel, so sitting between two reads does not shift the
        // stream; it only needs s_nationality to be read already.
        nationality = if (s_nationality) "Y" else "N"

        /** 64 */national_danger = parcel.readInt() == 1
    }

    /**
     * Booleans go out as 1 or 0 ints and byte arrays through writeByteArray, matching
     * readFromParcel. national_danger must stay last because it is read last.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(uuidx)
        dest.writeInt(midx)
        dest.writeString(birth)
        dest.writeString(domesticYn)
        dest.writeString(nation)
        dest.writeString(nationCode)
        dest.writeString(memberSex)
        dest.writeString(residenceNation)
        dest.writeString(kycCode)
        dest.writeString(name)
        dest.writeString(engName1)
        dest.writeString(engName2)
        dest.writeString(inIdNum)
        dest.writeString(passportNum)
        dest.writeString(mobNumber)
        dest.writeString(addr1)
        dest.writeString(addr2)
        dest.writeString(addr3)
        dest.writeString(tradePur)
        dest.writeString(capiOrigin)
        dest.writeString(realOwnerYn)
        dest.writeByteArray(file1)
        dest.writeByteArray(file2)
        dest.writeString(cerCi)
        dest.writeString(cerDi)
        dest.writeString(job)
        dest.writeString(jobTitle)
        dest.writeString(jobCategory)
        dest.writeString(jobName)
        dest.writeString(jobNumber)
        dest.writeString(jobAddr1)
        dest.writeString(jobAddr2)
        dest.writeString(jobAddr3)
        dest.writeString(deptName)
        dest.writeString(position)
        dest.writeString(bizIdNumber)
        dest.writeString(induty)
        dest.writeString(bizNm)
        dest.writeString(foundDate)
        dest.writeString(frIdRegDate)
        dest.writeString(frIdExpDate)
        dest.writeString(bizNumber)
        dest.writeString(bizAddr1)
        dest.writeString(bizAddr2)
        dest.writeString(bizAddr3)
        dest.writeString(contractYn)
        dest.writeString(bank)
        dest.writeString(bankStr)
        dest.writeString(bankCode)
        dest.writeString(bankAccount)
        dest.writeString(bankName)
        dest.writeString(regDate)
        dest.writeString(cddYn)
        dest.writeString(idSe)
        dest.writeString(joinChannelSe)
        dest.writeString(state)
        dest.writeInt(if (s_nationality) 1 else 0)
        dest.writeString(inIdCerDate)
        dest.writeString(phoneCerDate)
        dest.writeString(accountCerDate)
        dest.writeString(sbStatus)
        dest.writeString(trdNo)
        dest.writeString(mchtTrdNo)
        dest.writeString(orgTrdDt)
        dest.writeString(driverLicenseNo)
        dest.writeString(serialNo)
        dest.writeInt(if(national_danger) 1 else 0)
    }

    /**
     * Copies nationalInfo into both nationality and koreanYn, so isNationality and isKorea follow
     * the same value. It also stamps phoneCerDate with the current default-zone time as
     * "yyyy-MM-dd HH:mm:ss".
     */
    fun setNicePhone(person: NicePhone){
        this.name = person.name
        this.birth = person.birthDate
        this.memberSex = person.gender
        this.nationality = person.nationalInfo
        this.mobNumber = person.mobileNo
        this.koreanYn = person.nationalInfo
        this.cerDi = person.di
        this.cerCi = person.ci
        this.phoneCerDate = DateTime().toString("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    }

    /**
     * Unlike setNicePhone, this leaves nationality, koreanYn and phoneCerDate untouched.
     */
    fun setForeignerNice(person: ForeignerNice){
        this.name = person.name
        this.birth = person.birthDate
        this.memberSex = person.gender
        this.mobNumber = person.mobileNo
        this.cerCi = person.ci
        this.cerDi = person.di
    }

    fun setOcr(card: IdCard){
        // Gives "L" only when organization equals "0001" exactly, and "I" for anything else.
        idSe = if (card.organization.equals("0001")) "L" else "I"
        // The four licence parts are joined in order with no separator, which is the string that
        // driverLN masks by position.
        driverLicenseNo = card.licenseNo01 + card.licenseNo02 + card.licenseNo03 + card.licenseNo04
        serialNo = card.serialNo
        birth = card.birthDate
        // Keeps the characters from zero-based index 6 onward; an identity shorter than six
        // characters throws StringIndexOutOfBoundsException.
        inIdNum = card.identity.substring(6)
        inIdCerDate = DateTime().toString("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    }

    fun hasDriver(): Boolean = !driverLicenseNo.isNullOrEmpty()

    /**
     * Hands serialNo to VerificationUtils.maskFrom with 3 as its first argument.
     */
    val driverSN : String? get() {
        return VerificationUtils.maskFrom(3, serialNo)
    }

    // Masks the characters at zero-based positions 4 to 9 of the licence number
    val driverLN: String get() {
        var temp = ""
        driverLicenseNo?.toCharArray()?.apply {
            val len = this.count()

            for ((k, c) in this.withIndex()) {
                // The index counts down from len to 1, so the test masks k from 4 to 9. A
                // 12-character "ABCD12345678" becomes "ABCD******78", a 6-character "ABCDEF"
                // becomes "ABCD**", and a null licence gives "".
                val index = len - k
                temp = if(index <= len - 4 && index >= len - 9) temp.plus("*") else temp.plus(c)
            }
        }
        return temp
    }
}
