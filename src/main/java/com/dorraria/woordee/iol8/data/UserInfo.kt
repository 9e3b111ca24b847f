/*
 * Holds one user's account record as an immutable data class whose generated equals and hashCode
 * compare every field.
 */
package com.dorraria.woordee.iol8.data

import java.io.Serializable

/**
 * Java serialization of a UserInfo fails unless its non-null CompanyInfo, MemberTypeDict and
 * Status values are serializable too.
 */
data class UserInfo(
    val app_cancel_account: Int?,
    val avatar: String,
    val company_id: String,
    val company_info: CompanyInfo,
    val create_time: String?,
    val email: String,
    val id: Int?,
    val last_login_time: Long?,
    val member_type_dict: MemberTypeDict?,
    val mobile: String,
    val name: String?,
    val needsign: Int,
    val parent_id: String?,
    val roles_id: String?,
    val status: Status?,
    val user_id: String,
    val user_name: String,
    val sign: String?
):Serializable
