/*
 * Packages a source and a list of files into one FileRepetition and sends it through the view
 * model's service when invoked, returning the raw response.
 */
package com.dorraria.woordee.iol8.viewmodel

import com.dorraria.woordee.iol8.data.CommonResponse
import com.dorraria.woordee.iol8.data.FileRepetition
import com.dorraria.woordee.iol8.data.RepetitionData
import com.dorraria.woordee.iol8.data.RepetitionFile

class RepetitionCall(val viewModel: PlaceOrderViewModel, val source: String, val list: List<RepetitionFile>) {
    suspend operator fun invoke(): CommonResponse<RepetitionData> {
        val repetition = FileRepetition(
            source,
            files = list
        )
        return viewModel.mService.repetition(repetition)
    }
}
