package com.walletconnect

import com.callaria.app.R
import com.callaria.app.ui.view.PageRecyclerView

// The investment pages' bindings under the names the filter screen's result (ActivityResultDispatcher kinds 8/9) and
// MultiTaskRunnable use: c61 = fragment_conclusion_list (filled orders), z71 = fragment_order_history.
// A = the list (the filter labels u, w, C are in ui/certification/CertResultNames.kt, where the dispatcher reads them).
typealias c61 = FragmentConclusionListBinding
typealias z71 = CancelableFragmentBinding

val c61.A: PageRecyclerView get() = root.findViewById(R.id.list_)

val z71.A: PageRecyclerView get() = recyclerView
