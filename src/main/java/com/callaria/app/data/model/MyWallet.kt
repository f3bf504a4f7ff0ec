/*
 * Declares an empty MyWallet type with no fields or behavior.
 */
package com.callaria.app.data.model

class MyWallet
