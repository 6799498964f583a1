@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package tls

import java.security.cert.Certificate
import okhttp3.CertificatePinner
import okhttp3.internal.tls.CertificateChainCleaner

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias CertificatePolicy = CertificatePinner
typealias Endpoint = okhttp3.Address
typealias Session = okhttp3.Handshake

internal val CertificatePinner.chainCleaner get() = certificateChainCleaner

/** CertificateChainCleaner.clean, with the host first as the copy passes it. */
fun CertificateChainCleaner.clean(hostname: String, chain: List<Certificate>) = clean(chain, hostname)
