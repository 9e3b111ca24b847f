package com.dorraria.woordee.iol8.net

import androidx.lifecycle.LiveData

typealias ResultMessenger<T> = LiveData<UIResult<T>>
typealias EmptyResult = LiveData<UIResult<Any>>
