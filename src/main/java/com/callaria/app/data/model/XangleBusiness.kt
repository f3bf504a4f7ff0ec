/*
 * Holds a business model text and a list of product or service entries, each with a title and
 * description.
 */
package com.callaria.app.data.model

class XangleBusiness : BaseModel() {
    var business_model: String? = null
    var product_and_services: ArrayList<Item> = ArrayList()

    class Item {
        var description: String? = null
        var title: String? = null
    }
}
