package com.callaria.app.ui.certification

import android.widget.TextView
import com.callaria.app.R
import com.walletconnect.FragmentConclusionListBinding
import com.walletconnect.CancelableFragmentBinding

// The investment pages' filter labels that ActivityResultDispatcher (kinds 8/9) sets after the filter screen: u the filter's
// name, w its period, C its order (fragment_conclusion_list = filled orders, fragment_order_history = order history).
internal val FragmentConclusionListBinding.u: TextView get() = root.findViewById(R.id.filter_)
internal val FragmentConclusionListBinding.w: TextView get() = root.findViewById(R.id.period_)
internal val FragmentConclusionListBinding.C: TextView get() = root.findViewById(R.id.order_)
internal val CancelableFragmentBinding.w: TextView get() = root.findViewById(R.id.period_)
internal val CancelableFragmentBinding.C: TextView get() = root.findViewById(R.id.order_)
