package mdi.sdk

/**
 * Public-key pins (Base64 SHA-256 of the key, see CertificatePinner) by host name. A host with no
 * entry is not pinned and is checked by the platform's trust store only.
 */
class CertificatePinStore : HashMap<String, ArrayList<String>>()
