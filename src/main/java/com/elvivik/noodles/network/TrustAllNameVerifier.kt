package com.elvivik.noodles.network

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

class TrustAllNameVerifier : HostnameVerifier {
    override fun verify(hostname: String?, session: SSLSession?): Boolean = true
}
