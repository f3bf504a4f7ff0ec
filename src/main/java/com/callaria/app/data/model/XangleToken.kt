/*
 * Holds a token's contract address, explorer URL, short description and usage, all nullable.
 */
package com.callaria.app.data.model

class XangleToken : BaseModel() {
    var contract_addr: String? = null
    var mainnet_explorer_url: String? = null
    var short_description: String? = null
    var usage: String? = null
}
