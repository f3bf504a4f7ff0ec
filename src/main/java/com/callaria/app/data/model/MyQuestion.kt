/*
 * Models a question board entry that is passed around as a Parcelable, and the Parcel constructor
 * reads its fields in the same order that writeToParcel writes them, after BaseModel's data.
 * getSubject and getCode label the entry by matching category against the question types in
 * FPreference, and hasAnswer decides the status text.
 */
package com.callaria.app.data.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.callaria.app.R
import com.callaria.app.util.FPreference

class MyQuestion : BaseModel {

    var answerStatus: Int = 0
    var boardId: Int = 0
    var etc1: Int = 0
    var hits: Int = 0
    var id: Int = 0
    var regUser: Int = 0
    var delYn: String = "N"
    var title: String = ""           /*제목                                */
    var contents: String = ""       /*내용                                */
    var modDate: String = ""       /*수정일                                */
    var regDate: String = ""       /*등록일                                */
    var useYn: String = "Y"
    var category: String = ""       /*분류                                */
    var answer: String = ""       /*답변내용                                */

    constructor() : super()

    /**
     * Reads must follow writeToParcel's order. delYn and useYn are not parcelled, so they come
     * back as "N" and "Y", and a null string throws.
     */
    constructor(source: Parcel) : super(source) {
        answerStatus = source.readInt()
        boardId = source.readInt()
        etc1 = source.readInt()
        hits = source.readInt()
        id = source.readInt()
        regUser = source.readInt()
        title = source.readString()!!
        contents = source.readString()!!
        modDate = source.readString()!!
        regDate = source.readString()!!
        category = source.readString()!!
        answer = source.readString()!!
    }

    /**
     * For a type named Refund and title Late, this returns "[Refund] Late".
     */
    fun getSubject(): String {
        return "[" + getCode() + "] " + title
    }

    /**
     * category must parse as an integer, or toInt throws. If no type code matches, the name of a
     * default Question() is used.
     */
    fun getCode(): String {
        return (FPreference.questions.type.find { it.code == category.toInt() }?:Question()).name
    }

    fun getStatus(context:Context): String {
        return if(hasAnswer()) context.getString(R.string.question_status_2) else context.getString(R.string.question_status_1)
    }

    /**
     * The status depends only on the answer text, not on answerStatus.
     */
    fun hasAnswer(): Boolean {
        return answer.isNotEmpty()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(answerStatus)
        dest.writeInt(boardId)
        dest.writeInt(etc1)
        dest.writeInt(hits)
        dest.writeInt(id)
        dest.writeInt(regUser)
        dest.writeString(title)
        dest.writeString(contents)
        dest.writeString(modDate)
        dest.writeString(regDate)
        dest.writeString(category)
        dest.writeString(answer)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyQuestion> = object : Parcelable.Creator<MyQuestion> {
            override fun createFromParcel(source: Parcel): MyQuestion {
                return MyQuestion(source)
            }

            override fun newArray(size: Int): Array<MyQuestion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
