package com.walletconnect

// Short names the deposit/withdrawal screens use for their bindings.

typealias x3 = CoinDoDepositBindingBase
typealias f5 = ActivityCoinDwBinding
typealias d4 = ActivityCoinDoWithdrawalAmountBinding
typealias k8 = ActivityKrwDoWithdrawalBinding
typealias w4 = CoinDoWithdrawalStep2BindingBase
typealias k4 = CoinDoWithdrawalBinding
typealias p4 = BaseDataBinding
typealias a5 = CoinDoWithdrawalVaspBinding
typealias z3 = ActivityCoinDoWithdrawalAddressBinding
typealias rb = ActivityVbankDepositBinding

/** A row of the deposit/withdrawal tab (item_dw_coin). */
typealias CoinRowItem = ItemDwCoinBinding
