/*
 * Holds one price record as a Serializable data class so it can travel in serialized form; every
 * field is nullable, so each reader must handle null.
 */
package com.dorraria.woordee.iol8.data

import java.io.Serializable

/**
 * Amounts mix types: unit prices are Int while discount, total amount and word counts are String
 * and need parsing before arithmetic.
 */
data class Price(

        val discount: String?,

        val id: Int?,

        val order_id: String?,

        val original_unit_price: Int?,

        val original_words_pages: String?,

        val percentoff: String?,

        val price_type: Int?,

        val remark1: String?,

        val remark2: String?,

        val service_id: String?,

        val status: Int?,

        val total_amount: String?,

        val total_words: String?,

        val tr_id: String?,

        val unit_price: Int?,

        val work_business_type: WorkBusinessType?,

        val workload_unit: WorkloadUnit?

): Serializable
