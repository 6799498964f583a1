/*
 * Implements OkHttp's TrustRootIndex over a fixed set of CA certificates grouped by subject name.
 * A lookup first narrows the candidates to the CAs whose subject equals the certificate's issuer
 * name. It then returns the first of those whose public key verifies the certificate's signature.
 * Equality and hash come from the grouped map, so indexes built from the same certificates in the
 * same order compare equal.
 */
package net.talrarel;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.tls.TrustRootIndex;

public final class CertificateIssuerIndex implements TrustRootIndex {
    public final LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>> certsByIssuer;

    /**
     * An empty array gives an empty map, and every lookup then returns null.
     */
    public CertificateIssuerIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            // CAs sharing a subject name stay together in insertion order, and a certificate given
            // twice is stored once because the set holds it.
            Object obj = linkedHashMap.get(subjectX500Principal);
            if (obj == null) {
                obj = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, obj);
            }
            ((Set) obj).add(caCert);
        }
        this.certsByIssuer = linkedHashMap;
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        return findIssuer(cert);
    }

    // Returns the indexed CA certificate whose key verifies the given certificate's signature.
    public final X509Certificate findIssuer(X509Certificate x509Certificate) {
        X500Principal issuerX500Principal = x509Certificate.getIssuerX500Principal();
        // The lookup depends on X500Principal equality between this certificate's issuer name and
        // each CA's subject name.
        LinkedHashSet linkedHashSet = this.certsByIssuer.get(issuerX500Principal);
        if (linkedHashSet == null) {
            return null;
        }
        Iterator it = linkedHashSet.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            try {
                // verify throws when the key does not match, so the first CA in insertion order
                // that verifies is returned.
                x509Certificate.verify(((X509Certificate) next).getPublicKey());
                return (X509Certificate) next;
            } catch (Exception ignored) {
                // Not signed by this CA; try the next one.
            }
        }
        // This is reached when the issuer name is known but no CA under it verifies the signature.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Comparison is by map contents, not identity, which matches hashCode below.
        if (!(obj instanceof CertificateIssuerIndex) || !Intrinsics.areEqual(((CertificateIssuerIndex) obj).certsByIssuer, this.certsByIssuer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.certsByIssuer.hashCode();
    }
}
