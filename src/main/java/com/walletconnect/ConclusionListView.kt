package com.walletconnect

import com.callaria.app.R
import com.callaria.app.ui.view.PageRecyclerView

// The filled-orders page's list (fragment_conclusion_list), which its binding has no field for, as the filter screen's
// result (ActivityResultDispatcher kinds 8/9) and MultiTaskRunnable read it: A. The page's filter labels are in
// ui/certification/InvestmentFilterLabels.kt, where the dispatcher sets them.

val FragmentConclusionListBinding.A: PageRecyclerView get() = root.findViewById(R.id.list_)
