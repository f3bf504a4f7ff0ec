package com.callaria.app.data.model

/** An order as the order worker names it. */
typealias OrderData = Order
