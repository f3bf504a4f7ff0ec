/*
 * Holds one executive's names, role, appointment, bio and social links, plus untyped education and
 * experience lists that start empty.
 */
package com.callaria.app.data.model

class XangleExecutive : BaseModel() {
    var appointed: String? = null
    var educations: ArrayList<Any> = ArrayList()
    var experiences: ArrayList<Any> = ArrayList()
    var first_name: String? = null
    var is_founder: String? = null
    var last_name: String? = null
    var linkedin: String? = null
    var position: String? = null
    var short_bio: String? = null
    var twitter: String? = null

}
