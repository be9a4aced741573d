/*
 * Returns true only when the fingerprint service exists, has a sensor and has at least one
 * enrolled fingerprint.
 */
package biometric;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

/**
 * Asks the device's fingerprint service whether it has a sensor with enrolled fingerprints.
 */
public final class BiometricUtils {

    private BiometricUtils() {
    }

    public static boolean isBiometricEnabledFingerprints(Context context) {
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        // The null check comes first, so a device without the service returns false instead of
        // throwing.
        return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }
}
