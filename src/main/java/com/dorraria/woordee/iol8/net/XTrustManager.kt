/*
 * Implements X509TrustManager with check methods that return without throwing, so no certificate
 * chain is rejected in either direction.
 */
package com.dorraria.woordee.iol8.net

import android.annotation.SuppressLint
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * Trusts every certificate; Request uses it only in debug builds.
 */
@SuppressLint("CustomX509TrustManager", "TrustAllX509TrustManager")
class XTrustManager : X509TrustManager {
    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}

    /**
     * Returns an empty array, not null, to callers that read the accepted issuers.
     */
    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
}
