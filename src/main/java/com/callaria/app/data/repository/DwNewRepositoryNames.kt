package com.callaria.app.data.repository

// The user repository under the name the deposit/withdrawal tab's refresh uses.

/** MyRepository (the user's info and session) as the deposit/withdrawal tab names it. */
typealias UserRepository = MyRepository
