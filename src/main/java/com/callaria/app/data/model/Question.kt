/*
 * Question is a mutable node whose type list holds child Question objects, so questions form a
 * tree.
 */
package com.callaria.app.data.model

class Question {
    var notice: String = ""
    var code: Int = 0
    var name: String = ""
    var content: String? = null
    var guide: String? = null
    var required: String? = null
    var required2: String? = null
    var period: String? = null
    /**
     * toString prints this list through each child's own toString, so it recurses down the whole
     * tree.
     */
    var type: MutableList<Question> = mutableListOf()

    override fun toString(): String {
        return "Question(notice='$notice', code=$code, name='$name', content=$content, guide=$guide, required=$required, required2=$required2, period=$period, type=$type)"
    }

}
