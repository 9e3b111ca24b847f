/*
 * Concrete RequestViewModel with no added members, for screens needing a plain instance.
 */
package com.dorraria.woordee.iol8.base

import com.dorraria.woordee.iol8.net.RequestViewModel

class BaseStateViewModel : RequestViewModel() {
}
