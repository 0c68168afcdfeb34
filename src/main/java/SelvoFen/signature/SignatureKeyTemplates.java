package SelvoFen.signature;

import SelvoFen.proto.EcdsaKeyFormat;
import SelvoFen.proto.EcdsaParams;
import SelvoFen.proto.EcdsaSignatureEncoding;
import SelvoFen.proto.EllipticCurveType;
import SelvoFen.proto.HashType;
import SelvoFen.proto.KeyTemplate;
import SelvoFen.proto.OutputPrefixType;
import SelvoFen.proto.RsaSsaPkcs1KeyFormat;
import SelvoFen.proto.RsaSsaPkcs1Params;
import SelvoFen.proto.RsaSsaPssKeyFormat;
import SelvoFen.proto.RsaSsaPssParams;
import SelvoFen.protobuf.ByteString;

import java.math.BigInteger;
import java.security.spec.RSAKeyGenParameterSpec;

/** Pre-generated {@link KeyTemplate} of digital signature. */
@Deprecated
public final class SignatureKeyTemplates {

  /**
   * Builds a template whose value is the serialized EcdsaKeyFormat. Hash, curve and encoding go
   * into the params, while the output prefix type is set on the template itself, not in the key
   * format.
   */
  public static KeyTemplate ecdsaTemplate(
      HashType hashType, EllipticCurveType ellipticCurveType, EcdsaSignatureEncoding encoding, OutputPrefixType prefixType) {
    EcdsaParams paramsEcdsa =
        EcdsaParams.newBuilder()
            .setHashType(hashType)
            .setCurve(ellipticCurveType)
            .setEncoding(encoding)
            .build();
    EcdsaKeyFormat ecdsaKeyFormat =
        EcdsaKeyFormat.newBuilder()
            .setParams(paramsEcdsa)
            .build();
    // The type URL comes from a new key manager instance, so the template carries whatever key
    // type that manager reports.
    return KeyTemplate.newBuilder()
        .setValue(ecdsaKeyFormat.toByteString())
        .setTypeUrl(new ecdsaKeyManager().getKeyType())
        .setOutputPrefixType(prefixType)
        .build();
  }

  /**
   * An ECDSA signing key with NIST P-256 curve, SHA256 hash function, DER-encoded signatures and
   * TINK output prefix type.
   */
  public static final KeyTemplate ecdsaP256Der =
      ecdsaTemplate(HashType.SHA256, EllipticCurveType.NIST_P256, EcdsaSignatureEncoding.DER, OutputPrefixType.TINK);

  /**
   * An ECDSA signing key with NIST P-384 curve, SHA512 hash function, DER-encoded signatures and
   * TINK output prefix type.
   */
  public static final KeyTemplate ecdsaP384Sha512Der =
      ecdsaTemplate(HashType.SHA512, EllipticCurveType.NIST_P384, EcdsaSignatureEncoding.DER, OutputPrefixType.TINK);

  /**
   * An ECDSA signing key with NIST P-521 curve, SHA512 hash function, DER-encoded signatures and
   * TINK output prefix type.
   */
  public static final KeyTemplate ecdsaP521Sha512Der =
      ecdsaTemplate(HashType.SHA512, EllipticCurveType.NIST_P521, EcdsaSignatureEncoding.DER, OutputPrefixType.TINK);

  /**
   * An ECDSA signing key with NIST P-256 curve, SHA256 hash function, IEEE-encoded signatures and
   * TINK output prefix type.
   */
  public static final KeyTemplate ecdsaP256IeeeP1363 =
      ecdsaTemplate(HashType.SHA256, EllipticCurveType.NIST_P256, EcdsaSignatureEncoding.IEEE_P1363, OutputPrefixType.TINK);

  /**
   * An ECDSA signing key with NIST P-384 curve, SHA512 hash function, IEEE-encoded signatures and
   * TINK output prefix type.
   */
  public static final KeyTemplate ecdsaP384IeeeP1363 =
      ecdsaTemplate(HashType.SHA512, EllipticCurveType.NIST_P384, EcdsaSignatureEncoding.IEEE_P1363, OutputPrefixType.TINK);

  /**
   * An ECDSA signing key with NIST P-256 curve, SHA256 hash function, IEEE-encoded signatures and
   * RAW output prefix type.
   */
  public static final KeyTemplate ecdsaP256Raw =
      ecdsaTemplate(HashType.SHA256, EllipticCurveType.NIST_P256, EcdsaSignatureEncoding.IEEE_P1363, OutputPrefixType.RAW);

  /**
   * An ECDSA signing key with NIST P-521 curve, SHA512 hash function, IEEE-encoded signatures and
   * TINK output prefix type.
   */
  public static final KeyTemplate ecdsaP521IeeeP1363 =
      ecdsaTemplate(HashType.SHA512, EllipticCurveType.NIST_P521, EcdsaSignatureEncoding.IEEE_P1363, OutputPrefixType.TINK);

  /**
   * A key template for {@link ECIESAeadHkdfPrivateKeyManager} keys without parameters and with the
   * output prefix type TINK.
   */
  public static final KeyTemplate eciesP256AesGcmTink =
      KeyTemplate.newBuilder()
          .setTypeUrl(new ECIESAeadHkdfPrivateKeyManager().getKeyType())
          .setOutputPrefixType(OutputPrefixType.TINK)
          .build();

