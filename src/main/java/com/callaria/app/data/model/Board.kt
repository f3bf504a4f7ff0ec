/*
 * Holds one board entry as mutable fields, each with a default, so an instance can be built with
 * no arguments and then filled in field by field.
 */
package com.callaria.app.data.model

/**
 * Dates and the Yn flags are kept as plain strings, not as parsed types.
 */
data class Board(
    var modDate: String = "",
    var link: String = "",
    var regDate: String = "",
    var title: String = "",
    var regUser: Int = 0,
    var id: Int = 0,
    var etc5: String = "",
    var etc4: String = "",
    var useYn: String = "",
    var thumbnail: String = "",
    var notiStart: String = "",
    var dispRegUser: String = "",
    var answerStatus: String = "",
    var notiYn: String = "",
    var notiEnd: String = "",
    var delYn: String = "",
    var hits: Int = 0,
    var etc3: String = "",
    var etc2: String = "",
    var etc1: String = "",
    var answer: String = "",
    var contents: String = "",
    var modUser: String = "",
    var boardId: Int = 0,
    var category: String = ""
) : BaseModel()
