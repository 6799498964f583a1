/*
 * Checks that CertificateIssuerIndex.findIssuer returns the CA whose key signed a leaf, not merely
 * one whose subject matches the leaf's issuer name. Every helper runs the JDK's keytool binary
 * against one PKCS12 keystore in a temporary directory. Order matters: key pairs must exist before
 * the leaf's request is made and signed.
 */
package net.talrarel

import java.io.File
import java.nio.file.Files
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Certificates made with the JDK's keytool: two CAs with one name and other keys, and a leaf signed by the first. */
class CertificateIssuerIndexTest {
    private val dir: File = Files.createTempDirectory("certs").toFile()

    private fun keytool(vararg args: String): ByteArray {
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        // The store password and keystore are appended after the caller's arguments, so every call
        // shares one store, which the first -genkeypair creates.
        val p = ProcessBuilder(listOf(keytool) + args + listOf("-storepass", "secret123", "-keystore", File(dir, "ks.p12").path))
            .redirectError(File(dir, "keytool.log")).start()
        // Standard output is read to the end before waitFor, so a full pipe cannot stall keytool;
        // errors go to keytool.log and appear in the failure message.
        val out = p.inputStream.readBytes()
        check(p.waitFor() == 0) { "keytool ${args.toList()}: " + File(dir, "keytool.log").readText() }
        return out
    }

    private fun keyPair(alias: String, name: String, vararg ext: String) =
        keytool("-genkeypair", "-alias", alias, "-dname", name, "-keyalg", "EC", "-validity", "2", *ext)

    private fun cert(bytes: ByteArray) =
        CertificateFactory.getInstance("X.509").generateCertificate(bytes.inputStream()) as X509Certificate

    private fun exported(alias: String) = cert(keytool("-exportcert", "-rfc", "-alias", alias))

    @Test fun findsTheCaWhoseKeySignedTheCertificate() {
        // "bc:c" sets the basic constraints extension to mark the certificate as a CA.
        keyPair("ca", "CN=Test CA", "-ext", "bc:c")
        keyPair("twin", "CN=Test CA", "-ext", "bc:c")
        keyPair("other", "CN=Other CA", "-ext", "bc:c")
        keyPair("leaf", "CN=leaf")
        val request = File(dir, "leaf.csr")
        keytool("-certreq", "-alias", "leaf", "-file", request.path)
        // -gencert signs with the "ca" key, so the leaf's issuer name is CN=Test CA, which twin
        // also carries.
        val leaf = cert(keytool("-gencert", "-alias", "ca", "-infile", request.path, "-rfc"))
        val ca = exported("ca"); val twin = exported("twin"); val other = exported("other")

        assertEquals(ca, CertificateIssuerIndex(twin, other, ca).findIssuer(leaf))
        // Twin matches by name, but its key did not sign the leaf, so it must not be returned.
        assertNull("same name, other key", CertificateIssuerIndex(twin, other).findIssuer(leaf))
        assertNull("unknown issuer", CertificateIssuerIndex(other).findIssuer(leaf))
        assertNull(CertificateIssuerIndex().findIssuer(leaf))
        dir.deleteRecursively()
    }
}