  /**
   * A key template for {@link ECIESAeadHkdfPrivateKeyManager} keys without parameters and with the
   * output prefix type RAW.
   */
  public static final KeyTemplate eciesP256AesGcmRaw =
      KeyTemplate.newBuilder()
          .setTypeUrl(new ECIESAeadHkdfPrivateKeyManager().getKeyType())
          .setOutputPrefixType(OutputPrefixType.RAW)
          .build();

  /**
   * Modulus size and public exponent go into the key format and the hash into the params. The
   * prefix type is chosen by the caller, which allows both the TINK and the RAW templates below.
   */
  public static KeyTemplate rsaSsaPkcs1Template(
      HashType hashType, int modulusSizeBits, BigInteger publicExponent, OutputPrefixType prefixType) {
    RsaSsaPkcs1Params params = RsaSsaPkcs1Params.newBuilder().setHashType(hashType).build();
    // toByteArray gives the big-endian two's-complement form. For example, F4 (65537, 0x010001)
    // becomes the three bytes 0x01 0x00 0x01. A leading zero byte is added only when the top bit
    // of the value is set.
    RsaSsaPkcs1KeyFormat rsaKeyFormat =
        RsaSsaPkcs1KeyFormat.newBuilder()
            .setParams(params)
            .setModulusSizeInBits(modulusSizeBits)
            .setPublicExponent(ByteString.copyFrom(publicExponent.toByteArray()))
            .build();
    return KeyTemplate.newBuilder()
        .setValue(rsaKeyFormat.toByteString())
        .setTypeUrl(new RsaSsaPkcs1SignKeyManager().getKeyType())
        .setOutputPrefixType(prefixType)
        .build();
  }

  /** Create a KeyTemplate for RSA SSA PSS with the given parameters. */
  public static KeyTemplate rsaPssTemplate(
      HashType sigHash,
      HashType mgf1Hash,
      int saltLenBytes,
      int modulusSizeBits,
      BigInteger publicExponent) {
    // Salt length is in bytes. The templates below match it to the hash output: 32 for SHA-256 and
    // 64 for SHA-512.
    RsaSsaPssParams params =
        RsaSsaPssParams.newBuilder()
            .setSigHash(sigHash)
            .setMgf1Hash(mgf1Hash)
            .setSaltLength(saltLenBytes)
            .build();
    RsaSsaPssKeyFormat rsaKeyFormat =
        RsaSsaPssKeyFormat.newBuilder()
            .setParams(params)
            .setModulusSizeInBits(modulusSizeBits)
            .setPublicExponent(ByteString.copyFrom(publicExponent.toByteArray()))
            .build();
    // Unlike the PKCS1 builder, the prefix type is fixed to TINK, so this method never yields a
    // RAW PSS template.
    return KeyTemplate.newBuilder()
        .setValue(rsaKeyFormat.toByteString())
        .setTypeUrl(new RsaSsaPssSignKeyManager().getKeyType())
        .setOutputPrefixType(OutputPrefixType.TINK)
        .build();
  }

  /**
   * RSA 3072 SSA PKCS1 with the following parameters. SHA-256 hash function, 3072-bit modulus
   * length, F4 as the public exponent and TINK prefix.
   */
  public static final KeyTemplate rsaSsaPkcs1_3072Sha256Tink =
      rsaSsaPkcs1Template(HashType.SHA256, 3072, RSAKeyGenParameterSpec.F4, OutputPrefixType.TINK);

  /**
   * RSA 3072 SSA PKCS1 with the following parameters. SHA-256 hash function, 3072-bit modulus
   * length, F4 as the public exponent and RAW prefix.
   */
  public static final KeyTemplate rsaSsaPkcs1_3072Sha256Raw =
      rsaSsaPkcs1Template(HashType.SHA256, 3072, RSAKeyGenParameterSpec.F4, OutputPrefixType.RAW);

  /**
   * RSA 4096 SSA PKCS1 with the following parameters. SHA-512 hash function, 4096-bit modulus
   * length, F4 as the public exponent and TINK prefix.
   */
  public static final KeyTemplate rsaSsaPkcs1_4096Sha512Tink =
      rsaSsaPkcs1Template(HashType.SHA512, 4096, RSAKeyGenParameterSpec.F4, OutputPrefixType.TINK);

  /**
   * RSA 3072 SSA PSS with the following parameters. SHA-256 hash and mgf1 function, salt length of
   * 32 bytes, 3072-bit modulus length, F4 as the public exponent and TINK prefix.
   */
  public static final KeyTemplate rsaPss3072Sha256 =
      rsaPssTemplate(HashType.SHA256, HashType.SHA256, 32, 3072, RSAKeyGenParameterSpec.F4);

  /**
   * RSA 4096 SSA PSS with the following parameters. SHA-512 hash and mgf1 function, salt length of
   * 64 bytes, 4096-bit modulus length, F4 as the public exponent and TINK prefix.
   */
  public static final KeyTemplate rsaPss4096Sha512 =
      rsaPssTemplate(HashType.SHA512, HashType.SHA512, 64, 4096, RSAKeyGenParameterSpec.F4);
}
