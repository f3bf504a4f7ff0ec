package com.walletconnect

// The certification screens cast their bindings to these short names (the layouts' abstract bindings).
typealias y8 = OcrActivityBinding
typealias y6 = ActivityIdentificationInforeignerStep3Binding
typealias u7 = ActivityIdentificationStep332Binding
typealias x7 = ActivityIdentificationStep33Binding
typealias w6 = ActivityIdentificationInforeignerStep2Binding
typealias g8 = IdentificationStep4Binding2
typealias wb = VbankStep2Binding
typealias a8 = IdentificationStep3Binding
typealias l7 = IdentificationStep4BindingBase
typealias d8 = ActivityIdentificationStep41Binding
typealias yb = VbankStep3Binding
typealias i7 = ActivityIdentificationOutforeignerStep3Binding
typealias b7 = IdentificationInForeignerStep4Binding
typealias ub = ActivityVbankStep1Binding
typealias o3 = ActivityBankAccountCertifyBinding
typealias s7 = ActivityIdentificationStep32Binding
typealias km1 = ItemJobChildBinding
typealias bo0 = DialogJobsBinding
