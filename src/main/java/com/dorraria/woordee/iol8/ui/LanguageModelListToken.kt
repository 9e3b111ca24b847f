/*
 * Captures the full generic type List<LanguageModel> as a Gson TypeToken, so a list can be
 * deserialized despite type erasure.
 */
package com.dorraria.woordee.iol8.ui

import com.google.gson.reflect.TypeToken
import com.dorraria.woordee.iol8.data.LanguageModel

class LanguageModelListToken : TypeToken<List<LanguageModel>>()
