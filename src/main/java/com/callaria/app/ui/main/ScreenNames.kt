package com.callaria.app.ui.main

import com.callaria.app.base.BaseViewModel

// The one name of this package's screens still mapped onto another (issue 22 stopped at its
// line budget): getActivity() is the view model's activity.

internal fun BaseViewModel.getActivity() = activity
