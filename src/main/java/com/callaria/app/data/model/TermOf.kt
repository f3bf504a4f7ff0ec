/*
 * Holds a typed, named entry whose optional contents pair a list of titled text terms with a list
 * of titled files.
 */
package com.callaria.app.data.model

data class TermOf(
    val type: String,
    val name: String,
    val contents: Contents? = null

) : BaseModel() {

    data class Contents(
        val terms: List<Terms>,
        val files: List<Files>
    )

    data class Terms(
        val title: String,
        val content: String
    )

    data class Files(
        val title: String,
        val content: String
    )
}
