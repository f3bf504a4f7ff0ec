package com.walletconnect

import android.view.View

/** Opens or closes a job group of the job list: its rows show or hide, and its arrow is selected while open. */
class dt(private val binding: mm1, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val open = binding.u.visibility != View.VISIBLE
        binding.u.visibility = if (open) View.VISIBLE else View.GONE
        binding.v.isSelected = open
    }
}
